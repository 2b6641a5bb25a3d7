package nl.elletec.dashvideoplayer.controller;

import android.graphics.drawable.Drawable;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import java.util.List;

import nl.elletec.dashvideoplayer.pojo.Midroll;

/**
 * Draws the playback controls, takes seek bar changes itself, and reports user actions back
 * through Listener.
 */
public interface Controller extends SeekBar.OnSeekBarChangeListener {

    /**
     * Set the duration of the video
     *
     * @param duration
     */
    void setDuration(int duration);

    /**
     * Set the boolean indicating if the video is in fullscreen mode
     *
     * @param fullscreen
     */
    void setFullscreen(boolean fullscreen);

    /**
     * Set the listener for the controller
     * @param listener
     */
    void setListener(Listener listener);

    /**
     * Set the boolean indicating if the video is playing
     *
     * @param playing
     */
    void setPlaying(boolean playing);

    /**
     * Set the progress of the video
     *
     * @param progress
     */
    void setProgress(float progress);

    /**
     * Set the spinner for the progress bar
     *
     * @param spinner
     */
    void setSpinner(Drawable spinner);

    /**
     * Reset the controller to it's initial state
     */
    void reset();

    /**
     * Add the ad positions to the progress bar
     *
     * @param adPositions
     */
    void setAdPositions(List<Midroll> adPositions);

    /**
     * Sets the frame that contains the video
     *
     * @param container FrameLayout that contains the video
     */
    void setVideoContainer(FrameLayout container);

    /**
     * Called right after setDuration on every buffer update, with the buffered start and end.
     */
    void setBufferedRange(int min, int max);

    /**
     * Show the controller overlay
     */
    void show();

    /**
     * Put the controller in ad mode
     *
     * @param adMode
     */
    void setAdMode(boolean adMode);

    /**
     * Hides / shows the progressbar and sets a loading indicator
     */
    void showLoading();

    /**
     * Sets the mode for the fullscreen button, to either present a state(fullscreen) or action(button for fullscreen)
     *
     * @param fullscreenAsAction
     */
    void configure(boolean fullscreenAsAction, boolean showShareButton);

    /**
     * RTLVideoPlayer forwards resume, pause, seek and ad-info only in LOCAL mode. Share, back and
     * fullscreen are always forwarded.
     */
    interface Listener {
        /**
         * Called when the player needs to resume playback
         */
        void resumePlayer();

        /**
         * Called when the player needs to pause playback
         */
        void pausePlayer();

        /**
         * called when the player needs to seek to specific position
         *
         * @param position
         */
        void seekPlayer(int position);

        /**
         * Called when the button is pressed to switch between fullscreen and small screen mode
         *
         * @param fullscreen
         */
        void onFullscreenChanged(boolean fullscreen);

        /**
         * Called when the more info button on an ad is pressed
         */
        void onAdMoreInfoClicked();

        /**
         * Called when the share button is pressed
         */
        void onSharePressed();

        /**
         * Called when the back button is pressed
         */
        void onBackPressed();
    }
}
