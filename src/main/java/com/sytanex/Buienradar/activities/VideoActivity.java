/*
 * Plays a video whose stream address must first be resolved from a metadata URL passed in the
 * intent. onCreate reads that URL, shows the loading indicators, attaches a MediaController and
 * calls loadMetaData2. loadMetaData2 asks DataManager, under requestTag, for a VideoUrl; its
 * success callback joins host and href into streamUrl and calls playStream2. playStream2 hides the
 * indicators, wires the three player listeners and sets the path. The player then starts once
 * prepared, and the activity finishes on completion, on a playback error or on a failed metadata
 * request, while onDestroy cancels the tagged request and stops playback.
 */
package com.sytanex.Buienradar.activities;

import android.content.pm.ActivityInfo;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;
import android.media.MediaPlayer.OnErrorListener;
import android.media.MediaPlayer.OnPreparedListener;
import android.os.Bundle;
import android.view.View;
import android.widget.MediaController;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.sytanex.Buienradar.R;
import com.sytanex.Buienradar.managers.DataManager;
import com.sytanex.Buienradar.pojo.video.VideoUrl;
import com.sytanex.Buienradar.utils.CLog;

public class VideoActivity extends CustomFragmentActivity {

    static final String TAG2 = VideoActivity.class.getSimpleName();

    /**
     * fetchVideoUrl and the cancel call in onDestroy share this tag, so a request still in flight
     * can be cancelled when the activity is destroyed.
     */
    private final String requestTag = "videoRequestTag";

    private String videoMetaUrl;
    /**
     * Set only by the metadata success callback; playStream2 treats null or empty as no stream.
     */
    String streamUrl;
    private VideoView videoView;

    private TextView statusText;
    private ProgressBar progressBar2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_video);

        /*
         * Allow the video to follow the sensor orientation
         */
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);

        // getStringExtra returns null rather than throwing when the extra is absent, so that case
        // is not caught here; the catch covers failures in the view setup.
        try {
            videoMetaUrl = getIntent().getStringExtra("com.sytanex.Buienradar.PREF_VIDEO_URL");
            CLog.info(TAG2, "Meta data video URL:" + videoMetaUrl);

            videoView = (VideoView) findViewById(R.id.videoView);

            statusText = (TextView) findViewById(R.id.progressStatus);
            statusText.setVisibility(View.VISIBLE);
            progressBar2 = (ProgressBar) findViewById(R.id.progressBar2);
            progressBar2.setVisibility(View.VISIBLE);

            MediaController mediaController = new MediaController(this);
            mediaController.setMediaPlayer(videoView);
            mediaController.setAnchorView(videoView);
            videoView.setMediaController(mediaController);

            loadMetaData2();
        } catch (Exception e) {
            CLog.error(TAG2, "Error getting video URL from intent", e);
            finish();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

        /*
         * Cancel all network requests that are marked with this tag
         */
        DataManager.getInstance(getApplicationContext()).cancelRequests(null, requestTag);

        // videoView stays null if onCreate failed before finding it, so the guard skips
        // stopPlayback on that path; errors from stopPlayback are logged and ignored.
        if (videoView != null) {
            try {
                videoView.stopPlayback();
            } catch (Exception e) {
                CLog.error(TAG2, "Exception onStop() videoActivity", e);
            }
        }

    }


    private void loadMetaData2() {
        CLog.info(TAG2, "loadMetaData()");

        DataManager.getInstance(this)
                .fetchVideoUrl(requestTag,
                        videoMetaUrl,
                        new Response.Listener<VideoUrl>() {
                            @Override
                            public void onResponse(VideoUrl metaData) {
                                // The parts are joined with no separator, so a host "a" and an
                                // href "/b" give "a/b".
                                streamUrl = metaData.host + metaData.href;
                                CLog.debug(TAG2, "Video metadata url:" + streamUrl);

                                // Could start playing now
                                playStream2();
                            }
                        },
                        new Response.ErrorListener() {
                            @Override
                            public void onErrorResponse(VolleyError error) {
                                // Let the user know the error occurred
                                Toast.makeText(VideoActivity.this, getString(R.string.video_not_loaded_message), Toast.LENGTH_SHORT)
                                        .show();

                                // Finish the activity
                                finish();
                            }
                        });
    }


    /**
     * Kept as fields so the same listener instances are attached each time playStream2 runs.
     */
    private final OnPreparedListener preparedListener = new OnPreparedListener() {
        /**
         * Automatically start the video when it is finished preparing.
         *
         * @param mp MediaPlayer
         */
        @Override
        public void onPrepared(MediaPlayer mp) {
            mp.start();
        }
    };

    private final OnCompletionListener completionListener = new OnCompletionListener() {
        /**
         * Close the Activity when the video completed playing
         */
        @Override
        public void onCompletion(MediaPlayer mp) {
            finish();
        }
    };

    private final OnErrorListener errorListener = new OnErrorListener() {
        /**
         * Let user know the error occurred
         */
        @Override
        public boolean onError(MediaPlayer mp, int what, int extra) {
            // Shows the same message as a failed metadata fetch. Returning true marks the error as
            // handled, so MediaPlayer does not also call the completion listener.
            Toast.makeText(VideoActivity.this, getString(R.string.video_not_loaded_message), Toast.LENGTH_SHORT)
                    .show();

            // Finish the activity
            finish();

            // Error is consumed
            return true;
        }
    };


    /**
     * Play the video stream
     */
    final void playStream2() {
        CLog.info(TAG2, "playStream()");
        // streamUrl is empty only when host and href are both empty strings. In that case, or when
        // there is no metadata URL, the stream-error message is shown instead of playing.
        if (videoMetaUrl == null || videoMetaUrl.length() <= 0 || streamUrl == null || streamUrl.length() <= 0) {
            // No stream found
            Toast.makeText(VideoActivity.this, getString(R.string.video_stream_error), Toast.LENGTH_SHORT)
                    .show();

            // Finish the activity
            finish();
        } else {
            statusText.setVisibility(View.GONE);
            progressBar2.setVisibility(View.GONE);

            // The listeners are attached before setVideoPath, so the prepare, error and completion
            // events of this load reach them.
            videoView.setOnErrorListener(errorListener);
            videoView.setOnCompletionListener(completionListener);
            videoView.setOnPreparedListener(preparedListener);

            // Set the stream URL
            videoView.setVideoPath(streamUrl);
        }
    }
}
