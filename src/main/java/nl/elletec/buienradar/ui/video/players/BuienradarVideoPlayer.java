/*
 * Contract for a video backend: setup with the video, the subscription flag and a back callback,
 * then attach into a container, then receive the host's pause and resume.
 */
package nl.elletec.buienradar.ui.video.players;

import android.content.Context;
import android.widget.FrameLayout;

public interface BuienradarVideoPlayer {

    interface OnBackListener {
        void onBackClicked();
    }

    void setup(Context context, String videoUuid, boolean hasPlus, OnBackListener onBackListener);
    void attach(FrameLayout container);
    void onActivityPaused();
    void onActivityResumed();
}
