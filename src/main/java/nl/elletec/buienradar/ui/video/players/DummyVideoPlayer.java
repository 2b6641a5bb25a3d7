/*
 * Fallback for devices below KitKat that plays nothing. setup shows an error dialog, and both
 * dismissing it and pressing its positive button call the back listener; VideoPlayerActivity
 * passes finish as that listener. attach puts a static version message in the container, and the
 * lifecycle hooks do nothing.
 */
package nl.elletec.buienradar.ui.video.players;

import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.widget.FrameLayout;
import android.widget.TextView;

import nl.elletec.buienradar.R;

public class DummyVideoPlayer implements BuienradarVideoPlayer {

    @Override
    public void setup(Context context, String videoUuid, boolean hasPlus, OnBackListener onBackListener) {
        new AlertDialog.Builder(context)
                .setTitle(R.string.video_player_error_title)
                .setMessage(R.string.video_player_error_message)
                .setOnDismissListener(dialog -> onBackListener.onBackClicked())
                .setPositiveButton(R.string.button_accept_permission, (dialog, which) -> onBackListener.onBackClicked())
                .show();
    }

    @Override
    public void attach(FrameLayout container) {
        // The text view is built with the container's own context, so it needs nothing from setup.
        TextView textView = new TextView(container.getContext());
        textView.setText(R.string.video_player_version_message);
        container.addView(textView);
    }

    @Override
    public void onActivityPaused() {

    }

    @Override
    public void onActivityResumed() {

    }
}
