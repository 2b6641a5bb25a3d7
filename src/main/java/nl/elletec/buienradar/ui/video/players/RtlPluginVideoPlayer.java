/*
 * Adapts RTLPlayerView to the player contract. setup creates the view and configures it with the
 * UUID and the subscription flag; attach adds it to the container; resume and pause are passed on
 * to it. setup must come first, because playerView is null until then and the other methods would
 * throw. The back listener is accepted but not used.
 */
package nl.elletec.buienradar.ui.video.players;

import android.content.Context;
import android.widget.FrameLayout;

import nl.elletec.dashvideoplayer.player.RTLPlayerView;

public class RtlPluginVideoPlayer implements BuienradarVideoPlayer {

    private RTLPlayerView playerView;

    @Override
    public void setup(Context context, String videoUuid, boolean hasPlus, OnBackListener onBackListener) {
        playerView = new RTLPlayerView(context);
        playerView.setup(
                videoUuid,
                0L,
                hasPlus,
                "buienradar",
                false,
                null
        );
    }

    @Override
    public void attach(FrameLayout container) {
        container.addView(playerView);
    }

    @Override
    public void onActivityResumed() {
        playerView.onActivityResume();
    }

    @Override
    public void onActivityPaused() {
        playerView.onActivityPause();
    }
}
