/*
 * Keeps one StreamSense measurement session for a video player. A backend config fetch decides
 * whether tracking is on; if it is, startStreamSense builds the measurer and the event and
 * playlist label maps. Callers then switch between ad and content clips, report playback positions
 * and send play, pause and end events; most of these calls return early when tracking is disabled
 * or no StreamSense exists, so calls before init or after stop do nothing. Clip and play counters
 * and the ad index carry across clips until stop ends the clip, resets the measurer and clears the
 * session fields. The nested Builder collects fixed and per-user labels for addPlaylistLabels.
 */
package nl.elletec.dashvideoplayer.analytics;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.comscore.streaming.StreamSense;
import com.comscore.streaming.StreamSenseEventType;
import com.comscore.streaming.StreamSenseState;
import com.google.ads.interactivemedia.v3.api.Ad;
import com.elletec.networklayer.BackendSettings;
import com.elletec.networklayer.async.Callback;
import com.elletec.networklayer.config.BackendConfig;
import com.elletec.networklayer.inject.BackendComponent;
import com.elletec.networklayer.inject.BackendInjector;
import com.elletec.networklayer.pojo.rtl.Config;
import com.elletec.rtlanalytics.RtlAnalytics;
import com.valraro.tfplayer.common.TFPlayer;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import nl.elletec.dashvideoplayer.player.ComscoreDevice;

import timber.log.Timber;

public class RTLStreamSenseSession {

    public static final String PLAYER_VERSION = "2.0";
    public static final String PLAYER_NAME    = "rtl-android";

    private BackendConfig  backendConfig;
    private BackendSettings backendSettings;

    //StreamSense instance
    private StreamSense streamSense;

    /**
     * Created on the first switch to content and reused afterwards, so its ns_st_cn keeps its
     * first value while ns_st_cp, ns_st_pn and ns_st_ci are rewritten on each switch.
     */
    private HashMap<String, String> contentClipLabels;
    private HashMap<String, String> playlistLabels;
    /**
     * Sent with every notify call; holds the screen mode, the device and, only during a seek
     * notify, ns_st_ui.
     */
    private HashMap<String, String> eventLabels;

    //ClipNumbers, Ad internal stats.
    private int clipNumber;
    /**
     * Position of the ad inside its pod, starting at 1; restarted whenever an ad follows content
     * or a fresh session, because then currentAd is null.
     */
    private int adIndex;
    private Ad  currentAd;
    private int playNumber;

    //Playback callback
    public interface PlaybackListener {
        void onShouldContinuePlayback();
    }

    /**
     * Passed as the time of content events; currentAdPosition is passed with ad events instead.
     */
    private long     currentPosition;
    private long     currentAdPosition;
    private boolean  seekStarted;
    private String   skoPubId;
    private String   rtlPp;
    private PlaybackListener playbackListener;
    /**
     * Set from each config fetch; a failed fetch leaves it unchanged.
     */
    private boolean  disabled;

    public RTLStreamSenseSession() {
        initBackend();
    }

    private void initBackend() {
        BackendComponent backendComponent = BackendInjector.getBackendComponent();
        backendConfig = backendComponent.backendConfig();
        backendSettings = backendComponent.backendSettings();
    }

    public void initStreamSenseSession(Context context,
                                       boolean isFullscreen,
                                       String rtlPp,
                                       final Callback<Boolean> callback) {
        Timber.d("Initializing streamsense. Current position: %s", currentPosition);
        // Only the application context reaches the asynchronous config callback.
        requestConfig(context.getApplicationContext(), isFullscreen, rtlPp, callback);
    }

    private void requestConfig(final Context context,
                               final boolean isFullscreen,
                               final String rtlPp,
                               final Callback<Boolean> callback) {
        backendConfig.getBackendConfig(new Callback<Config>() {
            @Override
            public void onSuccess(Config config) {
                handleConfig(config);
            }

            public void handleConfig(Config config) {
                Timber.d("New backend config retrieved! Try to init StreamSense");
                // The caller's callback gets false when the backend turns tracking off and true
                // once StreamSense is started; fetch errors go straight to onError without
                // touching the session.
                if (config.streamsenseDisabled) {
                    disabled = true;
                    callback.onSuccess(false);
                } else {
                    disabled = false;
                    startStreamSense(context, isFullscreen, rtlPp, config);
                    callback.onSuccess(true);
                }
            }

            @Override
            public void onError(Throwable throwable) {
                callback.onError(throwable);
            }
        });
    }

    private void startStreamSense(Context context, boolean isFullscreen, String rtlPp, Config config) {
        Timber.d("Init StreamSense");
        streamSense = new StreamSense();
        streamSense.setPixelURL(config.SitestatStreamsenseURL);
        try {
            // The app version becomes a label; if the package cannot be found the label is sent
            // empty instead.
            PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            streamSense.setLabel("rtl_appversion", pInfo.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            streamSense.setLabel("rtl_appversion", "");
            Timber.w(e, "Could not get app version");
        }

        // Counters start at 1 for each new session; clearSession zeroes playNumber but not
        // clipNumber, and this method sets both again.
        clipNumber = 1;
        playNumber = 1;
        initEventLabels(isFullscreen);
        initPlaylistLabels(config, rtlPp);
    }

    private void initEventLabels(boolean isFullscreen) {
        eventLabels = new HashMap<String, String>();
        eventLabels.put("ns_st_ws",
                isFullscreen ? "full" : "norm");
    }

    private void initPlaylistLabels(Config config, String rtlPp) {
        playlistLabels = new HashMap<>();
        playlistLabels.put("sko_pub", config.StreamsenseSkoPubID);
        playlistLabels.put("rtl_pp", rtlPp);
        playlistLabels.put("rtl_ak", RtlAnalytics.get().getLotameUserId());
        skoPubId = config.StreamsenseSkoPubID;
        this.rtlPp = rtlPp;
    }

    public void setComscoreDevice(ComscoreDevice device) {
        // eventLabels exists only after an enabled init and before stop, so this must be called in
        // that window.
        eventLabels.put("rtl_device", device.getValue());
    }

    //Throws if the session has not been initialized yet.
    public void setPlayListLabelsFromXlApiCall(Map<String, String> xlLabels) throws TFPlayer.Error {
        // Unlike addPlaylistLabels, this ignores the disabled flag and does not push to
        // StreamSense; the merged labels are sent at the next setPlaylist call from
        // addPlaylistLabels or setPlayerFullscreen.
        if (playlistLabels == null || xlLabels == null) {
            throw new TFPlayer.Error(10001);
        }
        playlistLabels.putAll(xlLabels);
    }

    //Throws if the session has not been initialized yet.
    public void addPlaylistLabels(Map<String, String> playlistLabels) throws TFPlayer.Error {

        // Returning here comes before the null check, so a disabled session never throws even if
        // its labels were never built.
        if (disabled){
            return;
        }

        if (this.playlistLabels == null || playlistLabels == null) {
            throw new TFPlayer.Error(10001);
        }

        // Later values replace keys of the same name, so a Builder's ns_st_cs overwrites one
        // stored earlier.
        this.playlistLabels.putAll(playlistLabels);

        Timber.d("StreamSense is null: %s; Hash: %s", streamSense == null, hashCode());
        streamSense.setPlaylist(this.playlistLabels);
    }

    public void setPlaybackListener(PlaybackListener playbackListener) {
        this.playbackListener = playbackListener;
    }

    public void switchToAdvertisement(Ad ad, String contentId) {
        if (disabled || streamSense == null) {
            return;
        }

        if (currentAd == null) {
            adIndex = 1;
        }
        currentAd = ad;

        //The first ad of a mid-roll pod ends the current clip.
        if (ad.getAdPodInfo().getPodIndex() != 0 && ad.getAdPodInfo().getPodIndex() != -1 && adIndex == 1) {
            notifyEvent(StreamSenseEventType.END);
        }

        streamSense.setClip(buildClipLabels(ad, contentId));

        // Every ad uses up one clip number and one ad index, so the next ad in the pod gets the
        // next values.
        clipNumber++;
        adIndex++;
    }

    private HashMap<String, String> buildClipLabels(Ad ad, String contentId) {
        Timber.d("Creating clip labels! ns_st_ty: %s, ns_st_cn: %s", getAdLabel(ad), clipNumber);
        HashMap<String, String> clipLabels = new HashMap<String, String>();
        clipLabels.put("ns_st_cn", String.valueOf(clipNumber));
        clipLabels.put("ns_st_cp", String.valueOf(clipNumber));
        // Duration in seconds becomes whole milliseconds, truncated: 15.5 gives "15500".
        clipLabels.put("ns_st_cl", String.valueOf((int) (ad.getDuration() * 1000)));
        clipLabels.put("ns_st_ad", "1");
        clipLabels.put("ns_st_ty", getAdLabel(ad));
        clipLabels.put("ns_st_ci", contentId);
        clipLabels.put("ns_st_cu", "http://");
        return clipLabels;
    }

    public void switchToContentWithContentId(String contentId) {
        Timber.d("switchToContentWithContentId");

        if (disabled || streamSense == null){
            return;
        }

        currentAd = null;

        // Trace from a fresh session: a preroll takes clip 1 and leaves clipNumber at 2, then the
        // first content switch stores ns_st_cn 2, raises clipNumber to 3 and sets ns_st_cp to 3.
        // ns_st_cl is copied from the playlist labels and is null if they lack it.
        if (contentClipLabels == null) {
            contentClipLabels = new HashMap<String, String>();
            contentClipLabels.put("ns_st_cn", String.valueOf(clipNumber)); //chaptering
            contentClipLabels.put("ns_st_cl", playlistLabels.get("ns_st_cl")); //chaptering
            clipNumber++;
        }
        contentClipLabels.put("ns_st_cp", String.valueOf(clipNumber)); //chaptering

        // The play number rises on every content switch, including a return to content after a
        // midroll.
        contentClipLabels.put("ns_st_pn", String.valueOf(playNumber));
        ++playNumber;

        contentClipLabels.put("ns_st_ci", contentId);
        contentClipLabels.put("ns_st_ad", "0");

        //Copy the playlist's ns_st_tp label to the clip.
        String activeTpValue = streamSense.getPlaylist().getLabel("ns_st_tp");
        if (activeTpValue != null && !activeTpValue.isEmpty()) {
            contentClipLabels.put("ns_st_tp", activeTpValue);
        }

        // The state reset runs before the clip is replaced, in the same order as in
        // setPlayerFullscreen before the playlist is replaced.
        resetStreamSenseState();
        streamSense.setClip(contentClipLabels);

    }

    public void setPlayerFullscreen(boolean playerIsFullscreen, int playerWidth, int playerHeight) {
        if (disabled || streamSense == null){
            return;
        }
        eventLabels.put("ns_st_ws",
                playerIsFullscreen ? "full" : "norm");
        // Player size is sent as width by height, for example 1920 and 1080 give "1920x1080", in
        // the default locale's digits.
        playlistLabels.put("ns_st_cs",String.format(Locale.getDefault(), "%dx%d", playerWidth, playerHeight));

        resetStreamSenseState();
        streamSense.setPlaylist(playlistLabels);
    }

    //Forces the internal StreamSense state back to IDLE through reflection.
    private void resetStreamSenseState() {
        try {
            Field streamSenseStateField = StreamSense.class.getDeclaredField("f");
            streamSenseStateField.setAccessible(true);
            streamSenseStateField.set(streamSense, StreamSenseState.IDLE);
        } catch (NoSuchFieldException e) {
            Timber.w(e);
        } catch (IllegalAccessException e) {
            Timber.w(e);
        }
    }

    public void setCurrentPosition(long time) {
        currentPosition = time;
    }

    public void setCurrentAdPosition(long currentTime) {
        currentAdPosition = currentTime;
    }

    public void notifyEvent(StreamSenseEventType eventType) {
        notifyStreamSense(eventType, eventLabels, currentPosition);
    }

    public void notifyAdEvent(StreamSenseEventType eventType) {
        notifyStreamSense(eventType, eventLabels, currentAdPosition);
    }

    /**
     * Every notify path ends here, so the disabled and null checks apply to all events, and any
     * exception thrown by notify is logged rather than passed to the caller.
     */
    private void notifyStreamSense(StreamSenseEventType eventType, HashMap<String, String> labels, long time) {
        Timber.d("Notify event of type: %s; Position: %s", eventType.getName(), time);
        if (disabled) {
            return;
        }
        if (streamSense == null) {
            return;
        }
        try {
            streamSense.notify(eventType, labels, time);
        } catch (Exception e) {
            Timber.e(e, "Exception while trying to notify streamsense: %s",e.getMessage());
        }
    }

    public void notifySeekStarted(long time) {
        // The seek flag and position are kept even when tracking is off, so isSeekStarted stays
        // correct either way.
        seekStarted = true;
        setCurrentPosition(time);
        if (disabled || streamSense == null) {
            return;
        }
        Timber.d("Notify seek, currentPosition: %s, ns_st_id: %s", time, getStreamSense().getClip().getClipId());
        // A seek is sent as PAUSE at its start and PLAY at its end; ns_st_ui is present for only
        // that one event and removed so later events do not carry it.
        eventLabels.put("ns_st_ui", "seek");
        notifyStreamSense(StreamSenseEventType.PAUSE, eventLabels, time);
        eventLabels.remove("ns_st_ui");
    }
    public void notifySeekEnded(long time) {
        seekStarted = false;
        setCurrentPosition(time);
        if (disabled || streamSense == null) {
            return;
        }
        eventLabels.put("ns_st_ui", "seek");
        notifyStreamSense(StreamSenseEventType.PLAY, eventLabels, time);
        eventLabels.remove("ns_st_ui");
    }

    public boolean isSeekStarted() {
        return seekStarted;
    }

    private String getAdLabel(Ad ad) {
        // Read before adIndex is raised, so the first ad of a preroll gives "preroll1.1" and the
        // third ad of pod 2 gives "midroll2.3".
        if (ad.getAdPodInfo().getPodIndex() == 0) {
            return String.format(Locale.getDefault(), "preroll1.%d", adIndex);
        } else if (ad.getAdPodInfo().getPodIndex() == -1) {
            return String.format(Locale.getDefault(), "postroll1.%d", adIndex);
        } else {
            return String.format(Locale.getDefault(), "midroll%d.%d", ad.getAdPodInfo().getPodIndex(), adIndex);
        }
    }

    public StreamSense getStreamSense() {
        return streamSense;
    }

    public String getUserId() {
        return backendSettings.getUserId();
    }

    public String getSkoPubId() {
        return skoPubId;
    }

    public String getRtlPp() {
        return rtlPp;
    }

    public void stop() {
        Timber.d("Stopping StreamSenseSession!");
        if (disabled) {
            return;
        }

        if (streamSense == null) {
            return;
        }
        // The open clip is ended at the last content position before the measurer is reset.
        notifyStreamSense(StreamSenseEventType.END, eventLabels, currentPosition);

        try {
            streamSense.reset();
        } catch (Exception e) {
            Timber.e(e, "Error while trying to reset StreamSense: %s", e.getMessage());
        }

        // With streamSense null afterwards, later calls return early until a new init; disabled,
        // clipNumber, seekStarted, skoPubId and rtlPp survive.
        clearSession();
    }

    private void clearSession() {
        streamSense = null;
        adIndex = 0;
        currentAd = null;
        playNumber = 0;
        contentClipLabels = null;
        playlistLabels = null;
        eventLabels = null;
        currentPosition = 0L;
        currentAdPosition = 0L;
    }

    /**
     * Starts with fixed player and platform labels; build hands back its own map, so setters
     * called after build also change the map already returned.
     */
    public static class Builder {

        private HashMap<String, String> labels;

        public Builder() {
            labels = new HashMap<String, String>();
            labels.put("ns_st_mv", PLAYER_VERSION);
            labels.put("ns_st_mp", PLAYER_NAME);
            labels.put("rtl_os", "android");
        }

        public Builder setClipDimensions(int width, int height) {
            labels.put("ns_st_cs", String.format(Locale.getDefault(), "%dx%d", width, height));
            return this;
        }

        /**
         * A non-empty id marks the user with rtl_mp "1"; null or empty gives "0" and an empty
         * rtl_userid.
         */
        public Builder setRtlId(String id) {
            if (id != null && !id.isEmpty()) {
                labels.put("rtl_mp", "1");
                labels.put("rtl_userid", id);
            } else {
                labels.put("rtl_mp", "0");
                labels.put("rtl_userid", "");
            }
            return this;
        }

        public Builder setAdId(String adId) {
            labels.put("rtl_ai", adId);
            return this;
        }

        public Builder setPremium(boolean premium) {
            if (premium) {
                labels.put("rtl_svod", "xl30dagen");
            } else {
                labels.put("rtl_svod", "none");
            }
            return this;
        }

        public HashMap<String, String> build() {
            return labels;
        }
    }
}
