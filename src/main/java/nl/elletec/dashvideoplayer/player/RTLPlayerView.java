/*
 * Android view that embeds the whole player. It inflates a controller view and a controls view,
 * then runs a setup chain: advertising-id lookup, backend config fetch, one-time analytics setup
 * and content loading, ending with the loaded PlayableContent handed to the controller. Two
 * listener objects relay events in both directions: controllerListener forwards playback state
 * from the controller to the controls and to the host's PlayerInterface, while controlsListener
 * forwards user actions from the controls back to the controller. Until setupPlayer installs the
 * host's interface, most events go to a no-op default.
 */
package nl.elletec.dashvideoplayer.player;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.elletec.networklayer.Installation;
import com.elletec.networklayer.async.Callback;
import com.elletec.networklayer.inject.BackendInjector;
import com.elletec.networklayer.pojo.rtl.Config;
import com.elletec.networklayer.utils.RetrieveAdIdTask;
import com.elletec.rtlanalytics.RtlAnalytics;
import com.elletec.rtlanalytics.adobe.RTLAdobeAnalytics;
import com.elletec.rtlanalytics.adobe.RTLAdobeAnalyticsConfig;
import com.valraro.tfchromecast.utils.PlayServicesUtils;

import java.util.HashMap;
import java.util.List;

import nl.elletec.dashvideoplayer.R;
import nl.elletec.dashvideoplayer.chromecast.RTLChromecastOverlay;
import nl.elletec.dashvideoplayer.utils.UIUtils;

import timber.log.Timber;

public class RTLPlayerView extends FrameLayout {

    private PlayerControllerView controllerView;
    private BasicPlayerControlsView basicPlayerControlsView;

    private boolean fullscreen;
    /**
     * Defaults to true; the controller receives the inverse as its force-SD flag, both at content
     * setup and in setHQ.
     */
    private boolean hq = true;

    private String contentId;
    private String installationId;
    /**
     * Filled by retrieveAdId before the config load starts; it holds "unknown" when ad tracking is
     * limited or the lookup fails. It is later passed to analytics and to the controller.
     */
    private String advertisingId;

    private RTLChromecastOverlay chromecastOverlay;

    /**
     * At most one loader is kept; setupPlayer and stopVideoPlayer cancel the previous one before
     * it is replaced or dropped.
     */
    private PlayerLoader playerLoader;


    /**
     * Playercontroller listens to this listener and passes the messages over to the basicplayerControls
     */
    private PlayerControllerView.PlayerControllerListener controllerListener = new PlayerControllerView.PlayerControllerListener() {

        // Ad start, progress, start, play, pause and end reach both the controls and the host
        // interface; the other events update only the controls or the cast overlay.
        @Override
        public void onAdLoading() {
            basicPlayerControlsView.adsLoading();
        }

        @Override
        public void onAdStarted() {
            basicPlayerControlsView.adStarted();
            playerInterface.onAdStarted();
        }
        @Override
        public void onAdsLoaded(List<Float> mids) {
            basicPlayerControlsView.onAdsLoaded(mids);
        }
        @Override
        public void progressUpdate(long position, long duration) {
            basicPlayerControlsView.updateProgress(position, duration);
            playerInterface.onProgressUpdate(position, duration);
        }
        @Override
        public void loading() {
            basicPlayerControlsView.showLoading();
        }
        @Override
        public void setCastSessionStarting(boolean isStarting) {
            basicPlayerControlsView.setCastSessionStarting(isStarting);
        }
        @Override
        public void setIsCasting(boolean isCasting) {
            basicPlayerControlsView.setIsCasting(isCasting);
            // Casting puts the overlay in its casting state and ending casting hides it; this
            // assumes the overlay was created, which setupPlayer does only when cast is active.
            if (isCasting) {
                chromecastOverlay.setCasting();
            } else {
                chromecastOverlay.hide();
            }
        }
        @Override
        public void setAdsPlayingLocally(boolean arePlayingLocally) {
            // show the chromecast overlay if NOT playing ads locally, e.g. only play overlay when playing ads on chromecast
            chromecastOverlay.setVisibility(arePlayingLocally ? GONE : VISIBLE);
        }
        @Override
        public RTLPlayer.Orientation onVideoSizeChanged() {
            // The orientation decision is delegated to the controls view and returned to the
            // controller.
            return basicPlayerControlsView.onVideoSizeChanged();
        }

        @Override
        public void onSize(Point size) {
            basicPlayerControlsView.onSize(size);
        }

        @Override
        public void onStart() {
            basicPlayerControlsView.start();
            playerInterface.onStart();
        }

        @Override
        public void onPlay() {
            basicPlayerControlsView.play();
            playerInterface.onPlay();
        }

        @Override
        public void onPause() {
            basicPlayerControlsView.pause();
            playerInterface.onPause();
        }

        @Override
        public void onEnd() {
            basicPlayerControlsView.end();
            playerInterface.onEnd();
        }

        // The message is discarded; the host always gets the same fixed network error text.
        @Override
        public void onError(String message) {
            playerInterface.showError("Loading video failed, please check your network connection.");
        }
    };


    /**
     * Play, pause and seek from the controls go to the controller, while loading and visibility
     * changes go to the host interface.
     */
    private PlayerControlsListener controlsListener = new PlayerControlsListener() {
        @Override
        public void onShowLoadingIndicator() {
            playerInterface.onLoad();
        }

        @Override
        public void playPressed() {
            controllerView.play();
        }

        @Override
        public void pausePressed() {
            controllerView.pause();
        }

        @Override
        public void onSeek(long value) {
            controllerView.seek(value);
        }

        @Override
        public void visibilityChanged(boolean isVisible) {
            playerInterface.visibilityChanged(isVisible);
        }
    };

    public RTLPlayerView(Context context) {
        this(context, null);
    }

    public RTLPlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Every constructor ends here, so the child views exist right after construction.
     */
    public RTLPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        Timber.d("inflating RTLPlayerView");
        // Inflating with this as root attaches the layout's children directly. The two lookups
        // below expect these ids with the matching view types; otherwise the fields end up null or
        // the casts throw.
        LayoutInflater.from(getContext()).inflate(R.layout.video_player, this);
        controllerView = (PlayerControllerView) findViewById(R.id.player_controller_view);
        basicPlayerControlsView = (BasicPlayerControlsView) findViewById(R.id.player_controls_view);
    }

    /**
     * Shorthand overloads: start at position 0, ads not hidden by the caller and casting disabled.
     */
    public void setup(String uuid, String configHost, @Nullable PlayerInterface internalPlayerInterface) {
        setup(uuid, 0, configHost, internalPlayerInterface);
    }

    public void setup(String uuid, long startPosition, String configHost, @Nullable PlayerInterface internalPlayerInterface) {
        setup(uuid, startPosition, false, configHost, false, internalPlayerInterface);
    }

    /**
     * Entry point of the chain setup, retrieveAdId, loadConfig, setupPlayer and loadContent, with
     * each later step running from the previous step's callback. The backend injector is created
     * only on first use, so configHost from later calls is ignored once it is initialized.
     */
    public void setup(String uuid, long startPosition, boolean hideAds, String configHost, boolean isChromecastEnabled, @Nullable PlayerInterface internalPlayerInterface) {
        contentId = uuid;
        if (!BackendInjector.isInitialized()) {
            BackendInjector.setup(configHost, getContext().getApplicationContext(), new Installation(getContext().getApplicationContext()));
        }
        // Read only after the injector exists, because the installation comes from the backend
        // component.
        installationId = BackendInjector.getBackendComponent().installation().getUniqueId();
        retrieveAdId(uuid, startPosition, hideAds, isChromecastEnabled, internalPlayerInterface);
    }

    private void retrieveAdId(final String uuid, final long startPosition, final boolean hideAds, final boolean isChromecastEnabled, final @Nullable PlayerInterface internalPlayerInterface) {
        new RetrieveAdIdTask(getContext()) {
            @Override
            public void onSuccess(AdvertisingIdClient.Info info) {
                handleAdId(info);
            }

            public void handleAdId(AdvertisingIdClient.Info info) {
                // Limited ad tracking replaces the real id with "unknown", and an error does the
                // same, so loadConfig runs on both outcomes.
                if (info.isLimitAdTrackingEnabled()) {
                    advertisingId = "unknown";
                } else {
                    advertisingId = info.getId();
                }

                loadConfig(uuid, startPosition, hideAds, isChromecastEnabled, internalPlayerInterface);
            }

            @Override
            public void onError(Throwable e) {
                advertisingId = "unknown";
                loadConfig(uuid, startPosition, hideAds, isChromecastEnabled, internalPlayerInterface);
            }
        }.execute();
    }


    private void loadConfig(final String contentId, final long startPosition, final boolean hideAds, final boolean isChromecastEnabled, @Nullable final PlayerInterface internalPlayerInterface) {

        BackendInjector.getBackendComponent().backendConfig().getBackendConfig(new Callback<Config>() {
            @Override
            public void onSuccess(Config data) {
                handleConfig(data);
            }

            public void handleConfig(Config config) {
                // A null or empty publicationPoint is routed to onError, so the player never
                // starts without one.
                if (TextUtils.isEmpty(config.publicationPoint)) {
                    onError(new Exception("No publicationPoint found in config"));
                } else {
                    // Ads are hidden when either the caller or the config asks; for example,
                    // hideAds false with streamingAdsDisabled true passes true.
                    setupPlayer(contentId, startPosition, hideAds || config.streamingAdsDisabled, config.publicationPoint, isChromecastEnabled, internalPlayerInterface);
                }
            }

            @Override
            public void onError(Throwable e) {
                // playerInterface is only assigned in setupPlayer, so the interface passed to setup
                // is used here when given.
                (internalPlayerInterface != null ? internalPlayerInterface : playerInterface).showError("Loading video failed, please check your network connection.");
                Log.e("RTL video player", "Getting config failed. Error: " + e.getMessage());
            }
        });
    }

    private void setupPlayer(String contentId, long startPosition, boolean hideAds, String publicationPoint, boolean isChromecastEnabled, @Nullable PlayerInterface internalPlayerInterface) {
        // Both analytics setups run only when not yet initialized, so the publication point and ad
        // id of the first setup stay in effect for later content.
        if (!RtlAnalytics.isInitialized()) {
            RtlAnalytics.setup(
                    getContext(),
                    publicationPoint,
                    BackendInjector.getBackendComponent().backendConfig().getBackendConfigWithoutCheck().SitestatDisplayURL,
                    UIUtils.isTablet(getContext()));
        }

        if (!RTLAdobeAnalytics.isInitialized()) {
            RTLAdobeAnalytics.setup(new RTLAdobeAnalyticsConfig(getContext(), publicationPoint, UIUtils.isTablet(getContext()), advertisingId, new HashMap<String, String>()));
        }


        Timber.d("Setting up the RTLVideoPlayer!");
        // Cast counts as active only if the caller enabled it and the Play services check passes;
        // when enabled, the view's context must be an Activity for this cast to succeed.
        boolean chromecastActive = isChromecastEnabled && PlayServicesUtils.checkGooglePlayServices(((Activity) getContext()), false, false);

        // A null interface keeps the current one, which is the no-op default unless an earlier
        // setup installed one.
        if (internalPlayerInterface != null) {
            this.playerInterface = internalPlayerInterface;
        }

        // Controls are set up only once; later calls reuse them with the listener and cast flag
        // from the first setup.
        if (!basicPlayerControlsView.isInitialized()) {
            basicPlayerControlsView.setup(controlsListener, chromecastActive);
        }

        // The overlay is added at most once, and only when cast is active at that moment.
        if (chromecastOverlay == null && chromecastActive) {
            addChromecastOverlay();
        }

        basicPlayerControlsView.showLoading();

        // Any earlier load is cancelled before a new loader for this content replaces it and
        // loading starts.
        if (playerLoader != null) {
            playerLoader.cancel();
        }
        playerLoader = new RtlPlayerLoader(contentId);
        loadContent(contentId, startPosition, hideAds, publicationPoint, isChromecastEnabled);
    }

    /**
     * Replaces the current controls view with a custom one.
     */
    public void useCustomControls(BasicPlayerControlsView customView) {
        // The replacement is added last, so it draws above the other children. It is not set up
        // here; setupPlayer sets it up only if its isInitialized returns false.
        removeView(basicPlayerControlsView);
        addView(customView);
        basicPlayerControlsView = customView;
    }

    private void addChromecastOverlay() {
        chromecastOverlay = new RTLChromecastOverlay(getContext());
        // Inserting at the controls' index places the overlay just beneath the controls in drawing
        // order, so the controls stay on top.
        addView(chromecastOverlay, indexOfChild(basicPlayerControlsView));
    }

    /**
     * Loads the playable content and sets up the controller with it.
     */
    private void loadContent(final String contentId, final long startPosition, final boolean hideAds, final String publicationPoint, final boolean isChromecastEnabled) {

        // Premium status is read once before loading, and that same value goes to both the loader
        // and the controller.
        final boolean hasPremium = BackendInjector.getBackendComponent().backendSettings().getHasPremium();
        Timber.d("Started loading content");
        playerLoader.load(isChromecastEnabled, hasPremium, new Callback<PlayableContent>() {
            @Override
            public void onSuccess(PlayableContent data) {
               handleContent(data);
            }

            public void handleContent(PlayableContent playableContent) {
                Timber.d("Content loaded, setup controller");
                // The host gets the metadata and the controls learn the live state before the
                // controller is set up; the controller receives !hq as its force-SD flag and
                // controllerListener for all later events.
                playerInterface.onMetaDataRetrieved(playableContent.metaData);
                basicPlayerControlsView.setLive(playableContent.isLivestream());
                controllerView.setup(contentId, playableContent, startPosition, hasPremium, hideAds, isChromecastEnabled, !hq, installationId, advertisingId, publicationPoint, controllerListener);
                // The cover is applied only if casting was requested and an overlay exists, which
                // happens only after a setup found cast active.
                if (isChromecastEnabled && chromecastOverlay != null) {
                    chromecastOverlay.setBackground(playableContent.metaData.coverUrl);
                }
            }

            @Override
            public void onError(Throwable e) {
                // Unlike config failures, this shows the loader's own exception message to the
                // host.
                playerInterface.showError(e.getMessage());
                Timber.e(e);
            }
        });
    }

    /**
     * Set at the start of setup, so it reflects the last requested content even if later steps
     * fail.
     */
    public String getCurrentContentId() {
        return contentId;
    }

    public void showControls() {
        basicPlayerControlsView.showControls();
    }

    public void hideAllControls() {
        basicPlayerControlsView.hideControls();
    }

    public void setFullscreen(final boolean fullscreen) {
        // Posting defers the controller change to the view's message queue, while the flag and
        // overlay update happen immediately; on tablets the overlay is always landscape.
        controllerView.post(new Runnable() {
            @Override
            public void run() {
                controllerView.setFullscreen(fullscreen);
            }
        });
        this.fullscreen = fullscreen;
        if (chromecastOverlay != null) {
            chromecastOverlay.setLandscape(UIUtils.isTablet(getContext()) || fullscreen);
        }
    }

    public boolean isFullscreen() {
        return fullscreen;
    }


    /**
     * Changing quality fully restarts playback: the controller's force-SD flag becomes !isHQ, the
     * player and cast overlay stop, then playback starts again if the controls were initialized.
     */
    public void setHQ(boolean isHQ) {
        this.hq = isHQ;
        if (controllerView != null) {
            controllerView.setForceSD(!hq);
        }
        stopPlayer();
        resumePlayback();
    }

    public void restart() {
        controllerView.restart();
    }

    public void onActivityResume() {
        controllerView.onActivityResume();
    }

    /**
     * Before setup the controls are not initialized, so only the cast listeners are re-registered
     * and no player is started.
     */
    private void resumePlayback() {
        if (chromecastOverlay != null) {
            chromecastOverlay.initChromecastListeners();
        }

        if (basicPlayerControlsView.isInitialized()) {
            basicPlayerControlsView.showLoading();
            controllerView.startupPlayer();
        }
    }

    public void onActivityPause() {
        controllerView.onActivityPause();
    }

    /**
     * Unlike stopVideoPlayer, this removes the cast overlay but leaves any pending content load
     * running.
     */
    private void stopPlayer() {
        if (chromecastOverlay != null) {
            chromecastOverlay.remove();
        }
        controllerView.stop();
    }

    public void play() {
        controllerView.play();
    }

    public void pause() {
        controllerView.pause();
    }

    public void seek(long position) {
        controllerView.seek(position);
    }

    /**
     * Cancels a pending content load before stopping the controller; the cast overlay is left in
     * place.
     */
    public void stopVideoPlayer() {
        if (playerLoader != null) {
            playerLoader.cancel();
        }
        controllerView.stop();
    }

    public boolean isStarted() {
        return controllerView.isStarted();
    }

    public boolean isPlayingAd() {
        return controllerView.isPlayingAd();
    }

    public boolean isCasting() {
        return controllerView.isCasting();
    }

    public long getPosition() {
        return controllerView.getPosition();
    }

    public long getDuration() {
        return controllerView.getDuration();
    }

    /**
     * Default no-op interface, replaced by the one passed to setup
     */
    PlayerInterface playerInterface = new PlayerInterface() {
        @Override
        public void onLoad() {

        }

        @Override
        public void onStart() {

        }

        @Override
        public void onPlay() {

        }

        @Override
        public void onPause() {

        }

        @Override
        public void onEnd() {

        }

        @Override
        public void onProgressUpdate(long position, long duration) {

        }

        @Override
        public void visibilityChanged(boolean isVisible) {
        }

        @Override
        public void showError(String error) {

        }

        @Override
        public void onMetaDataRetrieved(RtlMetaData metaData) {

        }

        @Override
        public void onAdStarted() {

        }
    };

    /**
     * Callbacks for the embedding screen; showError receives either the fixed network message or a
     * loader exception message.
     */
    public interface PlayerInterface {
        void onLoad();

        void onStart();

        void onPlay();

        void onPause();

        void onEnd();

        void onProgressUpdate(long position, long duration);

        void visibilityChanged(boolean isVisible);

        void showError(String error);

        void onMetaDataRetrieved(RtlMetaData metaData);

        void onAdStarted();
    }
}
