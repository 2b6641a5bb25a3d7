/*
 * Reports video playback and ad activity to Adobe's MediaHeartbeat media tracking through one
 * shared instance built by setup or lazily by get. A caller first runs createSession with a
 * Material, which builds the heartbeat config, starts the tracking session and merges label maps.
 * It then forwards player and IMA ad events through the track methods. Each of those methods does
 * nothing but report through the ErrorListener when tracking is disabled or no session exists. The
 * player pushes its position into updateCurrentPlaybackTime, and the heartbeat reads it back
 * through the delegate getters. trackSessionEnd sends the end event and drops the heartbeat, so a
 * new createSession is needed before tracking resumes.
 */
package com.elletec.rtlanalytics.adobe;

import android.text.TextUtils;
import android.util.Log;

import com.adobe.primetime.va.simple.MediaHeartbeat;
import com.adobe.primetime.va.simple.MediaHeartbeatConfig;
import com.adobe.primetime.va.simple.MediaObject;
import com.google.ads.interactivemedia.v3.api.Ad;
import com.google.ads.interactivemedia.v3.api.AdPodInfo;
import com.elletec.networklayer.pojo.rtl.Material;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class RTLVideoAnalytics implements MediaHeartbeat.MediaHeartbeatDelegate {
    private static final String TAG = RTLVideoAnalytics.class.getSimpleName();

    private static final String PLAYER_NAME = "rtl-android";
    private static final String DEFAULT_VIDEO_VERSION = "4.0.0";
    private static final String RTL_CHANNEL = "RTL";
    private static final String OVP = "rtlxl";

    /**
     * Single shared instance, replaced on every setup call; get() creates a disabled one when
     * setup was never called.
     */
    private static RTLVideoAnalytics mRTLVideoAnalytics;

    // region heartbeat label keys
    private static final String ASSET_NAME_LABEL_KEY = "a.media.name";
    private static final String EPISODE_NAME_LABEL_KEY = "a.media.episode";
    private static final String EPISODE_FRIENDLY_NAME_LABEL_KEY = "a.media.friendlyname";
    private static final String AIR_DATE_LABEL_KEY = "a.media.airDate";
    private static final String SHOW_LABEL_KEY = "a.media.show";
    private static final String EPISODE_LENGTH_KEY = "cd.episode_length";
    private static final String TITLE_LABEL_KEY = "cd.title";
    private static final String SUBCLASS_LABEL_KEY = "cd.subclass";
    private static final String SKO_STID_LABEL_KEY = "cd.sko_stid";
    private static final String SKO_TY_LABEL_KEY = "cd.sko_ty";
    private static final String SKO_PRID_LABEL_KEY = "cd.sko_prid";
    private static final String BROADCAST_TIME_LABEL_KEY = "cd.broadcast_time";
    private static final String PLAYER_CONTENT_URL_LABEL_KEY = "cd.player_content_url";
    // endregion

    private boolean mAdobeVideoDisabled;

    /**
     * Non-null only between createSession and trackSessionEnd or cleanupSession; each track method
     * checks it before use.
     */
    private MediaHeartbeat mMediaHeartbeat;
    /**
     * Pod of the ad break currently reported, used to tell a new break from another ad in the same
     * break.
     */
    private AdPodInfo mCurrentPod;
    /**
     * Last playback state recorded, checked by processState assertions; ad-break transitions also
     * write it directly.
     */
    private State mCurrentState;
    private AdState mCurrentAdState;

    /**
     * Latest playback position in milliseconds, as pushed by the player.
     */
    private long mCurrentProgress;

    private ErrorListener mErrorListener;

    private enum State {
        SESSION_STARTED, PLAYING, PAUSED, AD_BREAK_STARTED, AD_BREAK_COMPLETED,
        SEEKING, SEEKING_COMPLETE, BUFFERING, BUFFERING_COMPLETE, COMPLETE, ERROR
    }

    private enum AdState {
        STARTED, COMPLETED
    }

    public interface ErrorListener {
        void onError(String error);
    }

    private RTLVideoAnalytics(boolean adobeVideoDisabled, ErrorListener errorListener) {
        Log.d(TAG, String.format("create new RTLVideoAnalytics object, setting adobeVideoDisabled: %s", adobeVideoDisabled));

        mAdobeVideoDisabled = adobeVideoDisabled;
        mErrorListener = errorListener;
    }

    /**
     * Errors are written to the Android error log when no listener is given.
     */
    public static void setup(boolean adobeVideoDisabled) {
        setup(adobeVideoDisabled, errorMessage -> Log.e(TAG, errorMessage));
    }

    /**
     * Calling this again discards the previous instance together with any session it held.
     */
    public static void setup(boolean adobeVideoDisabled, ErrorListener errorListener) {
        mRTLVideoAnalytics = new RTLVideoAnalytics(adobeVideoDisabled, errorListener);
    }

    /**
     * Starts every known label key as an empty string so each is always sent. The shared analytics
     * defaults are added last and overwrite any of these keys they also contain.
     */
    private Map<String, String> getDefaultLabels(){
        Map<String, String> labels = new HashMap<>();
        labels.put(ASSET_NAME_LABEL_KEY, "");
        labels.put(EPISODE_LENGTH_KEY, "");
        labels.put(EPISODE_NAME_LABEL_KEY, "");
        labels.put(TITLE_LABEL_KEY, "");
        labels.put(EPISODE_FRIENDLY_NAME_LABEL_KEY, "");
        labels.put(SUBCLASS_LABEL_KEY, "");
        labels.put(AIR_DATE_LABEL_KEY, "");
        labels.put(SHOW_LABEL_KEY, "");
        labels.put(SKO_STID_LABEL_KEY,  "");
        labels.put(SKO_TY_LABEL_KEY, "");
        labels.put(SKO_PRID_LABEL_KEY, "");
        labels.put(BROADCAST_TIME_LABEL_KEY, "");
        labels.put(PLAYER_CONTENT_URL_LABEL_KEY, "");
        labels.putAll(RTLAdobeAnalytics.get().getDefaultLabels());
        return labels;
    }

    /**
     * Never returns null: if setup was skipped, it logs and installs a disabled instance, so later
     * tracking calls only report errors instead of throwing.
     */
    public static RTLVideoAnalytics get() {
        if (mRTLVideoAnalytics == null) {
            Log.e(TAG, "Not initialized yet!");
            RTLVideoAnalytics.setup(true);
        }
        return mRTLVideoAnalytics;
    }

    public static boolean isInitialized() {
        return mRTLVideoAnalytics != null;
    }

    /**
     * When disabled this only logs, so mMediaHeartbeat stays null and every later track call goes
     * to the error path.
     */
    public void createSession(Material material, Map<String, String> videoContextParams) {
        if (mAdobeVideoDisabled) {
            Log.e(TAG, "Try to create session but adobe video is disabled");
            return;
        }

        Log.d(TAG, "Creating session");

        MediaHeartbeatConfig config = new MediaHeartbeatConfig();

        config.trackingServer = "heartbeat.tracking.example";
        config.channel = RTL_CHANNEL;

        // The player version label is used if present and non-empty; a null map, a missing key or
        // "" all fall back to DEFAULT_VIDEO_VERSION.
        String appVersion = videoContextParams == null || TextUtils.isEmpty(videoContextParams.get("cd.player_version"))
                ? DEFAULT_VIDEO_VERSION
                : videoContextParams.get("cd.player_version");
        config.appVersion = appVersion;
        config.ovp = OVP;
        config.playerName = PLAYER_NAME;
        config.ssl = true;
        config.debugLogging = true;

        // The heartbeat keeps this object as its delegate and polls getQoSObject and
        // getCurrentPlaybackTime from it.
        mMediaHeartbeat = new MediaHeartbeat(this, config);

        createSessionForMaterial(material, videoContextParams);
    }

    private void createSessionForMaterial(Material material, Map<String, String> videoContextParams) {
        Log.d(TAG, "Creating session for material");

        // Duration is passed in seconds, and the stream type is chosen from the material: LIVE for
        // live streams, otherwise VOD.
        MediaObject mediaObject = MediaHeartbeat.createMediaObject(
                material.title,
                material.uuid,
                (double) material.durationSeconds,
                material.isLiveStream() ? MediaHeartbeat.StreamType.LIVE : MediaHeartbeat.StreamType.VOD);

        // Merge order sets precedence: empty defaults, then shared analytics defaults, then the
        // caller's context params, so a caller value wins on a key clash.
        Map<String, String> labels = new HashMap<>();
        labels.putAll(getDefaultLabels());
        if (videoContextParams != null) {
            labels.putAll(videoContextParams);
        }

        Log.d(TAG, "trackSessionStart");
        mMediaHeartbeat.trackSessionStart(mediaObject, RTLAdobeAnalytics.sanitizeDictionary(labels));
        processState(State.SESSION_STARTED);
    }

    //region MediaHeartbeatDelegate methods
    @Override
    public MediaObject getQoSObject() {
        // Quality-of-service figures are reported as all zeros.
        return MediaHeartbeat.createQoSObject(0L, 0.0, 0.0, 0L);
    }

    /**
     * Must be called by the player as playback advances; otherwise the heartbeat keeps seeing the
     * last stored position.
     */
    public void updateCurrentPlaybackTime(long progress){
        mCurrentProgress = progress;
    }

    @Override
    public Double getCurrentPlaybackTime() {
        // Converts whole seconds, truncating the remainder: a progress of 2500 ms becomes 2.0, not
        // 2.5.
        return (double) TimeUnit.MILLISECONDS.toSeconds(mCurrentProgress);
    }
    //endregion

    //region MediaHeartbeat Events
    public void trackPlay() {
        Log.d(TAG, "Track play, disabled: " + mAdobeVideoDisabled);
        // Each public track method uses this same guard and reports through logError before
        // returning.
        if (mAdobeVideoDisabled || mMediaHeartbeat == null) {
            logError("play");
            return;
        }

        Log.d(TAG, "trackPlay");
        mMediaHeartbeat.trackPlay();
        processState(State.PLAYING);
    }

    public void trackPause() {
        if (mAdobeVideoDisabled || mMediaHeartbeat == null) {
            logError("pause");
            return;
        }

        Log.d(TAG, "trackPause");
        mMediaHeartbeat.trackPause();
        processState(State.PAUSED);
    }

    public void trackSeekStart() {
        if (mAdobeVideoDisabled || mMediaHeartbeat == null) {
            logError("seek start");
            return;
        }

        Log.d(TAG, "SeekStart");
        mMediaHeartbeat.trackEvent(MediaHeartbeat.Event.SeekStart, null, null);
        processState(State.SEEKING);
    }

    public void trackSeekComplete() {
        if (mAdobeVideoDisabled || mMediaHeartbeat == null) {
            logError("seek complete");
            return;
        }

        Log.d(TAG, "SeekComplete");
        mMediaHeartbeat.trackEvent(MediaHeartbeat.Event.SeekComplete, null, null);
        processState(State.SEEKING_COMPLETE);
    }

    public void trackBufferStart() {
        Log.d(TAG, "Track buffer start, disabled: " + mAdobeVideoDisabled);
        if (mAdobeVideoDisabled || mMediaHeartbeat == null) {
            logError("buffer start");
            return;
        }

        Log.d(TAG, "BufferStart");
        mMediaHeartbeat.trackEvent(MediaHeartbeat.Event.BufferStart, null, null);
        processState(State.BUFFERING);
    }

    public void trackBufferComplete() {
        if (mAdobeVideoDisabled || mMediaHeartbeat == null) {
            logError("buffer complete");
            return;
        }

        Log.d(TAG, "BufferComplete");
        mMediaHeartbeat.trackEvent(MediaHeartbeat.Event.BufferComplete, null, null);
        processState(State.BUFFERING_COMPLETE);
    }

    public void trackComplete() {
        if (mAdobeVideoDisabled || mMediaHeartbeat == null) {
            logError("track complete");
            return;
        }

        Log.d(TAG, "trackComplete");
        mMediaHeartbeat.trackComplete();
        processState(State.COMPLETE);
    }

    /**
     * Ends the session with Adobe and then clears local session data; mCurrentState and
     * mCurrentAdState are not reset here.
     */
    public void trackSessionEnd() {
        if (mAdobeVideoDisabled || mMediaHeartbeat == null) {
            logError("session end");
            return;
        }

        Log.d(TAG, "trackSessionEnd");
        mMediaHeartbeat.trackSessionEnd();
        cleanupSession();
    }

    public void trackError(String errorId) {
        if (mAdobeVideoDisabled || mMediaHeartbeat == null) {
            logError("error");
            return;
        }

        Log.d(TAG, "trackError, errorId: " + errorId);
        mMediaHeartbeat.trackError(errorId);
        processState(State.ERROR);
    }
    //endregion

    //region Ads Events
    private void trackAdBreakStartForPod(AdPodInfo podInfo) {
        // This guard is repeated here because the method can be reached without the public
        // wrapper's check.
        if (mAdobeVideoDisabled || mMediaHeartbeat == null) {
            logError("ad break start for pod");
            return;
        }

        // Several ads in one pod share a pod index, so only the first ad of a pod emits
        // AdBreakStart; later ads just refresh the stored pod info.
        if (mCurrentPod != null && mCurrentPod.getPodIndex() == podInfo.getPodIndex()) {
            Log.d(TAG, "Set new ad pod info");
            mCurrentPod = podInfo;
        } else {
            mCurrentPod = podInfo;
            MediaObject adBreakObject = MediaHeartbeat.createAdBreakObject(
                    adNameForPodInfo(mCurrentPod),
                    (long) podInfo.getPodIndex(),
                    podInfo.getTimeOffset());

            Log.d(TAG, "AdBreakStart");
            mMediaHeartbeat.trackEvent(MediaHeartbeat.Event.AdBreakStart, adBreakObject, null);
            // Set directly instead of through processState, so no transition assertion runs for
            // ad-break starts.
            mCurrentState = State.AD_BREAK_STARTED;
        }
    }

    /**
     * Opens the ad break first if this ad belongs to a new pod, then reports the ad itself inside
     * that break.
     */
    public void trackAdStartForAd(Ad ad) {
        if (mAdobeVideoDisabled || mMediaHeartbeat == null) {
            logError("ad start");
            return;
        }

        trackAdBreakStartForPod(ad.getAdPodInfo());

        MediaObject adObject = MediaHeartbeat.createAdObject(
                ad.getTitle(),
                ad.getAdId(),
                (long) ad.getAdPodInfo().getAdPosition(),
                ad.getDuration());
        // Advertiser name and creative id are sent as standard Adobe ad metadata.
        HashMap<String, String> metadata = new HashMap<>();
        metadata.put(MediaHeartbeat.AdMetadataKeys.ADVERTISER, ad.getAdvertiserName());
        metadata.put(MediaHeartbeat.AdMetadataKeys.CREATIVE_ID, ad.getCreativeId());

        Log.d(TAG, "AdStart");
        mMediaHeartbeat.trackEvent(MediaHeartbeat.Event.AdStart, adObject, metadata);
        mCurrentAdState = AdState.STARTED;
    }

    /**
     * Marks the ad finished; this is the state the AD_BREAK_COMPLETED assertion accepts.
     */
    public void trackAdComplete() {
        if (mAdobeVideoDisabled || mMediaHeartbeat == null) {
            logError("ad complete");
            return;
        }

        Log.d(TAG, "AdComplete");
        mMediaHeartbeat.trackEvent(MediaHeartbeat.Event.AdComplete, null, null);
        mCurrentAdState = AdState.COMPLETED;
    }

    public void trackAdBreakComplete() {
        if (mAdobeVideoDisabled || mMediaHeartbeat == null) {
            logError("ad break complete");
            return;
        }

        Log.d(TAG, "AdBreakComplete");
        mMediaHeartbeat.trackEvent(MediaHeartbeat.Event.AdBreakComplete, null, null);
        // Like the ad-break start, this state is written without passing through processState.
        mCurrentState = State.AD_BREAK_COMPLETED;
    }
    //endregion

    //region Helpers
    public void cleanupSession() {
        mMediaHeartbeat = null;
        mCurrentPod = null;
        mCurrentProgress = 0;
    }

    /**
     * Maps the IMA pod index to a break name: 0 gives "preroll", -1 gives "postroll", and any
     * other index, for example 2, gives "midroll".
     */
    private String adNameForPodInfo(AdPodInfo podInfo) {
        if (podInfo.getPodIndex() == 0) {
            return "preroll";
        } else if (podInfo.getPodIndex() == -1) {
            return "postroll";
        } else {
            return "midroll";
        }
    }

    /**
     * Records each main playback state and checks that the move is allowed. The new state is
     * stored whatever the assertions decide.
     */
    private void processState(State state){
        // Transition checks only; they run only when assertions are enabled
        switch (state) {
            case SESSION_STARTED:
                // A session may only start when no state has been recorded yet.
                assert mCurrentState == null;
                break;
            case PLAYING:
                assert  mCurrentState == State.PAUSED
                        || mCurrentState == State.AD_BREAK_COMPLETED
                        || mCurrentState == State.SEEKING_COMPLETE
                        || mCurrentState == State.BUFFERING_COMPLETE;
                break;
            case PAUSED:
                assert  mCurrentState == State.PLAYING
                        || mCurrentState == State.AD_BREAK_COMPLETED
                        || mCurrentState == State.SEEKING_COMPLETE
                        || mCurrentState == State.BUFFERING_COMPLETE;
                break;
            case AD_BREAK_STARTED:
                assert mCurrentState == State.SESSION_STARTED
                        || mCurrentState == State.PLAYING
                        || mCurrentState == State.SEEKING_COMPLETE
                        || mCurrentState == State.BUFFERING_COMPLETE
                        || mCurrentState == State.AD_BREAK_COMPLETED;
                break;
            case AD_BREAK_COMPLETED:
                // Accepted either right after the break started or once the last ad in it has
                // completed.
                assert mCurrentState == State.AD_BREAK_STARTED
                        || mCurrentAdState == AdState.COMPLETED;
                break;
            case SEEKING:
                assert  mCurrentState == State.PLAYING
                        || mCurrentState == State.PAUSED
                        || mCurrentState == State.SEEKING_COMPLETE
                        || mCurrentState == State.BUFFERING_COMPLETE
                        || mCurrentState == State.AD_BREAK_COMPLETED;
                break;
            case SEEKING_COMPLETE:
                // A seek may only complete after a seek started, and the same pairing applies to
                // buffering below.
                assert  mCurrentState == State.SEEKING;
                break;
            case BUFFERING:
                assert  mCurrentState == State.PLAYING
                        || mCurrentState == State.PAUSED
                        || mCurrentState == State.SEEKING_COMPLETE
                        || mCurrentState == State.BUFFERING_COMPLETE
                        || mCurrentState == State.AD_BREAK_COMPLETED;
                break;
            case BUFFERING_COMPLETE:
                assert  mCurrentState == State.BUFFERING;
                break;
            case COMPLETE:
                assert  mCurrentState == State.PLAYING
                        || mCurrentState == State.PAUSED
                        || mCurrentState == State.SEEKING_COMPLETE
                        || mCurrentState == State.BUFFERING_COMPLETE
                        || mCurrentState == State.AD_BREAK_COMPLETED;
                break;

        }

        mCurrentState = state;
    }

    /**
     * Builds the message from the first failing condition, checking the disabled flag before the
     * missing heartbeat. Every caller in this class reaches it only when one of those two holds.
     */
    private void logError(String methodName) {
        String errorMessage;
        if (mAdobeVideoDisabled) {
            errorMessage = String.format("Try to track %s but adobe video is disabled", methodName);
        } else if (mMediaHeartbeat == null) {
            errorMessage = String.format("Try to track %s but heartbeat object is null", methodName);
        } else {
            errorMessage = String.format("Try to track %s but error has happened", methodName);
        }

        // The listener is the one given at setup, or the error-log default from the one-argument
        // setup.
        mErrorListener.onError(errorMessage);
    }
    //endregion
}
