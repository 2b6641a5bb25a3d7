package nl.elletec.videoplayer.interfaces;

import android.view.View;

/**
 * The controller overlay on top of the video view
 *
 */
public interface ControllerOverlay {
    interface Listener {
        // Invoked when the view is hidden.
        void onHidden();

        // Invoked on tapping the play/pause button.
        void onPlayPause();

        // Invoked when the view is shown.
        void onShown();

        // Invoked when user is tracking the scrub bar. The argument is the new
        // scrub bar position.
        void onSeekMove(int time);

        // Called when user starts tracking the scrub bar.
        void onSeekStart();

        // Called when user stops tracking the scrub bar. The argument is the new
        // scrub bar position.
        void onSeekEnd(int time);

        void onReplay();
    }

    /**
     * The overlay reports user actions and visibility changes to this listener.
     */
    void setListener(Listener listener);

    /**
     * showPlaying, showLoading, showErrorMessage, showPaused and showEnded switch the overlay
     * between player states.
     */
    void showPlaying();

    void showLoading();

    void showErrorMessage(String message);

    void showPaused();

    void showEnded();

    void setCanReplay(boolean replay);

    // Shows the controller. The argument is the timeout in milliseconds.
    void show(int timeout);

    // Hides the controller.
    void hide();

    void resetTime();

    // Set the time increments of the progress bar. The first argument is the
    // current time. The second argument is the total time span.
    void setTimes(int currentTime, int totalTime);

    /**
     * The view that is placed on top of the video view.
     */
    View getView();
}
