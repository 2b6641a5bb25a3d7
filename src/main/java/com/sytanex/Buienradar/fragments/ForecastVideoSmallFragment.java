/*
 * Shows the newest entry of the weather video feed in the tablet layout as a preview thumbnail,
 * its publication time and a play button. onCreateView fetches the feed at once through
 * refreshContent. The success callback stores it in videoRss and calls showLatestVideo, which
 * takes the first item and swaps the progress bar for the preview. Both the play button and
 * onVideoSelected end in onFavoriteAdded, which starts VideoActivity with the video URL as an
 * extra.
 */
package com.sytanex.Buienradar.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.sytanex.Buienradar.R;
import com.sytanex.Buienradar.activities.VideoActivity;
import com.sytanex.Buienradar.interfaces.OnSingleClickListener;
import com.sytanex.Buienradar.interfaces.VideoListener;
import com.sytanex.Buienradar.managers.DataManager;
import com.sytanex.Buienradar.pojo.video.VideoRss;
import com.sytanex.Buienradar.pojo.video.VideoRssItem;
import com.sytanex.Buienradar.utils.CLog;

/**
 *
 * This fragment is used in tablet view to show the latest weather video
 *
 */
public class ForecastVideoSmallFragment extends BrFragment implements VideoListener {

    public static final String TAG9 = ForecastVideoSmallFragment.class.getSimpleName();
    // Set the tag for the async network calls used in this fragment
    private final String requestTag = "videoSmallRequestTag";

    VideoRss videoRss;
    /**
     * Item behind the play button; the click listener reads this field when clicked, not when
     * registered.
     */
    VideoRssItem latestItem;

    ProgressBar loader;
    ImageView latestVideoPreview;
    ImageButton playButton;
    TextView latestVideoTime;

    public ForecastVideoSmallFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        rootView = inflater.inflate(R.layout.layout_detail_videos_small, container, false);
        ButterKnife.inject(this, rootView);

        CLog.d(TAG9, "Loading weather videos fragment...");

        // There is no visibility check here, so the feed is requested every time the view is
        // created.
        refreshContent();

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (videoRss != null)
            videoRss = null;
    }


    @Override
    public void releaseViews() {
        DataManager.getInstance(activity.getApplicationContext()).cancelRequests(activity, requestTag);
    }

    @Override
    public void refreshContent() {
        // No earlier request is cancelled here; releaseViews is the only place that cancels
        // requestTag.
        DataManager.getInstance(getActivity())
                .fetchVideoRss(requestTag, new Response.Listener<VideoRss>() {
                    @Override
                    public void onResponse(VideoRss rss) {
                        videoRss = rss;
                        showLatestVideo();
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        if (error != null && error.networkResponse != null)
                            showMessage(error.networkResponse.a);
                    }
                });
    }

    /**
     * Starts VideoActivity with the given URL under the com.sytanex.Buienradar.PREF_VIDEO_URL
     * extra key; both the play button and onVideoSelected go through this method.
     */
    private void onFavoriteAdded(String vid) {
        Intent intent = new Intent(getActivity(), VideoActivity.class);
        intent.putExtra("com.sytanex.Buienradar.PREF_VIDEO_URL", vid);
        startActivity(intent);
    }

    final void showLatestVideo() {
        // The first feed item is treated as the latest; an empty list leaves every view untouched.
        if (videoRss != null && videoRss.items.size() > 0) {
            latestItem = videoRss.items.get(0);

            latestVideoTime.setText(latestItem.pubDate);
            loader.setVisibility(View.GONE);
            playButton.setVisibility(View.VISIBLE);
            latestVideoPreview.setVisibility(View.VISIBLE);
            // The thumbnail is not written to Glide's disk cache, so it is fetched from thumbUrl
            // again rather than read back from disk.
            Glide.with(getActivity())
                    .load(latestItem.thumbUrl)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .a(R.drawable.ic_launcher_2017)
                    .c()
                    .into(latestVideoPreview);

            playButton.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View view) {
                    onFavoriteAdded(latestItem.videoUrl);
                }
            });
        }
    }

    @Override
    public void onVideoSelected(VideoRssItem item) {
        // A video chosen elsewhere is played the same way as the latest one, through its videoUrl.
        onFavoriteAdded(item.videoUrl);
   }
}
