/*
 * Retrofit call: GET get_video_list_page with category_id, index, isportrait and language as
 * string query parameters, parsed into GetVideo.
 */
package app.network;

import com.obnevio.funnyvideoplayer.model.GetVideo;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface VideoListApi {

    @GET("get_video_list_page")
    Call<GetVideo> fetchVideoList(@Query("category_id") String categoryId, @Query("index") String countOffset, @Query("isportrait") String isPortrait, @Query("language") String langId);
}
