/*
 * Shows weather videos: the newest one at the top with its time, thumbnail and a play button, and
 * the rest in a grid below. refreshContent fetches the video feed through DataManager under
 * requestTag, stores the response in videoRss and passes it to showLatestVideo, which splits off
 * the first item and gives the remainder to a VideoAdapter. A tap on the big button and a tap on a
 * grid item both go through playVideo, which opens VideoActivity with the video URL, and both log
 * a tracking event. When no session is active, an empty grid header is reserved for a half-page
 * ad.
 */
package com.sytanex.Buienradar.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.sytanex.Buienradar.MainApplication;
import com.sytanex.Buienradar.activities.VideoActivity;
import com.sytanex.Buienradar.adapters.VideoAdapter;
import com.sytanex.Buienradar.interfaces.OnSingleClickListener;
import com.sytanex.Buienradar.interfaces.VideoListener;
import com.sytanex.Buienradar.managers.DataManager;
import com.sytanex.Buienradar.pojo.video.VideoRss;
import com.sytanex.Buienradar.pojo.video.VideoRssItem;
import com.sytanex.Buienradar.utils.CLog;
import com.sytanex.Buienradar.views.HeaderGridView;

public class ForecastVideosFragment extends BrFragment implements VideoListener {

    public static final String TAG = ForecastVideosFragment.class.getSimpleName();

    /**
     * The four view fields below are filled by ForecastVideosFragment$$ViewInjector when
     * onCreateView injects the inflated layout, and they are nulled by its reset.
     */
    TextView latestVideoTime;

    ImageView latestVideoPreview;

    ImageButton playButton;

    HeaderGridView videoGrid;

    private VideoAdapter vA;
    VideoRss videoRss;
    /**
     * Kept as a field because the play button listener reads it when the button is clicked, not
     * when the listener is created.
     */
    VideoRssItem latestVideo;

    FrameLayout halfPageAdBox;

    /**
     * The same tag is used for fetching and for cancelling, so releaseViews drops only this
     * fragment's feed requests.
     */
    private final String requestTag = "videoRequestTag";

    public static ForecastVideosFragment newInstance(Bundle args) {
        ForecastVideosFragment fragment = new ForecastVideosFragment();
        if(args != null) {
            fragment.setArguments(args);
        }
        return fragment;
    }

    public ForecastVideosFragment() {
        // Empty constructor required for fragment subclasses
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        rootView = inflater.inflate(2130903106, container, false);
        // Injection must run right after inflation because the ad header and the refresh below use
        // videoGrid.
        ButterKnife.inject(this, rootView);

        //Add ad
        if(!MainApplication.sessionActive) {
            // The header is added only when no session is active; shouldLoadHalfPageAd tests the
            // same flag, and getHalfPageAdContainer returns null when no header was made.
            halfPageAdBox = new FrameLayout(getActivity());
            // The box is full width; its height comes from a dimension resource in pixels, and the
            // cast to int drops any fraction.
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, (int) getResources().getDimension(2131230819));
            halfPageAdBox.setLayoutParams(layoutParams);
            videoGrid.addHeaderView(halfPageAdBox);
        }

        CLog.debug(TAG, "Loading weather videos fragment...");

        // Content loads at once only when the page is already visible; otherwise loading waits for
        // a later refreshContent call.
        if(visibleToUser) {
            refreshContent();
        }

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The feed is released together with the view, so a new view gets its content from a fresh
        // fetch in refreshContent.
        if(videoRss != null) {
            videoRss = null;
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        menu.clear();
    }

    @Override
    public void releaseViews() {
        // Uses the inherited activity, so it must be called while the fragment is attached.
        DataManager.getInstance(activity.getApplicationContext()).cancelRequests(activity, requestTag);
    }

    @Override
    public void refreshContent() {
        // All three conditions must hold; if any fails, the call does nothing and the current
        // content stays.
        if(visibleToUser && carouselPage != null && activity != null) {
            DataManager.getInstance(getActivity()).fetchVideoRss(
                    requestTag,
                    new Response.Listener<VideoRss>() {
                        @Override
                        public void onResponse(VideoRss response) {
                            // The response replaces any earlier feed before it is shown.
                            videoRss = response;
                            showLatestVideo();
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            // Only errors that carry a network response reach the user, as its
                            // HTTP status code; any other error is ignored.
                            if(error != null && error.networkResponse != null) {
                                showMessage(error.networkResponse.statusCode);
                            }
                        }
                    });
        }
    }

    private void playVideo(String videoUrl) {
        Intent videoIntent = new Intent(getActivity(), VideoActivity.class);
        // The URL is sent as a string extra under this key.
        videoIntent.putExtra("com.sytanex.Buienradar.PREF_VIDEO_URL", videoUrl);
        startActivity(videoIntent);
    }

    /**
     * The latest video is the first item from the VideoRss object
     * This can be shown on the top of the page
     * */
    final void showLatestVideo() {
        // An empty or missing feed leaves the views as they were.
        if(videoRss != null && videoRss.items.size() > 0) {
            latestVideo = videoRss.items.get(0);
            latestVideoTime.setText(latestVideo.pubDate);

            // The thumbnail is not written to Glide's disk cache.
            Glide.with(getActivity()).load(latestVideo.thumbUrl)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .a(2130837752)
                    .c()
                    .into(latestVideoPreview);

            playButton.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View view) {
                    playVideo(latestVideo.videoUrl);
                    // Spaces in the publish date become dots in the event label; for example,
                    // pubDate "A B" gives "weervideos.groot.A.B".
                    String date = latestVideo.pubDate;
                    date = date.replace(" ", ".");
                    MainApplication.getInstance().trackEvent("Weersverwachting", "Weervideos",
                            "weervideos.groot." + date, 0L);
                }
            });
            //Create the video adapter
            videoRss.items.remove(0);

            // Item 0 was removed just above, so the grid shows only the older videos, and a feed
            // with a single item gives the grid an empty list; the removal changes videoRss.items
            // itself.
            vA = new VideoAdapter(activity.getApplicationContext(), 2130903142, videoRss.items, this);
            videoGrid.setAdapter(vA);
        }
    }

    @Override
    public void onVideoSelected(VideoRssItem video) {
        playVideo(video.videoUrl);
        // Uses the same label rule as the big button, but with the prefix weervideos.klein instead
        // of weervideos.groot.
        String date = video.pubDate;
        date = date.replace(" ", ".");
        MainApplication.getInstance().trackEvent("Weersverwachting", "Weervideos",
                "weervideos.klein." + date, 0L);
    }

    @Override
    public boolean shouldLoadHalfPageAd() {
        // Uses the same flag as onCreateView, which decides whether halfPageAdBox is created.
        return !MainApplication.sessionActive;
    }

    @Override
    public FrameLayout getHalfPageAdContainer() {
        // Null when onCreateView did not create the header.
        return halfPageAdBox;
    }
}
