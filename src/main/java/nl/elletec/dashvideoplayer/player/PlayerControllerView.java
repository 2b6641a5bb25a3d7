/*
 * Hosts a local ExoPlayer inside this FrameLayout and, when a Cast device is connected, can hand
 * playback to a TFCastPlayer, keeping one currentPlayer that play, pause and seek act on. setup
 * stores the content and user flags and opens the analytics sessions; once StreamSense
 * initialisation reports success or failure, startPlayback builds and attaches the local player
 * and, for non-live content with Cast support, wires up Cast. Two listener objects drive the flow:
 * playerListener relays player events to the PlayerControllerListener, and sessionManagerListener
 * tears down and rebuilds the players as Cast sessions start and end. Ad progress (imaPosition,
 * imaPlayedTimes, imaTime) is copied out of each local player on stop and fed into the next one,
 * so ads already played carry across rebuilds until a different content UUID is set up.
 */
package nl.elletec.dashvideoplayer.player;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.comscore.analytics.comScore;
import com.comscore.streaming.StreamSenseEventType;
import com.conviva.api.ContentMetadata;
import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.Session;
import com.google.android.gms.cast.framework.SessionManager;
import com.google.gson.JsonObject;
import com.elletec.networklayer.NetworkConstants;
import com.elletec.networklayer.async.Callback;
import com.elletec.networklayer.inject.BackendInjector;
import com.elletec.networklayer.pojo.rtl.Material;
import com.elletec.rtlanalytics.RtlAnalytics;
import com.elletec.rtlanalytics.adobe.RTLAdobeAnalytics;
import com.elletec.rtlanalytics.adobe.RTLVideoAnalytics;
import com.valraro.tfchromecast.callbacks.SessionManagerListenerAdapter;
import com.valraro.tfchromecast.errors.TFChromecastException;
import com.valraro.tfchromecast.pojos.ChromecastConfigData;
import com.valraro.tfchromecast.pojos.ChromecastMetaData;
import com.valraro.tfchromecast.utils.CastDeviceUtils;
import com.valraro.tfchromecast.utils.MediaStateUtils;
import com.valraro.tfplayer.cast.TFCastPlayer;
import com.valraro.tfplayer.common.TFPlayer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import nl.elletec.dashvideoplayer.analytics.RTLStreamSenseSession;
import nl.elletec.dashvideoplayer.chromecast.RTLChromeCastManager;
import nl.elletec.dashvideoplayer.player.exo.ExoPlayer;
import nl.elletec.dashvideoplayer.player.exo.ExoPlayerParams;
import nl.elletec.dashvideoplayer.utils.UIUtils;

import org.json.JSONObject;

import timber.log.Timber;

public class PlayerControllerView extends FrameLayout {

    /**
     * Stream positions at which ads have already played, gathered from each stopped local player
     * and handed to the next one; cleared only by resetAdState or by recreatePlayerLocally(true).
     */
    private final List<Long> imaPlayedTimes = new ArrayList();
    /**
     * Set by onActivityPause and cleared by onActivityResume; while it is true, an ending Cast
     * session does not rebuild the local player, and onActivityResume handles it instead.
     */
    private boolean activityPaused = false;
    /** After playing one ad segment isPlayingAd()/adPlaying returns false. */
    private boolean adPlaying;
    /**
     * The local ExoPlayer built by createLocalPlayer; it is also added as a child view of this
     * layout and is removed and nulled by stop.
     */
    private ExoPlayer localPlayer;
    /**
     * Whichever player currently receives commands and carries playerListener: localPlayer or
     * castPlayer, and null between stop and the next startPlayback.
     */
    private TFPlayer currentPlayer;
    /**
     * Player created by createChromecastPlayer for the connected Cast device; it becomes
     * currentPlayer only through switchPlayer.
     */
    private TFCastPlayer castPlayer;
    /**
     * Set only by setupChromecast; while it is null, isCasting reports false whatever the real
     * Cast connection is.
     */
    private CastContext castContext;
    private SessionManager sessionManager;


    /**
     * Content from the last setup call, reused by restart, startupPlayer and the Cast message
     * builders.
     */
    private PlayableContent content;
    private String contentUuid;
    private boolean hasPremium;
    private boolean skipAds;
    private boolean hasChromecastSupport;
    private String publicationPoint;
    private boolean fullscreen;
    private boolean forceSd;
    /**
     * Ensures playerListener is added to and removed from currentPlayer at most once each; because
     * it tracks the player that was current when added, the listener must be removed before
     * currentPlayer is replaced, as stop, restart and switchPlayer do.
     */
    private boolean listenersAttached;

    private PlayerControllerListener listener;
    /**
     * True while a Cast restart waits for its player callback; a nested restart call is ignored
     * while it is set.
     */
    private boolean restarting;
    private String deviceId;
    private String advertisingId;
    /**
     * Last known playback position in milliseconds, updated by progress callbacks and before
     * players are torn down; startupPlayer passes it to setup as the start position when
     * rebuilding.
     */
    private long lastPosition;
    /**
     * Ad position read from the local player on stop and restored into the next one; reset to 0
     * whenever a new played ad time is recorded.
     */
    private long imaPosition;
    /**
     * -1 means unset, in which case configureLocalPlayer takes the start position as the ad time;
     * recreatePlayerLocally(false) overwrites it with the current playback position.
     */
    private long imaTime = -1;
    private RTLStreamSenseSession streamSenseSession;
    private RTLChromeCastManager chromecastManager;

    /**
     * Registered on the Cast SessionManager in setupChromecast and removed in stop; rebuilds the
     * players when a session starts or ends so playback continues on the device that is now
     * active.
     */
    private SessionManagerListenerAdapter sessionManagerListener = new SessionManagerListenerAdapter() {

        @Override
        public void onSessionStarting(Session session) {
            if (listener != null) {
                Timber.d("Set casting on true");
                listener.setCastSessionStarting(true);
                listener.setIsCasting(true);
                Timber.d("Set loader visibility true");
                listener.loading();
            }
            // The local player is paused as soon as a session begins starting, before the
            // connection completes, so the phone stops playing while the session connects.
            if (localPlayer != null) {
                Timber.d("Pause local player");
                localPlayer.pause();
            }
            super.onSessionStarting(session);
        }

        @Override
        public void onSessionStarted(Session session, String s) {
            listener.setCastSessionStarting(false);
            // Captures the position before recreatePlayerLocally(true) clears the ad state and
            // rebuilds; startupPlayer then passes lastPosition to setup, and for non-live content
            // with Cast support setupChromecast finds the device connected and creates a cast
            // player at that position.
            lastPosition = currentPlayer.getPosition();
            recreatePlayerLocally(true);
        }

        @Override
        public void onSessionEnding(Session session) {
            Timber.d("session ending");
            // Recorded while the session is still ending; onSessionEnded's
            // recreatePlayerLocally(false) then uses it as the ad time, and stop does not
            // overwrite it for a cast player, so the rebuilt local player starts here.
            lastPosition = currentPlayer.getPosition();
        }


        @Override
        public void onSessionEnded(Session session, int i) {
            Timber.d("session ended");
            // Only a cast player needs replacing; while the activity is paused the rebuild is left
            // to onActivityResume, which looks for a cast player that is no longer casting.
            if (currentPlayer instanceof TFCastPlayer && !activityPaused) {
                recreatePlayerLocally(false);
                listener.setIsCasting(false);
            }
        }
    };

    /**
     * Attached to whichever player is current; mostly relays events to the
     * PlayerControllerListener, and also keeps lastPosition and adPlaying up to date.
     */
    private RTLPlayer.ListenerAdapter playerListener = new RTLPlayer.ListenerAdapter() {

        @Override
        public void onProgress(long position, long duration) {
            super.onProgress(position, duration);
            listener.progressUpdate(position, duration);
            // Keeps lastPosition current so a later rebuild through startupPlayer resumes at the
            // latest reported position.
            lastPosition = position;
        }

        @Override
        public void onShouldSwitchToChromecast() {
            listener.setAdsPlayingLocally(false);
            Timber.d("Switching to Chromecast");
            super.onShouldSwitchToChromecast();
            switchToChromecast();
            sendAdsStoppedMessage();
        }

        @Override
        public void onAdStarted() {
            Timber.d("onAdStarted");
            adPlaying = true;
            listener.onAdStarted();
        }

        @Override
        public void onAdLoading() {
            Timber.d("onAdLoading");
            listener.onAdLoading();
        }

        @Override
        public void onAdSegmentEnded() {
            Timber.d("onAdSegmentEnded");
            // Cleared per segment, so isPlayingAd reports false between segments until the next
            // onAdStarted.
            adPlaying = false;
        }

        @Override
        public void onAdsLoaded(List<Float> midRolls) {
            Timber.d("onAdsLoaded");
            listener.onAdsLoaded(midRolls);
        }

        @Override
        public RTLPlayer.Orientation onVideoSizeChanged() {
            // The listener decides the orientation and its value is passed straight back to the
            // player.
            return listener.onVideoSizeChanged();
        }

        @Override
        public void onSize(Point size) {
            listener.onSize(size);
        }

        @Override
        public void onStart() {
            Timber.d("onStart");
            listener.onStart();
        }

        @Override
        public void onPlay() {
            Timber.d("onPlay");
            listener.onPlay();
        }

        @Override
        public void onPause() {
            Timber.d("onPause");
            listener.onPause();
        }

        @Override
        public void onEnd() {
            Timber.d("onEnd");
            // The end is relayed first, then stop releases both players and saves the ad state, so
            // a later play() finds currentPlayer null and restarts the content from position 0.
            listener.onEnd();
            stop();
        }

        @Override
        public void onLoad() {
            listener.loading();
        }

        @Override
        public void onError(TFPlayer.Error error) {
            Timber.d("onPause");
            listener.onError(error.getMessage());
        }
    };

    public PlayerControllerView(final Context context) {
        this(context, null);
    }

    public PlayerControllerView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Only runs the FrameLayout constructor; no player exists until setup runs.
     */
    public PlayerControllerView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Sets up the player view for the given content.
     *
     * @param contentUuid         UUID of the content.
     * @param content             The content object.
     * @param startPosition       Last position of the player.
     * @param hasPremium          Whether the user has a premium subscription.
     * @param skipAds             Whether the user has skipAds subscription.
     * @param hasChromecastSupport Indicate of the device supports chromecast.
     * @param forceSD             If a particular quality is requested.
     * @param deviceId            Device id.
     * @param advertisingId       Per app id
     * @param publicationPoint    Used for analytics.
     * @param listener            Video Player Listener.
     */
    public void setup(String contentUuid,
                      PlayableContent content,
                      long startPosition,
                      boolean hasPremium,
                      boolean skipAds,
                      boolean hasChromecastSupport,
                      boolean forceSD,
                      String deviceId,
                      String advertisingId,
                      String publicationPoint,
                      PlayerControllerListener listener) {

        Timber.d("Player controller setup, startposition: %s", startPosition);

        // Ad progress belongs to one content item, so it is cleared only when a different UUID
        // replaces a non-empty one; a repeated setup with the same UUID, as restart and
        // startupPlayer do, keeps the ads already played.
        if (!TextUtils.isEmpty(this.contentUuid) && !this.contentUuid.equals(contentUuid)) {
            resetAdState();
        }

        this.contentUuid = contentUuid;
        this.deviceId = deviceId;
        this.advertisingId = advertisingId;
        this.publicationPoint = publicationPoint;
        this.content = content;
        this.hasPremium = hasPremium;
        this.skipAds = skipAds;
        this.hasChromecastSupport = hasChromecastSupport;
        this.listener = listener;
        this.forceSd = forceSD;
        // The StreamSense session survives repeated setup calls; only the first call creates it.
        streamSenseSession = streamSenseSession != null
                ? streamSenseSession
                : new RTLStreamSenseSession();
        Timber.d("Initializing StreamSenseSession in RTLPlayerView setup");
        // Playback does not start here: startPlayback runs from the StreamSense init callback on
        // success and on error alike, so the player appears only once that callback fires.
        initStreamSense(buildAnalyticsLabels(this.content), publicationPoint, contentUuid, content, startPosition, skipAds);
    }

    private void initStreamSense(Map<String, String> labels, String publicationPoint, String contentUuid, PlayableContent content, long startPosition, boolean skipAds) {
        Timber.d("Setup new session with new position: %s", startPosition);
        // The video analytics session is created from this.content, which setup has just assigned,
        // before StreamSense initialisation begins.
        RTLVideoAnalytics.get().createSession(buildMaterial(this.content), labels);
        streamSenseSession.initStreamSenseSession(getContext(), fullscreen, publicationPoint, new Callback<Boolean>() {
            @Override
            public void onSuccess(Boolean initialized) {
                // Only on success is the start position passed to StreamSense; the error path
                // starts playback without it.
                streamSenseSession.setCurrentPosition(startPosition);
                Timber.d("Init StreamSenseSession succeed");
                startPlayback(contentUuid, content, startPosition, skipAds);
            }

            @Override
            public void onError(Throwable t) {
                Timber.e("Init Streamsense failed! Error message: %s", t.getMessage());
                startPlayback(contentUuid, content, startPosition, skipAds);
            }
        });
    }


    /**
     * Fixed labels go in first and content.adobeLabels are added last, so a content label with the
     * same key overrides them; the page name is the content's cd.source label plus player.article,
     * e.g. source news gives news.player.article, and a missing source gives null.player.article.
     */
    private Map<String, String> buildAnalyticsLabels(PlayableContent content) {
        Map<String, String> labels = new HashMap<>();
        labels.put("cd.page_type", "article");
        labels.put("cd.player_version", "4.0.0");
        labels.put("cd.player_content_url", content.manifestUrl);
        labels.put("cd.contentid", content.uuid);
        labels.put("cd.ak", RtlAnalytics.get().getLotameUserId());
        labels.put("cd.pagename", String.format("%s.%s", content.adobeLabels.get("cd.source"), "player.article"));
        labels.put("cd.navigation_breadcrumb", "playerpagina");
        labels.putAll(content.adobeLabels);
        return RTLAdobeAnalytics.sanitizeDictionary(labels);
    }

    /**
     * Maps the content's metadata onto the Material used to create the video analytics session.
     */
    private Material buildMaterial(PlayableContent content) {
        Material material = new Material();
        material.title = content.metaData.episodeName;
        material.uuid = content.uuid;
        material.durationSeconds = content.metaData.getSeconds();
        material.classname = content.metaData.materialClassname;
        return material;
    }

    /**
     * Reset information about the ad state (ie if any ads have been played).
     * To be used when creating a fresh instance of the player (ie setting up
     * with a content different than the last content).
     */
    private void resetAdState() {
        imaPosition = 0L;
        imaPlayedTimes.clear();
        imaTime = -1L;
    }

    /**
     * This method starts the playback of the chosen content.
     *
     * @param contentUuid         UUID of the content.
     * @param content             The content object.
     * @param startPosition       Last position of the player.
     * @param skipAds             Whether the user has skipAds subscription.
     */
    private void startPlayback(String contentUuid, PlayableContent content, long startPosition, boolean skipAds) {
        // Order matters: the local player is created, given the saved ad state, added as a view
        // and made current before any cast player exists, so a failed Cast attempt still has a
        // current local player to play.
        createLocalPlayer(contentUuid, content.convivaMetadata, skipAds);
        configureLocalPlayer(localPlayer, startPosition);
        if (localPlayer instanceof View) {
            addView((View) localPlayer);
        }

        this.currentPlayer = localPlayer;
        // Livestreams and devices without Cast support skip setupChromecast and stay on the local
        // player.
        if (hasChromecastSupport && !content.isLivestream()) {
            setupChromecast(content, startPosition);
        }
        // setupChromecast's callback runs synchronously inside createChromecastPlayer, so by now
        // it may have made the cast player current; start acts on whatever currentPlayer is, and
        // only when it is an RTLPlayer.
        start(content, startPosition);
    }


    private void createLocalPlayer(String uuid, ContentMetadata convivaMetadata, boolean skipAds) {
        String versionName = "";
        // A failed package lookup is only logged; the params are still built.
        try {
            versionName = getContext().getPackageManager()
                    .getPackageInfo(getContext().getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            Timber.e("Package info not found: %s", e.getMessage());
        }
        // Ads are hidden when the user skips ads, or when a Cast device is connected and already
        // plays this same UUID; && binds tighter than ||, so skipAds alone is enough, while a
        // connected device playing another UUID does not hide them.
        ExoPlayerParams params = ((ExoPlayerParams.ExoBuilder) ExoPlayerParams.builder()
                .setVmapBaseUrl(BackendInjector.getBackendComponent().backendConfig().getBackendConfigWithoutCheck().VmapURL)
                .setUuid(uuid)
                .setPlayOnChromecast(RTLChromeCastManager.get().isRemoteConnected(getContext()))
                .setConvivaMetadata(convivaMetadata)
                        .setAdvertisingId(advertisingId)
                        .setAppVersion(versionName)
                        .setDeviceType(UIUtils.isTablet(getContext()))
                        .setUseTestAds(false)
                        //Do not show ads when the content is equals to the chromecast playing content
                        .setHideAds(RTLChromeCastManager.get().isRemoteConnected(getContext()) &&
                                uuid.equals(RTLChromeCastManager.get().getCurrentContentId()) ||
                                skipAds)
                        .setForceSd(forceSd)
        ).build();

        // The same StreamSense session object is passed to each new player, so measurement
        // continues in one session across rebuilds.
        localPlayer = new ExoPlayer(getContext(), params, deviceId, advertisingId, streamSenseSession, hasPremium);
        Timber.d("Setting up local ExoPlayer, player hash: %s", localPlayer.hashCode());
    }

    private void configureLocalPlayer(ExoPlayer localPlayer, long startPosition) {
        // imaTime takes the start position only while unset; after that it keeps its value until
        // resetAdState or recreatePlayerLocally changes it. Example: a first setup at 120000 ms
        // sets 120000, and a later restart setup at 0 leaves it at 120000.
        if (imaTime == -1) {
            imaTime = startPosition;
        }
        localPlayer.setImaPosition(imaPosition);
        localPlayer.setImaPlayedTimes(imaPlayedTimes);
        // While a cast device is connected, the ad time always starts at 0.
        boolean isRemoteConnected = false;
        try {
            isRemoteConnected = RTLChromeCastManager.get().isRemoteConnected(getContext());
        } catch (Exception ignored) {
            // Treated as not connected
        }
        localPlayer.setImaTime(isRemoteConnected ? 0 : imaTime);
    }

    /**
     * This method starts the content play.
     *
     * @param content The content object.
     * @param pos     Last position of the player.
     */
    public void start(PlayableContent content, long pos) {
        Timber.d("Start");

        // Listeners are attached before start so the player's first events reach playerListener;
        // any other player type is left untouched here.
        if (currentPlayer instanceof RTLPlayer) {
            addListenersToPlayer();
            ((RTLPlayer) currentPlayer).start(content, pos);
        }
    }

    /**
     * This method calls the player play responsible for play/resume the content
     * and checking if the player is finished or not.
     */
    public void play() {
        // A missing player (after stop or onEnd) or a finished one is rebuilt from position 0 by
        // restart rather than resumed.
        if (currentPlayer == null) {
            Timber.d("Player is null, trying to restart the player");
            restart();
        }
        else if (isFinished()) {
            Timber.d("Player is finished, trying to restart the player");
            restart();
        } else {
            Timber.d("Player is not finished yet, play the player");
            // While casting, the listener is put into its loading state before the remote play
            // request.
            if (isCasting()) {
                listener.loading();
            }
            currentPlayer.play();
        }
    }

    /**
     * This method calls the player pause method.
     */
    public void pause() {
        Timber.d("pause");
        if (currentPlayer != null) {
            currentPlayer.pause();
        }
    }

    /**
     * Stops the played video and releases the player objects, keeping the ad state of the local player.
     */
    public void stop() {
        // Position and ad state are read from the players before they are stopped and nulled, and
        // listeners are removed before currentPlayer is nulled, because removeListenersFromPlayer
        // dereferences it.
        adPlaying = false;
        if (currentPlayer != null) {
            // A cast player's position is not saved here; onSessionEnding and onProgress keep
            // lastPosition for it.
            if (!(currentPlayer instanceof TFCastPlayer)) {
                lastPosition = currentPlayer.getPosition();
            }
            // Ad state is kept across stop so the next local player skips ads already played.
            if (localPlayer != null && localPlayer instanceof ExoPlayer) {
                imaPosition = localPlayer.getImaPosition();
                recordPlayedAdTimes(localPlayer.getImaPlayedTimes());
            }
            removeListenersFromPlayer();
            // Unregisters the Cast session listener; setupChromecast registers it again on the
            // next startPlayback.
            if (sessionManager != null) sessionManager.removeSessionManagerListener(sessionManagerListener);
            if (streamSenseSession != null) {
                streamSenseSession.stop();
            }
            if (castPlayer != null) {
                castPlayer.stop();
                castPlayer = null;
            }
            if (localPlayer != null) {
                localPlayer.stop();
                removeView(localPlayer);
                localPlayer = null;
            }
            currentPlayer = null;
            Timber.d( "mPlayer is nullified");
        }
    }

    /**
     * Add new data that has potentially been received from the local player to the times for which ads were already played.
     * @param times     The received set of times for which ads were played.
     */
    private void recordPlayedAdTimes(List<Long> times) {
        // Appends only times not yet recorded and resets imaPosition to 0 for each new one.
        // Example: stored [0, 600000] and received [0, 600000, 1200000] appends 1200000 and sets
        // imaPosition to 0; receiving only known times leaves imaPosition unchanged.
        for(long time : times) {
            if(!containsAdTime(time)) {
                imaPlayedTimes.add(time);
                imaPosition = 0;
            }
        }
    }

    /**
     * Check whether this player has already played an ad at the current time.
     *
     * @param time the time in the stream where to check for an ad
     * @return whether we already have played an ad at the current location
     */
    private boolean containsAdTime(long time) {
        // playedTime is a boxed Long compared with a primitive long, so == unboxes it and compares
        // values, not references.
        for (Long playedTime : imaPlayedTimes) {
            if (playedTime == time) return true;
        }
        return false;
    }

    /**
     * Seeks to the chosen location inside the currently playing video.
     * @param i     The new position in the currently playing video.
     */
    public void seek(long i) {
        Timber.d("Seek");
        // Ignored while no player exists.
        if (currentPlayer != null) {
            currentPlayer.seek(i);
        }
    }

    /**
     * This method stops the current player and recreates the players and resumes.
     */
    public void restart() {
        // Both branches restart the content at position 0.
        if (!restarting) {
            Timber.d("Restart player");
            lastPosition = 0;
            // A local restart is a synchronous stop plus setup; the new player starts later from
            // the StreamSense callback.
            if (!(currentPlayer instanceof TFCastPlayer)) {
                stop();
                setup(contentUuid, content, 0, hasPremium, skipAds, hasChromecastSupport, forceSd, deviceId, advertisingId, publicationPoint, listener);
                // Only the cast branch sets the flag, so a local restart leaves the flag
                // false even though playback may start later through the StreamSense callback.
                restarting = false;
                return;
            } else {
                // Set before createChromecastPlayer, whose callback resets the flag before returning.
                restarting = true;
                listener.loading();
                removeListenersFromPlayer();
                // The old cast player is stopped and dropped before a new one is created for the
                // same content at 0.
                currentPlayer.stop();
                currentPlayer = null;

                createChromecastPlayer(content, 0, new Callback<TFCastPlayer>() {
                    @Override
                    public void onSuccess(TFCastPlayer player) {
                        Timber.d("Switching player to the new created TFCastPlayer");
                        // currentPlayer is null here, so switchPlayer only ends the StreamSense
                        // clip, makes the new cast player current and attaches the listener.
                        switchPlayer(player);
                        currentPlayer.start();
                        restarting = false;
                        Timber.d("Start player: %s; Restart ended here", currentPlayer.getClass().getSimpleName());
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Falls back to the local player; if localPlayer is null or already
                        // current, only the casting flag is cleared.
                        switchToLocalPlayer();
                        Timber.e(t, "Creating Chromecast player failed");
                        restarting = false;
                    }
                });
            }
        }
    }

    /**
     * This method is checking if the player has finished playing the content.
     * @return true if the player has finished playing the content, otherwise false.
     */
    public boolean isFinished() {
        // Finished means duration and position match at whole-second precision with a positive
        // duration: duration 60400 ms and position 60999 ms both truncate to 60 and count as
        // finished, while duration 0 never does. When casting, a Cast idle reason of finished also
        // counts. currentPlayer must not be null; play checks that first.
        boolean isFinished = false;
        if (isCasting()) {
            isFinished = MediaStateUtils.getIdleReason(castContext) == MediaStatus.IDLE_REASON_FINISHED
                    || (TimeUnit.MILLISECONDS.toSeconds(currentPlayer.getDuration())
                    == TimeUnit.MILLISECONDS.toSeconds(currentPlayer.getPosition())
                    && currentPlayer.getDuration() > 0);
        } else {
            isFinished = TimeUnit.MILLISECONDS.toSeconds(currentPlayer.getDuration())
                    == TimeUnit.MILLISECONDS.toSeconds(currentPlayer.getPosition())
                    && currentPlayer.getDuration() > 0;
        }

        return isFinished;
    }

    /**
     * This method calls the streamsense method that the player is in fullscreen.
     *
     * @param fullscreen If the player view is fullscreen or not.
     */
    public void setFullscreen(final boolean fullscreen) {
        // The flag is also read by initStreamSense on the next setup.
        this.fullscreen = fullscreen;
        // Read the size after layout and pass it on to the player and StreamSense.
        post(() -> {
                Point size = getSize();
                if (size != null) {
                    // The size comes from currentPlayer but is applied to localPlayer, whose own
                    // width and height are then reported; StreamSense is not told while casting.
                    localPlayer.sizeChanged(size);
                    int width = localPlayer.getWidth();
                    int height = localPlayer.getHeight();
                    if(!isCasting()) {
                        streamSenseSession.setPlayerFullscreen(fullscreen, width, height);
                    }
                }
        });
    }

    /**
     * Any exception while reading the player, including when none is set, yields null, which
     * setFullscreen treats as no size.
     */
    public Point getSize() {
        Timber.d("getSize()");
        Point size;
        try {
            size = currentPlayer.getSize();
        } catch (Exception e) {
            size = null;
            Timber.e("Error while trying to get the size in PlayerControllerView: %s", e.getMessage());
        }
        return size;
    }

    public long getPosition() {
        // 0 when no player exists, e.g. between stop and the next setup.
        return currentPlayer == null ? 0 : currentPlayer.getPosition();
    }

    public long getDuration() {
        return currentPlayer == null ? 0 : currentPlayer.getDuration();
    }

    /**
     * This method returns a boolean indicating if the player is started or not.
     *
     * @return true if the player is started, otherwise false
     */
    public boolean isStarted() {
        return currentPlayer != null && currentPlayer.isStarted();
    }

    /**
     * This method returns a boolean indicating if the player is playing or not.
     *
     * @return true if the player is playing, otherwise false
     */
    public boolean isPlaying() {
        return currentPlayer != null && currentPlayer.isPlaying();
    }

    /**
     * This method returns a boolean indicating if an ad is playing.
     *
     * @return true if an ad is playing, otherwise false
     */
    public boolean isPlayingAd() {
        // Set by onAdStarted and cleared by onAdSegmentEnded and by stop.
        return adPlaying;
    }

    /**
     * This method set if the stream quality should be forced to SD quality.
     *
     * @param forceSD If forcedSd and set true, otherwise false.
     */
    public void setForceSD(boolean forceSD) {
        // Only stored; it takes effect when the next local player is built by createLocalPlayer,
        // e.g. after restart, which passes this field back into setup.
        forceSd = forceSD;
    }

    /**
     * A local player resumes directly; a cast player whose device is no longer connected, e.g.
     * because the session ended while paused, is replaced by a local player that starts at the
     * saved position.
     */
    public void onActivityResume() {
        activityPaused = false;

        if (currentPlayer != null && !(currentPlayer instanceof TFCastPlayer)) {
            currentPlayer.play();
        } else if (currentPlayer != null && currentPlayer instanceof TFCastPlayer && !isCasting()) {
            recreatePlayerLocally(false);
            listener.setIsCasting(false);
        }
    }

    /**
     * Rebuilds from the stored setup arguments at lastPosition; does nothing before the first
     * setup, since content is still null.
     */
    public void startupPlayer() {
        if (content != null) {
            Timber.d("Recreating the players with a setup");
            setup(contentUuid, content, lastPosition, hasPremium, skipAds, hasChromecastSupport, forceSd, deviceId, advertisingId, publicationPoint, listener);
        }

        if (currentPlayer == null) {
        }
    }

    public void onActivityPause() {
        activityPaused = true;

        Timber.d("onActivityPause");

        // While casting, the remote playback keeps running; only local playback is paused.
        if (currentPlayer != null) {
            if (!isCasting()) {
                pause();
            }
        }
    }

    /**
     * Pauses local playback before stop so it halts at once; a cast player goes straight to stop.
     */
    private void releasePlayer() {
        if (currentPlayer != null) {
            if (!isCasting()) {
                pause();
            }
            stop();
        }
    }

    /**
     * Registers the session listener on every call, then creates a cast player only if a device is
     * already connected. Premium users switch straight to Cast; others first play ads on the local
     * player, which later raises onShouldSwitchToChromecast.
     */
    private void setupChromecast(PlayableContent content, long startPosition) {
        castContext = CastContext.getSharedInstance(getContext().getApplicationContext());
        sessionManager = castContext.getSessionManager();
        sessionManager.addSessionManagerListener(sessionManagerListener);
        chromecastManager = RTLChromeCastManager.get();
        if (CastDeviceUtils.isRemoteConnected(CastContext.getSharedInstance(getContext().getApplicationContext()))) {
            createChromecastPlayer(content, startPosition, new Callback<TFCastPlayer>() {
                @Override
                public void onSuccess(TFCastPlayer player) {
                    listener.setIsCasting(true);
                    Timber.d("Chromecast player created");
                    if (hasPremium) {
                        switchPlayer(player);
                        currentPlayer.start();
                    } else {
                        playAdsLocally();
                    }
                }

                @Override
                public void onError(Throwable t) {
                    listener.setCastSessionStarting(false);
                    listener.setIsCasting(false);
                    switchToLocalPlayer();
                    // currentPlayer is still the local player at this point, so playback continues
                    // on the phone.
                    currentPlayer.play();
                    Timber.e(t, "Error creating chromecast");
                }
            });
        } else {
            listener.setIsCasting(false);
        }
    }

    /**
     * With resetAds false, the ad time becomes the current position (lastPosition for a cast
     * player) and the played ads are kept; with true, played ads and ad position are wiped. The
     * wipe follows releasePlayer because stop copies the old player's ad times back into
     * imaPlayedTimes; startupPlayer then rebuilds through setup.
     */
    public void recreatePlayerLocally(boolean resetAds) {
        if (!resetAds) {
            imaTime = currentPlayer instanceof TFCastPlayer ? lastPosition : currentPlayer.getPosition();
        }
        releasePlayer();
        if (resetAds) {
            imaPosition = 0;
            imaPlayedTimes.clear();
        }
        startupPlayer();
    }

    public void playAdsLocally() {
        // currentPlayer is still the local player here, so start plays the ads on the phone while
        // the receiver shows the ads-playing message; chromecastManager must already be set by
        // setupChromecast.
        listener.setAdsPlayingLocally(true);
        sendAdsPlayingMessage();
        //we want to play the ads locally and after they have finished
        //switch to chromecast
        localPlayer.setShouldSwitchToChromecastAfterAds();
        currentPlayer.start();
    }

    /**
     * Uses the castPlayer created in setupChromecast; since it is a TFCastPlayer, switchPlayer
     * also ends the StreamSense clip and pauses the local player.
     */
    public void switchToChromecast() {
        switchPlayer(castPlayer);
        Timber.d("Starting player");
        currentPlayer.start();
    }

    /**
     * Content is tagged paid when it carries an authToken, otherwise free.
     */
    private ChromecastMetaData buildChromecastMeta(PlayableContent content) {
        return new ChromecastMetaData.Builder(content.chromecastManifestUrl)
                .programTitle(content.metaData.programName)
                .episodeTitle(content.metaData.episodeName)
                .contentId(content.uuid)
                .addCustomParam("contenttype", content.authToken != null ? "paid" : "free")
                .imageUrl(content.metaData.thumbUrl)
                .build();
    }

    private void createChromecastPlayer(PlayableContent content, long startPosition, Callback<TFCastPlayer> callback) {
        // If the receiver already plays this UUID, the UI is marked as casting straight away. The
        // callback runs synchronously, so it has finished before this method returns.
        if (MediaStateUtils.getCurrentMediaId(castContext) != null && content.uuid.equals(MediaStateUtils.getCurrentMediaId(castContext))) {
            listener.setIsCasting(true);
        }

        String license = null;
        Map<String, String> customData = new HashMap<>();
        // License data is attached only for content with a jwToken; the token, device id and
        // content UUID go to the receiver as custom data for the license request.
        if (content.jwToken != null) {
            license = NetworkConstants.WIDEVINE_LICENSE_URL;
            customData.put("Authorization", content.jwToken.getJwTokenString());
            customData.put("X-DeviceId", deviceId);
            customData.put("type", "widevine");
            customData.put("kid", content.uuid);
        }


        ChromecastConfigData.Builder configDataBuilder = new ChromecastConfigData.Builder(buildChromecastMeta(content));
        if (license != null)
            configDataBuilder.license(license);

        // A single rejected entry aborts creation through onError before any cast player is built.
        for (Map.Entry<String, String> entry : customData.entrySet()) {
            try {
                configDataBuilder.addCustomData(entry.getKey(), entry.getValue());
            } catch (TFChromecastException e) {
                Timber.e(e, "Error adding custom chromecast data");
                callback.onError(e);
                return;
            }
        }

        // The receiver also gets the StreamSense labels and pixel URL as an extra message built by
        // getStreamSenseExtraMessage.
        configDataBuilder.extraMessages(getExtraChromecastMessages());

        TFCastPlayer.Config castConfig = new TFCastPlayer.Config.Builder(configDataBuilder.build())
                .setPosition(startPosition)
                .build();
        try {

            Timber.d("Creating TFCastPlayer");
            // castPlayer is assigned before the callback so switchToChromecast and stop can reach
            // it later.
            castPlayer = new TFCastPlayer(getContext().getApplicationContext(), castConfig);
            Timber.d("Created TFCastPlayer: %s", castPlayer.hashCode());
            callback.onSuccess(castPlayer);
        } catch (TFPlayer.Error error) {
            Timber.e("Error while creating TFCastPlayer: %s", error.getMessage());
            callback.onError(error);
        }
    }

    private ArrayList<String> getExtraChromecastMessages() {
        ArrayList<String> extraMessages = new ArrayList<>();
        extraMessages.add(getStreamSenseExtraMessage());
        return extraMessages;
    }

    /**
     * Send a message to the chromecast device indicating that ads ares playing.
     */
    private void sendAdsPlayingMessage() {
        Timber.d("sendMessageAdsPlayingMessage");

        // The message has the shape {type: showAdsPlayingOnDevice, value: {cover, titles,
        // duration, date}}; sendAdsStoppedMessage sends the matching hide type with an empty value
        // object.
        JsonObject options = new JsonObject();
        options.addProperty("imageurl", content.metaData.coverUrl);
        options.addProperty("programtitle", content.metaData.programName);
        options.addProperty("episodetitle", content.metaData.episodeName);
        options.addProperty("duration", content.metaData.getDurationString());
        options.addProperty("date", content.metaData.date);
        JsonObject message = new JsonObject();
        message.addProperty("type", "showAdsPlayingOnDevice");
        message.add("value", options);

        chromecastManager.sendMessage(message.toString());
    }

    /**
     * Sends a message to the chromecast device indicating that ads have stopped.
     */
    private void sendAdsStoppedMessage() {
        Timber.d("sendMessageAdsStoppedMessage");

        JsonObject options = new JsonObject();

        JsonObject message = new JsonObject();
        message.addProperty("type", "hideAdsPlayingOnDevice");
        message.add("value", options);

        chromecastManager.sendMessage(message.toString());
    }

    private String getStreamSenseExtraMessage() {
        // The playlist labels carry the StreamSense ns_st_id label as rtl_chromecast_id and the
        // comScore visitor id as c12.
        Map<String, String> customLabels =new HashMap<>();
        customLabels.put("rtl_chromecast_id", streamSenseSession.getStreamSense().getPlaylist().getLabel("ns_st_id"));
        customLabels.put("c12", comScore.getVisitorID());

        JsonObject options = new JsonObject();
        //Pixel URL for live streaming
        options.addProperty("pixelurl", streamSenseSession.getStreamSense().getPixelURL());
        //Playlist data
        options.addProperty("playlist", new JSONObject(customLabels).toString());
        //Clip data
        options.addProperty("clip", new JSONObject(streamSenseSession.getStreamSense().getClip().getLabels()).toString());

        //The full message
        JsonObject message = new JsonObject();
        message.addProperty("type", "streamsense");
        message.add("value", options);
        return message.toString();
    }

    /**
     * Switch back to the local player.
     */
    public void switchToLocalPlayer() {
        // The casting flag is cleared in all three cases, even when no switch happens.
        if (localPlayer != null && currentPlayer != localPlayer) {
            switchPlayer(localPlayer);
        } else if (localPlayer == null) {
            Timber.e("Switch to local player failed! LocalPLayer is null.");
        } else {
            Timber.e("Switch to local player failed! Player is already the local player.");
        }
        listener.setIsCasting(false);
    }

    private void switchPlayer(final TFPlayer newPlayer) {
        // The StreamSense clip ends only on a switch to Cast. A cast player being replaced is
        // stopped, while a local one is only paused, so the local player and its ad state stay
        // available for a later switch back.
        if(newPlayer != null && newPlayer instanceof TFCastPlayer) {
            streamSenseSession.notifyEvent(StreamSenseEventType.END);
        }

        Timber.d("Switch to %s", newPlayer.getClass().getSimpleName());
        removeListenersFromPlayer();

        if (currentPlayer != null && currentPlayer instanceof TFCastPlayer) {
            Timber.d("Switch player: stop mPlayer");
            currentPlayer.stop();
        } else if (currentPlayer != null) {
            Timber.d("Switch player: pause mPlayer");
            currentPlayer.pause();
        }

        currentPlayer = newPlayer;
        Timber.d("Switch to new player: %s", currentPlayer.getClass().getSimpleName());
        addListenersToPlayer();

        // Only a local player is started here, at lastPosition, after being told it no longer
        // plays on Cast; a new cast player is started by the caller.
        if (currentPlayer instanceof ExoPlayer) {
            localPlayer.setPlayOnChromecast(false);
            ((ExoPlayer) currentPlayer).start(content, lastPosition);
        }
    }

    /**
     * False until setupChromecast has set castContext.
     */
    public boolean isCasting() {
        return castContext != null && CastDeviceUtils.isRemoteConnected(castContext);
    }

    /**
     * Dereferences currentPlayer, so it must only be called once a player is current.
     */
    public void addListenersToPlayer() {
        if (!listenersAttached) {
            Timber.d("Add listeners to: %s; player hash: %s; player listener hash: %s; player controller: %s",
                    currentPlayer.getClass().getSimpleName(), currentPlayer.hashCode(), playerListener.hashCode(), this.hashCode());
            currentPlayer.addListener(playerListener);
            listenersAttached = true;
        }
    }

    public void removeListenersFromPlayer() {
        if (listenersAttached) {
            Timber.d("Removing listeners from: %s; player hash: %s; player listener hash: %s; player controller: %s",
                    currentPlayer.getClass().getSimpleName(),currentPlayer.hashCode(), playerListener.hashCode(), this.hashCode());
            currentPlayer.removeListener(playerListener);
            listenersAttached = false;
        }
    }


    /**
     * Callbacks through which this view reports player, ad and casting state; playerListener
     * forwards most player events here, and the Cast code drives setIsCasting,
     * setCastSessionStarting and setAdsPlayingLocally.
     */
    public interface PlayerControllerListener {

        void onError(String message);

        void onAdsLoaded(List<Float> midRolls);

        void onEnd();

        void onPause();

        void onPlay();

        void onStart();

        void onSize(Point size);

        RTLPlayer.Orientation onVideoSizeChanged();

        void onAdStarted();

        void onAdLoading();

        /**
         * True when ads run on the phone before a Cast handover, false once
         * onShouldSwitchToChromecast fires.
         */
        void setAdsPlayingLocally(boolean adsPlaying);

        void setIsCasting(boolean isCasting);

        void loading();

        /**
         * True when a Cast session begins starting, false once it has started or when cast player
         * creation fails.
         */
        void setCastSessionStarting(boolean isStarting);

        /**
         * Positions in milliseconds, called on every onProgress of the current player.
         */
        void progressUpdate(long position, long duration);
    }
}
