package nl.elletec.dashvideoplayer.config;

import nl.elletec.dashvideoplayer.BuildConfig;
import nl.elletec.dashvideoplayer.enums.AndroidDevice;

/**
 * Settings bag read by RTLVideoPlayer in setup and again when the config response arrives. Every
 * setter returns this, so calls can be chained.
 */
public class PlayerSettings {
    /**
     * The url to use for loading the player
     */
    public String playerBaseUrl = "https://player.example/system/videoplayer/derden/app_prod.html";
    /**
     * The version of the player
     */
    public String playerVersion = "videoplayer-android-rc2";
    /**
     * The advertisement id
     */
    public String advertisementId = "unknown";

    /**
     * The appKey, used to build the url of the player config
     */
    public String appKey;
    /**
     * The publication point, passed to the player with the config parameters
     */
    public String rtlPp;
    /**
     * Hides any ads inside the video
     */
    public boolean hideAds;
    /**
     * The mediaPassport
     */
    public String mediaPassport;
    /**
     * Show or hide the share button in the controller
     */
    public boolean showShareButton = true;
    /**
     * Only allow playing in fullscreen mode
     */
    public boolean fullscreenOnlyMode;
    /**
     * If the video should be treated as live stream
     */
    public boolean liveStream;

    /**
     * When true, getTestAdParams returns a non-empty query string.
     */
    public boolean useTestAdServer = false;

    //comscore tracking related vars
    public AndroidDevice device;
    public String rtlId;
    public boolean loggedIn;
    /**
     * Sent as rtl_appversion once the config loads. A null passed to setComscoreInfo replaces this
     * default.
     */
    public String appVersion = "unknown";

    public PlayerSettings setAdvertisementId(String id) {
        advertisementId = id;
        return this;
    }

    public PlayerSettings setPlayerBaseUrl(String url) {
        playerBaseUrl = url;
        return this;
    }

    public PlayerSettings hideAds(boolean hide) {
        hideAds = hide;
        return this;
    }

    public PlayerSettings showShareButton(boolean show) {
        showShareButton = show;
        return this;
    }

    public PlayerSettings fullscreenOnlyMode(boolean value) {
        fullscreenOnlyMode = value;
        return this;
    }

    public PlayerSettings setMediaPassport(String mediaPassport) {
        this.mediaPassport = mediaPassport;
        return this;
    }

    public PlayerSettings setLiveStream(boolean live) {
        liveStream = live;
        return this;
    }

    /**
     * appKey becomes a path segment of the config URL. A non-null value for either argument makes
     * setup request the config.
     */
    public PlayerSettings setAppKeys(String appKey, String pp) {
        this.appKey = appKey;
        this.rtlPp = pp;
        return this;
    }

    /**
     * Outside debug builds the argument is ignored and the current value is kept.
     */
    public PlayerSettings activateTestAdServer(boolean use) {
        if (BuildConfig.DEBUG)
            useTestAdServer = use;
        return this;
    }

    /**
     * Call before the config response arrives, because these values are read only at that moment.
     */
    public PlayerSettings setComscoreInfo(AndroidDevice device, String idString, boolean loggedIn, String appVersion) {
        this.device = device;
        this.rtlId = idString;
        this.loggedIn = loggedIn;
        this.appVersion = appVersion;
        return this;
    }
}
