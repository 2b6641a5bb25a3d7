/*
 * Runs a full-screen video for the UUID passed in the launching intent. onCreate must keep its
 * order: dependencies are injected and the container is bound before setup reads plusManager, and
 * the player is chosen before setup and attach use it. The chosen player gets finish as its back
 * callback, so the player can close the screen. Pause and resume are forwarded to the player, and
 * the system bars are hidden again on create, on resume, when focus returns and when a volume key
 * is released.
 */
package nl.elletec.buienradar.ui.video;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import javax.inject.Inject;

import nl.elletec.buienradar.R;
import nl.elletec.buienradar.inject.Injector;
import nl.elletec.buienradar.managers.PlusManager;
import nl.elletec.buienradar.net.ConfigApi;
import nl.elletec.buienradar.ui.video.players.BuienradarVideoPlayer;
import nl.elletec.buienradar.ui.video.players.DummyVideoPlayer;
import nl.elletec.buienradar.ui.video.players.RtlPluginVideoPlayer;
import nl.elletec.buienradar.utilities.RTLSwrveSDK;

public class VideoPlayerActivity extends AppCompatActivity {

    /**
     * Intent extra key for the UUID of the video to play; read once in onCreate.
     */
    public static final String VIDEO_UUID_KEY = "VideoUUID";

    @BindView(R.id.activity_video_player_container)
    FrameLayout mVideoPlayerContainer;

    @Inject
    ConfigApi configApi;
    @Inject
    PlusManager plusManager;

    private String videoUuid;
    private BuienradarVideoPlayer videoPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hideSystemUi();
        setContentView(R.layout.activity_video_player);
        // Injection has to happen before the setup call below, which reads plusManager.
        Injector.getAppComponent().inject(this);
        ButterKnife.bind(this);
        loadVideoUuid();
        configureVideoPlayer();
        // setup must run before attach: RtlPluginVideoPlayer only creates its view in setup, and
        // attach adds that view to the container.
        videoPlayer.setup(this, videoUuid, plusManager.hasSubscription(), this::finish);
        videoPlayer.attach(mVideoPlayerContainer);
        RTLSwrveSDK.event("videos.start");
    }

    private void loadVideoUuid() {
        // If the extra is absent, videoUuid stays null and is handed to the player unchanged.
        videoUuid = getIntent().getStringExtra(VIDEO_UUID_KEY);
    }

    private void configureVideoPlayer() {
        // Devices from KitKat (API 19) up get the real player; older ones get DummyVideoPlayer,
        // which shows an error dialog and then closes the screen.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            videoPlayer = new RtlPluginVideoPlayer();
        } else {
            videoPlayer = new DummyVideoPlayer();
        }
    }

    private void hideSystemUi() {
        View decorView = getWindow().getDecorView();
        // Immersive sticky mode is only available from KitKat, so older devices just get
        // low-profile mode, which dims the bars instead of hiding them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            decorView.setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_FULLSCREEN
            );
        } else {
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        videoPlayer.onActivityPaused();
    }

    @Override
    protected void onResume() {
        super.onResume();
        videoPlayer.onActivityResumed();
        // The flags are reapplied each time the activity resumes, so the video is full screen
        // again after the user returns.
        hideSystemUi();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            hideSystemUi();
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, @NonNull KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_VOLUME_UP:
            case KeyEvent.KEYCODE_VOLUME_DOWN:
            case KeyEvent.KEYCODE_VOLUME_MUTE:
                // Returns false so the key release still counts as unhandled and the default
                // volume handling is not consumed here.
                hideSystemUi();
                return false;
            default:
                return super.onKeyUp(keyCode, event);
        }
    }
}
