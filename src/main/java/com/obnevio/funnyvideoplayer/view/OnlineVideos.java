/*
 * Grid of online videos, fetched page by page. loadPage sends a request with the current
 * nextPageToken. The answer is posted to the main thread, where it appends items, stores the next
 * token and sets lastPage when no token comes back. PaginationScrollListener reads loading and
 * lastPage to decide when to call loadPage again, so loading stays true from request to answer and
 * is cleared after a failure too. A tap on a row plays it as an "online" Track.
 */
package com.obnevio.funnyvideoplayer.view;

import android.app.Fragment;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obnevio.funnyvideoplayer.model.GetVideo;
import com.obnevio.funnyvideoplayer.model.Items;
import com.obnevio.funnyvideoplayer.model.MyUtils;
import com.obnevio.funnyvideoplayer.model.PaginationScrollListener;
import com.obnevio.funnyvideoplayer.model.Track;
import com.obnevio.funnyvideoplayer.retrofit.APIClient;

import app.network.VideoListApi;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The online videos, fetched page by page from the video-list API as the list is scrolled.
 */
public class OnlineVideos extends Fragment {
    /**
     * Only ever grows by appending pages; adapter positions index it directly.
     */
    public final List<Items> items = new ArrayList<>();
    public RecyclerView list;
    private RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;
    public boolean loading;
    public boolean lastPage;
    /**
     * Token for the next request; the first request sends "0".
     */
    private String nextPageToken = "0";
    private VideoListApi api;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        list = new RecyclerView(getActivity());
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
        list.setLayoutManager(layoutManager);
        adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // Each row is a bare TextView that shows the title.
                return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                Items item = items.get(position);
                ((TextView) holder.itemView).setText(item.getTitle());
                // The listener is set again on every bind, so a recycled view plays the item now
                // at its position.
                holder.itemView.setOnClickListener(v -> MyUtils.playVideo(getActivity(),
                        new Track(item.getId(), "online", item.getUrl()), false));
            }

            @Override
            public int getItemCount() {
                return items.size();
            }
        };
        list.setAdapter(adapter);
        list.addOnScrollListener(new PaginationScrollListener(layoutManager) {
            @Override
            public boolean isLastPage() {
                return lastPage;
            }

            @Override
            public boolean isLoading() {
                return loading;
            }

            @Override
            public void loadMoreItems() {
                loadPage();
            }
        });
        api = APIClient.buildService();
        // The first page is requested while the view is built; later pages come from scrolling.
        loadPage();
        return list;
    }

    private void loadPage() {
        loading = true;
        // The device language code, for example en, goes last in the request.
        api.fetchVideoList("0", nextPageToken, "0", Locale.getDefault().getLanguage())
                .enqueue(new Callback<GetVideo>() {
                    // Retrofit answers on its own thread here; the list changes on the main thread.
                    @Override
                    public void onResponse(Call<GetVideo> call, Response<GetVideo> response) {
                        mainHandler.post(() -> {
                            GetVideo page = response.body();
                            // A null body, such as on an HTTP error, or missing items leaves the
                            // token and lastPage unchanged, so the next loadPage asks for the same
                            // page again.
                            if (page != null && page.getItems() != null) {
                                items.addAll(Arrays.asList(page.getItems()));
                                nextPageToken = page.getNextPageToken();
                                // A null or empty token ends paging: isLastPage then reports true
                                // to the scroll listener.
                                lastPage = nextPageToken == null || nextPageToken.isEmpty();
                                adapter.notifyDataSetChanged();
                            }
                            // loading is cleared after both full and empty answers, so the scroll
                            // listener can request the next page.
                            loading = false;
                        });
                    }

                    @Override
                    public void onFailure(Call<GetVideo> call, Throwable t) {
                        // On failure only loading is cleared; items and token stay, so the next
                        // loadPage retries the same token.
                        mainHandler.post(() -> loading = false);
                    }
                });
    }
}
