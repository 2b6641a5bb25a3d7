package nl.elletec.dashvideoplayer.player;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Build;
import android.util.Base64;
import android.util.Log;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.c_2;
import com.google.android.gms.common.d_2;

import java.io.IOException;
import java.text.Normalizer;
import java.util.List;

import nl.elletec.dashvideoplayer.loader.ConfigLoader;
import nl.elletec.dashvideoplayer.config.PlayerSettings;
import nl.elletec.dashvideoplayer.controller.Controller;
import nl.elletec.dashvideoplayer.controller.ViewController;
import nl.elletec.dashvideoplayer.pojo.Midroll;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds back load and play until the remote config and the advertising id have been fetched. It
 * then adds tracking parameters and replays the held load.
 */
public class RTLVideoPlayer extends BasePlayer implements ConfigLoader.ConfigCallback {
    /**
     * Stores important players settings
     */
    private PlayerSettings settings;
    protected Controller controller;
    private FullscreenListener fullscreenListener;
    private ContentFinishedListener contentFinishedListener;
    private ProgressListener progressListener;
    private boolean fullscreen;
    private PlaybackMode playbackMode = PlaybackMode.LOCAL;
    private ButtonListener buttonListener;
    // true for live streams
    private boolean liveStream;

    //has the config and comscore value and initialization
    private boolean configLoaded;
    //in case the config value is not yet loaded we have to postpone loading and playing,
    //to do this we have this flags and values
    private boolean hasPendingLoad;
    private boolean pendingAutoPlay;
    /**
     * Only the most recent held load is kept. Earlier calls are overwritten.
     */
    private String pendingUrl;

    /**
     * Creates a player instance
     *
     * @param context
     */
    public RTLVideoPlayer(Context context) {
        super(context);
        // createController is overridable and runs from this constructor, so an override runs
        // before subclass fields are initialised.
        initController();
    }

    private void initController() {
        controller = createController();
        // The player view itself is the container the controller works on.
        controller.setVideoContainer(this);
        controller.setListener(new Controller.Listener() {

            @Override
            public void resumePlayer() {
                if (playbackMode == PlaybackMode.LOCAL) RTLVideoPlayer.this.play();
            }

            @Override
            public void pausePlayer() {
                if (playbackMode == PlaybackMode.LOCAL) RTLVideoPlayer.this.pause();
            }

            @Override
            public void seekPlayer(int position) {
                if (playbackMode == PlaybackMode.LOCAL) RTLVideoPlayer.this.seekTo(position);
                // Notified with fromUser true even when the seek was not applied because the mode
                // is not LOCAL.
                if (progressListener != null) {
                    progressListener.onProgressChanged(position, true, false);
                }
            }

            @Override
            public void onAdMoreInfoClicked() {
                if (playbackMode == PlaybackMode.LOCAL) RTLVideoPlayer.this.showAdInfo();
            }

            @Override
            public void onSharePressed() {
                if (buttonListener != null) {
                    buttonListener.onShareButtonPressed();
                }
            }

            @Override
            public void onBackPressed() {
                if (buttonListener != null) {
                    buttonListener.onBackButtonPressed();
                }
            }

            @Override
            public void onFullscreenChanged(boolean fullscreen) {
                if (fullscreenListener != null) {
                    fullscreenListener.onFullscreenChanged(fullscreen);
                }
                // Set after the listener returns, so the listener still sees the previous value in
                // this.fullscreen.
                RTLVideoPlayer.this.fullscreen = fullscreen;
            }
        });
        controller.show();
    }

    /**
     * Sets the spinner for the progress bar
     *
     * @param spinner
     */
    public void setSpinner(Drawable spinner) {
        controller.setSpinner(spinner);
    }

    /**
     * Set the callback for the event when the content is finished playing
     *
     * @param listener
     */
    public void setContentFinishedListener(ContentFinishedListener listener) {
        contentFinishedListener = listener;
    }

    /**
     * Sets the listener for the fullscreen events
     *
     * @param listener
     */
    public void setFullScreenListener(FullscreenListener listener) {
        fullscreenListener = listener;
    }

    /**
     * Used to listen for progress changes of the component
     * @param listener
     */
    public void setProgressListener(ProgressListener listener) {
        progressListener = listener;
    }

    /**
     * Used to listen for button clicks from the player
     *
     * @param listener
     */
    public void setButtonListener(ButtonListener listener) {
        buttonListener = listener;
    }

    /**
     * Set the settings used by the player
     *
     * @param settings
     */
    public void setup(PlayerSettings settings) {
        this.settings = settings;

        // fullscreenOnlyMode is passed as fullscreenAsAction.
        controller.configure(settings.fullscreenOnlyMode, settings.showShareButton);

        if (settings.hideAds) {
            addParam("isopera", "true");
        }

        // load config
        if (settings.appKey != null || settings.rtlPp != null) {
            new ConfigLoader(this).execute(buildConfigUrl(settings.appKey));
        } else {
            configLoaded = true;
        }
    }

    /* We need to store if the configuration is loaded or not,
     * because we want to wait for configuration before anything else is loaded.
     * That's why we override these methods and check it first.
	 */
    @Override
    public void load(String url, boolean autoPlay) {
        // Holding only starts once setup has stored settings. Before that, load goes straight
        // through.
        if (!configLoaded && settings != null) {
            hasPendingLoad = true;
            pendingUrl = url;
            pendingAutoPlay = autoPlay;
        } else {
            super.load(url, autoPlay);
        }
    }

    @Override
    public void play() {
        if (!configLoaded && settings != null) {
            // This only marks autoplay. Nothing is replayed later unless a load is also held.
            pendingAutoPlay = true;
        } else {
            super.play();
        }
    }

    @Override
    public void onConfigLoaded(String response) {
        try {
            // Set before parsing. After a JSON error, new load calls go straight through, and a
            // held load is replayed without the tracking parameters.
            configLoaded = true;

            JSONObject appConfig = new JSONObject(response);

            // getString throws when the key is absent, which skips every parameter below.
            String streamsenseSkoPubId = appConfig.getString("StreamsenseSkoPubID");

            addParam("rtl_os", "android");
            addParam("rtl_device", settings.device == null ? "" : settings.device.getComscoreTag());
            addParam("sko_pub", streamsenseSkoPubId);
            addParam("rtl_mp", settings.loggedIn ? "1" : "0");
            addParam("rtl_id", settings.rtlId == null ? "" : settings.rtlId);
            addParam("rtl_appversion", settings.appVersion);
            addParam("rtl_pp", settings.rtlPp);
            // the publication point is also added as publicatiepunt
            addParam("publicatiepunt", settings.rtlPp);
            if (settings.mediaPassport != null) {
                // Base64.DEFAULT wraps output every 76 characters and ends with a newline.
                // Removing CR and LF leaves a single-line value. getBytes uses the platform
                // default charset.
                String b64 = Base64.encodeToString(settings.mediaPassport.getBytes(), Base64.DEFAULT).replace("\n", "").replace("\r", "");
                addParam("RTLmediapassport", b64);
            }

            // Copied here rather than in setup, so liveStream reads false until the config has
            // loaded.
            liveStream = settings.liveStream;

            (new AdvertisingIdTask(getContext(), this)).execute();
        } catch (JSONException e) {
            e.printStackTrace();
            if (hasPendingLoad) load(pendingUrl, pendingAutoPlay);
        }
    }

    // the advertising id is fetched in an async task, so we have this convenience method
    private void setAdvertisingId(String id) {
        // The id is empty when the lookup failed, and then no rtl_ai is added. It is prefixed with
        // "!" when ad tracking is limited.
        if (!id.isEmpty()) addParam("rtl_ai", id);

        if (hasPendingLoad) {
            // configLoaded is already true here, so this load passes straight to the base player
            // with all parameters set.
            load(pendingUrl, pendingAutoPlay);
        }
    }

    /*
     * Nothing to do when the player is ready.
	 */
    @Override
    public void onPlayerReady() {

    }

    /**
     * Build the url to obtain configuration bundle
     *
     * @param key
     * @return
     */
    private String buildConfigUrl(String key) {
        // Always false, so the path segment is always "mobile".
        Boolean tablet = false;

        // Example: Samsung, SM-G930F, release 8.0 and key abc give
        // GetConfig/mobile/samsung/sm-g930f/android/8.0/abc/2.2.0/. The release and the key are
        // not sanitised.
        String url = "https://config01.app.player.example/v1/GetConfig/";
        url += tablet ? "tablet" : "mobile";
        url += "/";

        url += getManufacturer() + "/" + sanitizeForUrl(Build.MODEL);
        url += "/android";
        url += "/" + Build.VERSION.RELEASE;
        url += "/" + key;
        url += "/";
        url += "2.2.0";
        url += "/";

        return url;
    }

    private String getManufacturer() {
        String manufacturer = sanitizeForUrl(Build.MANUFACTURER);
        // The names are compared after sanitising, so "LGE" also maps to "lg".
        if (manufacturer.equals("lge")) {
            manufacturer = "lg";
        }
        if (manufacturer.equals("sony_ericsson")) {
            manufacturer = "sony";
        }
        return manufacturer;
    }

    /**
     * Strips all accents & diacritics, removes spaces and non url friendly characters and lowercase's the string
     *
     * @param input
     * @return
     */
    private String sanitizeForUrl(String input) {
        if (input == null) {
            return "";
        }

        // NFD splits an accented letter into its base letter plus a combining mark. Dropping
        // non-ASCII then keeps the base letter: "Café" becomes "Cafe".
        String removed = Normalizer.normalize(input, Normalizer.Form.NFD).replaceAll("[^\\p{ASCII}]", "");

        // The "__" replacement makes a single pass, so three spaces still leave two underscores.
        // Characters are stripped after that step, so "Moto G (5)" gives "Moto_G_5", then
        // "moto_g_5".
        removed = removed.replaceAll(" ", "_").replaceAll("__", "_").replaceAll("[^a-zA-Z0-9_.-]+", "");

        return removed.toLowerCase();
    }

    @Override
    public void setFullscreen(boolean fullscreen) {
        // This does not notify fullscreenListener. Callers that need the event must send it
        // themselves, as onPlaybackEnded does.
        controller.setFullscreen(fullscreen);
        this.fullscreen = fullscreen;
    }

    protected Controller createController() {
        return new ViewController(getContext());
    }

    // Player life cycle ------------------------------------------------------------------------

    @Override
    protected void onPlaybackStarted() {
        // For ads and live streams the controller shows its loading state instead of the playing
        // state.
        if (isAdPlaying() || liveStream) {
            controller.showLoading();
        } else {
            controller.setPlaying(true);
        }
    }

    @Override
    protected void onPlaybackPaused() {
        // Outside LOCAL mode the controller keeps its playing state on pause.
        if (playbackMode == PlaybackMode.LOCAL) controller.setPlaying(false);
    }

    @Override
    protected void onProgress(float progress) {
        controller.setProgress(progress);
        if (progressListener != null) progressListener.onProgressChanged(progress, false, false);
    }

    @Override
    protected void onSeek(int position) {
        controller.setProgress(position);
        // Reported with isSeeking true and fromUser false. User seeks are reported from the
        // controller listener instead.
        if (progressListener != null) progressListener.onProgressChanged(position, false, true);
    }

    @Override
    protected void onDurationChanged(int duration) {
        controller.setDuration(duration);
    }

    @Override
    protected void onBufferUpdate(int duration, int bufferStarted, int bufferEnded) {
        controller.setDuration(duration);
        controller.setBufferedRange(bufferStarted, bufferEnded);
    }

    @Override
    protected void onBufferChanged(int start, int end) {
    }

    @Override
    protected void onPlaybackStopped() {
        // Shown before reset so the overlay is visible in its initial state.
        controller.show();
        controller.reset();
    }

    @Override
    protected void setAdPositions(List<Midroll> adPositions) {
        controller.setAdPositions(adPositions);
    }

    private void onContentEnded() {
        controller.setAdMode(false);
        if (contentFinishedListener != null) {
            contentFinishedListener.onContentFinished();
        }

    }

    @Override
    public String getBaseUrl() {
        // This fallback matches the default in PlayerSettings and is used before setup.
        return settings == null ? "https://player.example/system/videoplayer/derden/app_prod.html" : settings.playerBaseUrl;
    }

    @Override
    public String getTestAdParams() {
        // Returned only when settings exist and the test ad server is on. Otherwise an empty
        // string.
        if (settings != null && settings.useTestAdServer)
            return "?_params_PlayerDetect_dev_uncompressed=overrideArgs=test=1";
        return "";
    }

    @Override
    protected void onPlaybackEnded() {
        controller.setPlaying(false);
        // Fullscreen is left when playback ends, and the listener is told explicitly.
        if (fullscreen) {
            setFullscreen(false);
            if (fullscreenListener != null) fullscreenListener.onFullscreenChanged(false);
        }

        // contentFinishedListener runs after fullscreen has been left.
        onContentEnded();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldW, int oldH) {
        super.onSizeChanged(w, h, oldW, oldH);
    }

    // Callback interfaces ------------------------------------------------------------------------

    public interface FullscreenListener {
        void onFullscreenChanged(boolean fullscreen);
    }

    public interface ButtonListener {
        void onBackButtonPressed();

        void onShareButtonPressed();
    }

    public interface ContentFinishedListener {
        void onContentFinished();
    }

    /**
     * Used for listening to progress changes of the playerview,
     * this might be the video being played or seeking
     */
    public interface ProgressListener {
        /**
         * @param progress  The progress of the component
         * @param fromUser  True when the user seeks with the controller, otherwise false
         * @param isSeeking If the player is seeking this will be true, otherwise false
         */
        void onProgressChanged(float progress, boolean fromUser, boolean isSeeking);
    }

    /**
     * Static, so it holds no implicit outer reference. The player is passed in and called back on
     * the main thread in onPostExecute.
     */
    private static class AdvertisingIdTask extends AsyncTask<Void, Void, AdvertisingIdClient.Info> {
        private RTLVideoPlayer player;
        private final Context context;

        public AdvertisingIdTask(Context context, RTLVideoPlayer player) {
            this.context = context;
            this.player = player;
        }

        @Override
        protected AdvertisingIdClient.Info doInBackground(Void[] params) {
            return fetchInfo(params);
        }

        @Override
        protected void onPostExecute(final AdvertisingIdClient.Info info) {
            handleInfo(info);
        }

        protected AdvertisingIdClient.Info fetchInfo(Void[] params) {
            AdvertisingIdClient.Info adInfo = null;

            try {
                // Runs in doInBackground because this Play services call must not be made on the
                // main thread.
                adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context);
            } catch (c_2 googleAPINotAvailable) {
                // The player works without the advertising id
            } catch (IOException exception) {
                // Unable to connect to Google Play services
                exception.printStackTrace();
                Log.d("RTLVideoPlayer", "Unable to connect to Google Play Services. ");
            } catch (d_2 exception) {
                // Google Play services is not turned on
                exception.printStackTrace();
                Log.d("RTLVideoPlayer", "Google Play services is not turned on.");
            }

            // Null after any caught failure. handleInfo then passes an empty id.
            return adInfo;
        }

        protected void handleInfo(final AdvertisingIdClient.Info info) {
            String advertisingId = "";
            if (info != null) {
                advertisingId = "";
                // Example: limited tracking with id "abc" gives "!abc".
                advertisingId += info.isLimitAdTrackingEnabled() ? "!" : "";
                advertisingId += info.getId();
            }

            // Always called, even on failure, so a held load is replayed with or without rtl_ai.
            player.setAdvertisingId(advertisingId);
        }
    }


    public enum PlaybackMode {
        CHROMECAST, LOCAL
    }

}
