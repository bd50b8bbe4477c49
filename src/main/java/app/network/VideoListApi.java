package app.network;

import com.obnevio.funnyvideoplayer.model.VideoResponce;

import h.t.f_2;
import h.t.t;

public interface VideoListApi {

    /**
     * Every query value is sent as a String, including index and isportrait.
     */
    @f_2("get_video_list_page")
    h.b_2<VideoResponce> fetchVideoList(@t("category_id") String categoryId, @t("index") String countOffset, @t("isportrait") String countOffset2, @t("language") String langId);
}
