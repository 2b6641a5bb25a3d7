/*
 * Wraps the Bitmovin player in a TFKPlayer view: calling play in the starting state builds the
 * Bitmovin player and its view from the settings, loads the stream and wires the player's events
 * into this object's state and error reporting. After that, pause, play, seek and the subtitle,
 * mute and bitrate calls check the current state by ordinal and pass through to the Bitmovin
 * player, which is reached only through the playerView field. Ad information comes from an IMA
 * AdsManager held in a field, whose events refresh the ad info. Progress is read from that manager
 * while a local ad plays and from the player otherwise. Lifecycle callbacks are forwarded to the
 * PlayerView, and destroy tears down the player and both child views.
 */
package com.valraro.tfkplayer.bitmovin;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.bitmovin.player.PlayerView;
import com.bitmovin.player.api.Player;
import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.api.media.AdaptationConfig;
import com.bitmovin.player.api.media.subtitle.SubtitleTrack;
import com.bitmovin.player.api.network.NetworkConfig;
import com.bitmovin.player.api.source.Source;
import com.google.ads.interactivemedia.v3.api.Ad;
import com.google.ads.interactivemedia.v3.api.AdsManager;
import com.google.ads.interactivemedia.v3.api.player.VideoProgressUpdate;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.sytanex.Buienradar.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;

import android.view.LayoutInflater;

import com.google.ads.interactivemedia.v3.api.AdEvent;
import com.bitmovin.player.SubtitleView;
import com.bitmovin.player.api.PlaybackConfig;
import com.bitmovin.player.api.drm.DrmConfig;
import com.bitmovin.player.api.drm.WidevineConfig;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.network.HttpRequestType;
import com.bitmovin.player.api.source.SourceConfig;
import com.bitmovin.player.api.source.SourceType;
import com.valraro.tfkplayer.bitmovin.databinding.TfkBitBinding;
import com.valraro.tfkplayer.common.TFKError;
import com.valraro.tfkplayer.common.TFKPlayer;
import com.valraro.tfkplayer.common.TFKProgress;
import com.valraro.tfkplayer.common.TFKState;
import com.valraro.tfkplayer.common.TFKSubtitle;
import com.valraro.tfkplayer.common.TFKType;
import com.valraro.tfkplayer.common.TFKWarning;
import com.valraro.tfkplayer.common.ad.TFKAdInfo;
import com.valraro.tfkplayer.common.quality.TFKQuality;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import com.bitmovin.player.api.advertising.AdvertisingConfig;
import com.bitmovin.player.api.analytics.AnalyticsPlayerConfig;
import com.bitmovin.player.api.analytics.AnalyticsSourceConfig;
import com.bitmovin.player.api.event.Event;
import com.bitmovin.player.api.ui.PlayerViewConfig;
import com.bitmovin.player.api.ui.UiConfig;
import com.valraro.tfkplayer.common.TFKUtil;

import kotlin.Unit;
import kotlin.jvm.JvmClassMappingKt;

public final class TFKBitmovinPlayer extends TFKPlayer<TFKBitmovinSettings> implements DefaultLifecycleObserver {
    /**
     * Layout resource read from the view's XML attributes, or -1 when the attribute is absent.
     */
    public int resourceId;
    public PlayerView playerView;
    public AdsManager adsManager;
    /**
     * Starts at 100; only the getter and setter below touch it.
     */
    public int currentVolumeLevel;
    /**
     * Each ad event refreshes the ad info from the ad it carries; close removes this listener from
     * the ads manager.
     */
    public final AdEvent.AdEventListener adEventListener;
    /**
     * Default for the float attribute read in the constructor.
     */
    public static final int DEFAULT_VALUE = 0;

    public TFKBitmovinPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.currentVolumeLevel = 100;
        int[] triplePlayerStyledAttrs = R.styleable.TFKBitmovinPlayer;
        this.resourceId = -1;
        TypedArray attributesArray = context.obtainStyledAttributes(attrs, triplePlayerStyledAttrs);
        // Index 0 of the styleable array holds the resource id; -1 is kept when it is not set.
        this.resourceId = attributesArray.getResourceId(0, -1);
        attributesArray.getFloat(1, DEFAULT_VALUE);
        // The TypedArray must be recycled once its values have been read.
        attributesArray.recycle();
        this.adEventListener = event -> updateAdInfo(event.getAd());
    }

    /**
     * Builds a network config that adds one header, named by primaryValue with secondaryValue as
     * its value, to Widevine licence requests.
     */
    public static NetworkConfig createNetworkConfig(final String primaryValue, final String secondaryValue) {
        NetworkConfig networkConfig = new NetworkConfig(null);
        // Licence requests get the header primaryValue set to secondaryValue; other requests go out
        // unchanged.
        networkConfig.setPreprocessHttpRequestCallback((type, request) -> {
            if (type == HttpRequestType.DrmLicenseWidevine) {
                // The headers are copied into a new map, the extra header is added there, and the
                // copy is set back on the request.
                Map<String, String> headers = new HashMap<>(request.getHeaders());
                headers.put(primaryValue, secondaryValue);
                request.setHeaders(headers);
            }
            // The request is returned in an already completed future, so it goes out without
            // waiting.
            return CompletableFuture.completedFuture(request);
        });
        return networkConfig;
    }

    /**
     * A position of -1 means the start: live streams time-shift to 0, and other streams seek to 0
     * seconds. Any other position is in milliseconds, e.g. 90000 becomes 90.0 seconds; a null
     * player makes the call do nothing.
     */
    public static void seekOrTimeShift(Player player, long positionMs) {
        if (positionMs == -1) {
            if ((player != null ? player.isLive() : false) && player != null) {
                player.timeShift(0.0);
            } else if (player != null) {
                player.seek(0.0);
            }
        } else {
            double dSeconds = (double) (positionMs / 1000.0d);
            double maxTimeShift = player != null ? player.getMaxTimeShift() : 0.0d;
            // Time shifting is used only when the player reports a negative maximum time shift;
            // with no player the maximum is 0, so this is false.
            boolean canTimeShift = maxTimeShift < 0.0d;
            if ((player != null ? player.isLive() : false) && canTimeShift) {
                // The distance between the target and the player's live-relative position decides
                // the shift. If that distance goes past the maximum it is clamped: with max -300
                // and a distance of 400 the shift is -300, and with a distance of 120 it is -120.
                double playbackTimeOffsetToRelativeTime = player.getPlaybackTimeOffsetToRelativeTime() + player.getCurrentTime();
                double offset = Math.abs((playbackTimeOffsetToRelativeTime + player.getTimeShift()) - dSeconds);
                if (offset > Math.abs(maxTimeShift)) {
                    player.timeShift(maxTimeShift);
                } else {
                    player.timeShift(-offset);
                }
            } else if (player != null) {
                player.seek(dSeconds);
            }
        }
    }

    @Override
    public final void close() {
        super.close();
        AdsManager adsManager = this.adsManager;
        if (adsManager != null) {
            // The listener is removed before destroy so that no ad event reaches updateAdInfo
            // while the manager is being torn down.
            adsManager.removeAdEventListener(this.adEventListener);
        }
        AdsManager adsManager2 = this.adsManager;
        if (adsManager2 != null) {
            adsManager2.destroy();
        }
        this.adsManager = null;
        setAdInfo(null);
    }

    @Override
    public final void pause() {
        PlayerView playerView = this.playerView;
        Player player = playerView != null ? playerView.getPlayer() : null;
        // player states are matched by their ordinal
        switch (getState().ordinal()) {
            case 1:
            case 2:
            case 3:
            case 6:
            case 7:
            case 17:
            case 18:
                if (player != null) {
                    player.pause();
                    break;
                }
                break;
            case 4:
            case 8:
                break;
            default:
                setWarning(new TFKWarning(TFKBitWarning.STATE));
                break;
        }
    }

    @Override
    public final void play(Long position) {
        switch (getState().ordinal()) {
            case 0:
                // With no settings there is nothing to load, so a warning is set and no player is
                // built.
                TFKBitmovinSettings settings = getSettings();
                if (settings == null) {
                    setWarning(new TFKWarning(TFKBitWarning.SETTINGS_NULL));
                    break;
                }
                startPlayback(settings, position);
                break;
            case 5:
                PlayerView playerView = this.playerView;
                Player player2 = playerView != null ? playerView.getPlayer() : null;
                // In this state a missing position restarts playback from 0 rather than resuming
                // where it was.
                if (position != null) {
                    seekOrTimeShift(player2, position.longValue());
                } else {
                    if (player2 != null) {
                        player2.seek(0.0d);
                    }
                }
                if (player2 != null) {
                    player2.play();
                    break;
                }
                break;
            // Here a missing position leaves the playhead where it is and playback simply resumes.
            case 4:
            case 8:
                PlayerView playerView3 = this.playerView;
                Player player3 = playerView3 != null ? playerView3.getPlayer() : null;
                if (position != null) {
                    seekOrTimeShift(player3, position.longValue());
                }
                if (player3 != null) {
                    player3.play();
                    break;
                }
                break;
            default:
                setWarning(new TFKWarning(TFKBitWarning.STATE));
                break;
        }
    }

    /**
     * Builds the Bitmovin player for the settings, puts its view and the subtitle view into this
     * one and loads the stream. A given position wins over the settings' position.
     */
    private void startPlayback(TFKBitmovinSettings settings, Long position) {
        // Bitmovin's own UI and analytics are disabled, so this view has only the player surface
        // and the subtitle view.
        PlayerConfig playerConfig = new PlayerConfig(null, new PlaybackConfig(true, false, true, true), new AdvertisingConfig(), null);
        Player player = new Player(getContext(), playerConfig, AnalyticsPlayerConfig.Disabled.INSTANCE);
        playerView = new PlayerView(getContext(), player, new PlayerViewConfig(UiConfig.Disabled.INSTANCE, false, false));
        addView(playerView);
        // The binding is inflated into this view after the player view has been added, so the
        // subtitle view comes later in the child order. Destroy later looks that subtitle view up
        // by R.id.tfk_bit_text.
        TfkBitBinding.inflate(LayoutInflater.from(getContext()), this);
        // Listeners are registered before load so that the load event and any early error update
        // the state.
        followEvents(player);

        SourceConfig sourceConfig = new SourceConfig(settings.getUrl(), sourceType(settings.getUrl()));
        sourceConfig.setTitle(settings.getTitle());
        // DRM is set up only when a licence URL is given; an empty token leaves the licence
        // request with no extra headers.
        if (!settings.getLicenseUrl().isEmpty()) {
            // The licence token goes with the licence request as a bearer token, as the exo player sends it.
            Map<String, String> headers = settings.getLicenseToken().isEmpty()
                    ? Collections.emptyMap()
                    : Collections.singletonMap("Authorization", "Bearer " + settings.getLicenseToken());
            sourceConfig.setDrmConfig(new DrmConfig(settings.getLicenseUrl(), WidevineConfig.UUID, headers));
        }
        List<TFKSubtitle> subtitles = settings.getSubtitleUrls();
        if (subtitles != null) {
            for (TFKSubtitle subtitle : subtitles) {
                // Each subtitle is added as a WebVTT side-loaded track. Its language code fills
                // two of the track's fields, which lets toggleSubtitles find the track by
                // language.
                sourceConfig.addSubtitleTrack(new SubtitleTrack(subtitle.getUri().toString(), "text/vtt", subtitle.getDisplayTitle(), subtitle.getLanguageCode(), false, subtitle.getLanguageCode()));
            }
        }
        // A given position is used only when it is 0 or more; a null or negative one falls back to
        // the settings. For example, 45000 ms becomes a start offset of 45.0 seconds.
        long startMs = position != null && position >= 0 ? position : settings.getPositionMs();
        sourceConfig.getOptions().setStartOffset(startMs / 1000.0d);
        player.load(new Source(sourceConfig, AnalyticsSourceConfig.Disabled.INSTANCE));
        // Subtitle size and the default subtitle choice are applied after load; toggleSubtitles
        // looks the track up on the loaded source.
        setSubtitleFontSize(settings.getSubtitleFontSize());
        toggleSubtitles(settings.getSubtitlesAreOnByDefault(), settings.getSubtitlePreferredLanguage());
    }

    /**
     * Maps the stream kind found from the URL to a Bitmovin source type; any kind other than DASH,
     * HLS or Smooth is loaded as progressive.
     */
    private static SourceType sourceType(String url) {
        switch (TFKUtil.INSTANCE.getSource(url)) {
            case DASH:
                return SourceType.Dash;
            case HLS:
                return SourceType.Hls;
            case SS:
                return SourceType.Smooth;
            default:
                return SourceType.Progressive;
        }
    }

    /**
     * The player's events set this player's state; its errors become errors with the player's
     * code.
     */
    private void followEvents(Player player) {
        onEvent(player, SourceEvent.Load.class, TFKState.LOAD);
        onEvent(player, PlayerEvent.Play.class, TFKState.START);
        onEvent(player, PlayerEvent.Playing.class, TFKState.PLAY);
        onEvent(player, PlayerEvent.Paused.class, TFKState.PAUSE);
        onEvent(player, PlayerEvent.PlaybackFinished.class, TFKState.END);
        onEvent(player, PlayerEvent.StallStarted.class, TFKState.STALL_STARTED);
        onEvent(player, PlayerEvent.StallEnded.class, TFKState.STALL_ENDED);
        onEvent(player, PlayerEvent.AdBreakStarted.class, TFKState.AD_BREAK_STARTED);
        onEvent(player, PlayerEvent.AdBreakFinished.class, TFKState.AD_BREAK_ENDED);
        onEvent(player, PlayerEvent.AdStarted.class, TFKState.AD_START);
        onEvent(player, PlayerEvent.AdFinished.class, TFKState.AD_END);
        onEvent(player, PlayerEvent.AdClicked.class, TFKState.AD_CLICKED);
        onEvent(player, PlayerEvent.AdSkipped.class, TFKState.AD_SKIPPED);
        // Player errors and source errors are both reported through setError with the numeric
        // value of the event's code and its message.
        player.on(JvmClassMappingKt.getKotlinClass(PlayerEvent.Error.class), event -> {
            setError(new TFKError(event.getCode().getValue(), event.getMessage(), null));
            return Unit.INSTANCE;
        });
        player.on(JvmClassMappingKt.getKotlinClass(SourceEvent.Error.class), event -> {
            setError(new TFKError(event.getCode().getValue(), event.getMessage(), null));
            return Unit.INSTANCE;
        });
    }

    /**
     * Player.on takes a Kotlin class and a Kotlin function, so the Java class is converted and the
     * handler returns Unit. Every event of the given type sets the fixed state.
     */
    private <E extends Event> void onEvent(Player player, Class<E> type, TFKState state) {
        player.on(JvmClassMappingKt.getKotlinClass(type), event -> {
            setState(state);
            return Unit.INSTANCE;
        });
    }

    @Override
    public final void mute() {
        Player player = getBitmovinPlayer();
        if (player != null) {
            player.mute();
        }
    }

    @Override
    public final void unMute() {
        Player player = getBitmovinPlayer();
        if (player != null) {
            player.unmute();
        }
    }

    /**
     * False until the Bitmovin player exists.
     */
    public final boolean isCasting() {
        Player player = getBitmovinPlayer();
        return player != null && player.isCasting();
    }

    @Override
    public final void seek(long positionMs) {
        PlayerView playerView = this.playerView;
        Player player = playerView != null ? playerView.getPlayer() : null;
        switch (getState().ordinal()) {
            case 2:
            case 3:
            case 4:
            case 5:
                seekOrTimeShift(player, positionMs);
                return;
            default:
                setWarning(new TFKWarning(TFKBitWarning.STATE));
                return;
        }
    }

    @Override
    public final void destroy() {
        Player player;
        PlayerView playerView = this.playerView;
        if (playerView != null && (player = playerView.getPlayer()) != null) {
            player.destroy();
        }
        removeView(this.playerView);
        removeView(findViewById(R.id.tfk_bit_text));
        this.playerView = null;
        super.destroy();
    }

    @Override
    public final void toggleSubtitles(boolean enable, String lang) {
        PlayerView playerView = this.playerView;
        Player player = playerView != null ? playerView.getPlayer() : null;
        if (player != null ? player.isCasting() : false) {
            CastContext castContext = CastContext.getSharedInstance(getContext());
            CastSession currentCastSession = castContext.getSessionManager().getCurrentCastSession();
            if (currentCastSession != null) {
                RemoteMediaClient remoteMediaClient = currentCastSession.getRemoteMediaClient();
                if (remoteMediaClient != null) {
                    if (enable) {
                        // Enabling activates receiver track id 1, and disabling passes an empty
                        // array so no track stays active. With no session or media client nothing
                        // changes.
                        remoteMediaClient.setActiveMediaTracks(new long[]{1});
                        return;
                    } else {
                        remoteMediaClient.setActiveMediaTracks(new long[]{});
                        return;
                    }
                }
                return;
            }
            return;
        }
        // The id stays null when subtitles are disabled or no track is found, and it is handed on
        // as null.
        String id = null;
        if (enable) {
            if (player != null) {
                Source source = player.getSource();
                if (source != null) {
                    Iterable availableSubtitleTracks = source.getAvailableSubtitleTracks();
                    if (availableSubtitleTracks != null) {
                        Iterator it = availableSubtitleTracks.iterator();
                        Object found;
                        while (true) {
                            if (!it.hasNext()) {
                                found = null;
                                break;
                            }
                            found = it.next();
                            // The match is an exact, null-aware comparison of the track's language
                            // with the requested one; the first matching track wins.
                            if (java.util.Objects.equals(((SubtitleTrack) found).getLanguage(), lang)) {
                                break;
                            }
                        }
                        SubtitleTrack subtitleTrack = (SubtitleTrack) found;
                        if (subtitleTrack != null) {
                            id = subtitleTrack.getId();
                        }
                    }
                }
            }
            // no track for the requested language: fall back to the first available one
            if (id == null && player != null) {
                Source source = player.getSource();
                if (source != null) {
                    List<SubtitleTrack> availableSubtitleTracks = source.getAvailableSubtitleTracks();
                    SubtitleTrack subtitleTrack = availableSubtitleTracks != null ? (availableSubtitleTracks.isEmpty() ? null : availableSubtitleTracks.get(0)) : null;
                    if (subtitleTrack != null) {
                        id = subtitleTrack.getId();
                    }
                }
            }
        }
        // The id is applied even when it is null, so disabling passes null to the source.
        if (player != null) {
            Source source = player.getSource();
            if (source != null) {
                source.setSubtitleTrack(id);
            }
        }
    }

    @Override
    public boolean getActiveProperty() {
        return getSettings() != null && getError() == null;
    }

    public final Player getBitmovinPlayer() {
        PlayerView playerView = this.playerView;
        if (playerView != null) {
            return playerView.getPlayer();
        }
        return null;
    }

    @Override
    public TFKProgress getCurrentProgress() {
        Player player;
        PlayerView playerView = this.playerView;
        if (playerView == null || (player = playerView.getPlayer()) == null) {
            return null;
        }
        // While casting, ad progress is not taken from IMA; it comes from the player's own
        // timings.
        if (player.isAd() && !player.isCasting()) {
            AdsManager adsManager = this.adsManager;
            VideoProgressUpdate adProgress = adsManager != null ? adsManager.getAdProgress() : null;
            if (adProgress != null) {
                return new TFKProgress(adProgress.getCurrentTimeMs(), adProgress.getDurationMs(), null);
            }
            return null;
        }
        if (player.isLive()) {
            // For live streams the position is the live-relative time plus the time shift, and the
            // duration adds the absolute shift back on. For example, a relative time of 600 s with
            // a shift of -30 gives a position of 570000 ms and a duration of 600000 ms. Both
            // values are cut to whole seconds before being scaled.
            double playbackTimeOffsetToRelativeTime = player.getPlaybackTimeOffsetToRelativeTime() + player.getCurrentTime();
            double timeShift = playbackTimeOffsetToRelativeTime + player.getTimeShift();
            return new TFKProgress(((long) timeShift) * 1000L, ((long) (Math.abs(player.getTimeShift()) + timeShift)) * 1000L, null);
        }
        // For on-demand streams seconds are scaled to milliseconds, e.g. 12.345 s becomes 12345
        // ms.
        long jCurrentTime = (long) (player.getCurrentTime() * 1000.0d);
        return new TFKProgress(jCurrentTime, (long) (player.getDuration() * 1000.0d), null);
    }

    public final int getCurrentVolumeLevel() {
        return this.currentVolumeLevel;
    }

    /**
     * True if the player reports an ad or if the IMA manager holds a current ad.
     */
    public final boolean getPlayingAd() {
        PlayerView playerView = this.playerView;
        if (playerView != null) {
            Player player = playerView.getPlayer();
            if (player != null && player.isAd()) {
                return true;
            }
        }
        AdsManager adsManager = this.adsManager;
        return (adsManager != null ? adsManager.getCurrentAd() : null) != null;
    }

    @Override
    public TFKType getType() {
        return TFKType.LOCAL;
    }

    /**
     * Rebuilds the ad info from the manager's cue points and the given ad. Cue points go from
     * seconds to milliseconds, e.g. 30.5 becomes 30500, and they become an empty list when there
     * is no manager or no points.
     */
    public final void updateAdInfo(Ad ad) {
        List<Float> adCuePoints;
        List list;
        AdsManager adsManager = this.adsManager;
        if (adsManager == null || (adCuePoints = adsManager.getAdCuePoints()) == null) {
            list = Collections.emptyList();
        } else {
            ArrayList<Long> arrayList = new ArrayList<>(adCuePoints.size());
            Iterator<Float> it = adCuePoints.iterator();
            while (it.hasNext()) {
                arrayList.add(Long.valueOf((long) (it.next().floatValue() * 1000.0f)));
            }
            list = arrayList;
        }
        TFKAdInfo.Ad adDetails = null;
        if (ad != null) {
            String adId = ad.getAdId();
            String title = ad.getTitle();
            String creativeId = ad.getCreativeId();
            String creativeAdId = ad.getCreativeAdId();
            String advertiserName = ad.getAdvertiserName();
            // Ad and pod durations and the time offset are scaled from seconds to milliseconds.
            // The pod's maximum duration is cast to long before scaling, so 29.9 becomes 29000.
            adDetails = new TFKAdInfo.Ad(adId, title, creativeId, creativeAdId, advertiserName, (long) (ad.getDuration() * 1000), new TFKAdInfo.AdPod(ad.getAdPodInfo().getTotalAds(), ad.getAdPodInfo().getAdPosition(), (long) ad.getAdPodInfo().getMaxDuration() * 1000L, ad.getAdPodInfo().getPodIndex(), (long) (ad.getAdPodInfo().getTimeOffset() * 1000)));
        }
        setAdInfo(new TFKAdInfo(list, adDetails));
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        PlayerView playerView = this.playerView;
        if (playerView != null) {
            playerView.onDestroy();
        }
    }

    @Override
    public final void onPause(LifecycleOwner owner) {
        PlayerView playerView = this.playerView;
        if (playerView != null) {
            playerView.onPause();
        }
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
        PlayerView playerView = this.playerView;
        if (playerView != null) {
            playerView.onResume();
        }
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
        PlayerView playerView = this.playerView;
        if (playerView != null) {
            playerView.onStart();
        }
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
        PlayerView playerView = this.playerView;
        if (playerView != null) {
            playerView.onStop();
        }
    }

    /**
     * Caps the video bitrate the adaptation logic may pick by putting a new adaptation config on
     * the player's config; it does nothing when there is no player.
     */
    public final void setBitRate(int maxBitrate) {
        AdaptationConfig adaptationConfig = new AdaptationConfig();
        adaptationConfig.setMaxSelectableVideoBitrate(maxBitrate);
        PlayerView playerView = this.playerView;
        Player player = playerView != null ? playerView.getPlayer() : null;
        PlayerConfig config = player != null ? player.getConfig() : null;
        if (config == null) {
            return;
        }
        config.setAdaptationConfig(adaptationConfig);
    }

    public final void setCurrentVolumeLevel(int currentVolumeLevel) {
        this.currentVolumeLevel = currentVolumeLevel;
    }

    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Registers this view so the owner's lifecycle callbacks reach the PlayerView through the
        // methods above.
        lifecycleOwner.getLifecycle().addObserver(this);
    }

    @Override
    public void setSubtitleFontSize(final float fontSize) {
        // The size is applied at once only when the view is laid out and no layout is pending;
        // unit 2 is TypedValue.COMPLEX_UNIT_SP.
        if (isLaidOut() && !isLayoutRequested()) {
            SubtitleView subtitleView = (SubtitleView) findViewById(R.id.tfk_bit_text);
            if (subtitleView != null) {
                subtitleView.setTextSize(2, fontSize);
                subtitleView.invalidate();
            }
            return;
        }
        // apply the size once the view has been laid out
        addOnLayoutChangeListener(new OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(android.view.View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // The listener removes itself before retrying, so it runs only once. The retry
                // checks the layout state again and may defer a second time.
                removeOnLayoutChangeListener(this);
                setSubtitleFontSize(fontSize);
            }
        });
    }

}
