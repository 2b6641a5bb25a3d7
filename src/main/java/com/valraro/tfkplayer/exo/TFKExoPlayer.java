package com.valraro.tfkplayer.exo;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.AspectRatioFrameLayout;
import androidx.media3.ui.SubtitleView;

import com.google.ads.interactivemedia.v3.api.Ad;
import com.google.ads.interactivemedia.v3.api.AdsLoader;
import com.google.ads.interactivemedia.v3.api.AdsManager;
import com.google.ads.interactivemedia.v3.api.BaseManager;
import com.google.ads.interactivemedia.v3.api.player.AdProgressProvider;
import com.google.ads.interactivemedia.v3.api.player.VideoProgressUpdate;
import com.sytanex.Buienradar.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import unnamed.AdDetails;
import unnamed.AdInfoState;
import unnamed.AdLoader;
import unnamed.AdOverlayEntry;
import unnamed.AdPodDetails;
import unnamed.AdSession;
import unnamed.AdViewHost;
import unnamed.BasePlayer;
import unnamed.CaptionStyle;
import unnamed.CollectionUtils;
import unnamed.EmptyItems;
import unnamed.Errors;
import unnamed.ExoPlayerHandle;
import unnamed.ExoPlayerListener;
import unnamed.ExoStreamListener;
import unnamed.FormatTrackAction;
import unnamed.HttpClient;
import unnamed.HttpClientBuilder;
import unnamed.HttpClientSourceFactory;
import unnamed.HttpSourceFactory;
import unnamed.ImaLoaderHolder;
import unnamed.IndexedEntry;
import unnamed.LocalSourceFactory;
import unnamed.MappedTrackData;
import unnamed.MathUtils;
import unnamed.MediaKind;
import unnamed.ObjectChecks;
import unnamed.PeriodId;
import unnamed.PlaybackProgress;
import unnamed.PlaybackSnapshot;
import unnamed.PlayerCore;
import unnamed.PlayerError;
import unnamed.PlayerEventListener;
import unnamed.PlayerKind;
import unnamed.PlayerSettings;
import unnamed.PlayerWarning;
import unnamed.Quality;
import unnamed.SourceFactory;
import unnamed.StringUtils;
import unnamed.TfkExoBinding;
import unnamed.TimeUtils;
import unnamed.TimeoutUtils;
import unnamed.TrackFormat;
import unnamed.TrackGroupFormats;
import unnamed.TrackGroups;
import unnamed.TrackKind;
import unnamed.TrackSelectionState;
import unnamed.TrackTypeAction;
import unnamed.TrackVisitor;
import unnamed.TransferMonitor;
import unnamed.UnitMarker;
import unnamed.ValueListener;
import unnamed.ViewLookup;

/**
 * A BasePlayer view that plays through an ExoPlayerHandle, runs IMA ads through AdLoader and
 * AdSession, and tracks the selected audio, video and subtitle formats with listener sets.
 */
public final class TFKExoPlayer extends BasePlayer implements AdViewHost {
    public static final int NONE;
    public TransferMonitor transferListener;
    public TrackFormat audioFormat;
    public TrackSelectionState trackInfo;
    public TrackFormat videoFormat;
    public TrackFormat subtitleFormat;
    public boolean adLoaded;
    public AdLoader adLoader;
    public AdsManager adsManager;
    public ExoPlayerHandle exoPlayer;
    public AdSession adSession;
    public final TfkExoBinding views;
    public List audioFormats;
    public final LinkedHashSet audioFormatListeners;
    public List videoFormats;
    public final LinkedHashSet videoFormatListeners;
    public List subtitleFormats;
    public final LinkedHashSet subtitleFormatListeners;
    public final LinkedHashSet mediaTypeListeners;
    public MediaKind mediaType;
    public final ExoPlayerListener playerListener;
    public final ExoStreamListener streamListener;
    public final PlayerEventListener playerEventListener;

    static {
        NONE = 0;
    }

    public TFKExoPlayer(Context context, AttributeSet set) {
        super(context, set);
        LayoutInflater.from(context).inflate(R.layout.tfk_exo, this);
        int id = R.id.tfk_exo_ad_overlay;
        // id is set before each lookup, so the failure message names the first required view that
        // is missing.
        FrameLayout adOverlay = (FrameLayout) ViewLookup.findChild(R.id.tfk_exo_ad_overlay, this);
        if (adOverlay != null) {
            id = R.id.tfk_exo_layout;
            AspectRatioFrameLayout layout = (AspectRatioFrameLayout) ViewLookup.findChild(R.id.tfk_exo_layout, this);
            if (layout != null) {
                id = R.id.tfk_exo_text;
                SubtitleView subtitleView = (SubtitleView) ViewLookup.findChild(R.id.tfk_exo_text, this);
                if (subtitleView != null) {
                    id = R.id.tfk_exo_view;
                    SurfaceView surfaceView = (SurfaceView) ViewLookup.findChild(R.id.tfk_exo_view, this);
                    if (surfaceView != null) {
                        views = new TfkExoBinding(this, adOverlay, layout, subtitleView, surfaceView);
                        EmptyItems empty = EmptyItems.INSTANCE;
                        audioFormats = empty;
                        audioFormatListeners = new LinkedHashSet<>();
                        videoFormats = empty;
                        videoFormatListeners = new LinkedHashSet<>();
                        subtitleFormats = empty;
                        subtitleFormatListeners = new LinkedHashSet<>();
                        mediaTypeListeners = new LinkedHashSet<>();
                        // destroy and reset restore this same initial media type.
                        mediaType = new MediaKind(7);
                        playerListener = new ExoPlayerListener(this);
                        streamListener = new ExoStreamListener(this);
                        playerEventListener = new PlayerEventListener(this, 1);
                        subtitleView.setStyle(new CaptionStyle(-1, 0, 0, 1, -16777216, null));
                        return;
                    }
                }
            }
        }
        Errors.nullPointer("Missing required view with ID: ".concat(getResources().getResourceName(id)));
        throw null;
    }

    /**
     * True when ExoPlayer reports an ad or the IMA session is playing one.
     */
    private final boolean getPlayingAd() {
        ExoPlayerHandle player = this.exoPlayer;
        if (player == null || !player.adPlaying()) {
            AdSession session = this.adSession;
            if (session == null || !session.playing) {
                return false;
            }
        }
        return true;
    }

    public static final boolean isPlayingAd(TFKExoPlayer player) {
        return player.getPlayingAd();
    }

    public static final void applyMediaType(TFKExoPlayer player, MediaKind kind) {
        player.setMediaType(kind);
    }

    // A position of -1 seeks to the default position of the current item.
    public static void seekPlayer(ExoPlayerHandle player, long position) {
        if (position == -1L) {
            player.seekToItem(player.currentIndex(), 4, -9223372036854775807L, false);
            return;
        }
        player.seekInItem(5, position);
    }

    /**
     * Replacing the loader always clears ad info and adsManager as well.
     */
    private final void setAdLoader(AdLoader loader) {
        adLoader = loader;
        setAdInfo(null);
        adsManager = null;
    }

    /**
     * Listeners hear only changes to a non-null format, so the clearing done in reset and destroy
     * is silent.
     */
    private final void setAudioFormat(TrackFormat format) {
        if (!ObjectChecks.areEqual(audioFormat, format)) {
            audioFormat = format;
            if (format != null) {
                Iterator iterator = audioFormatListeners.iterator();
                while (iterator.hasNext()) {
                    ((ValueListener) iterator.next()).invoke(format);
                }
            }
        }
    }

    /**
     * Unlike the format setters, a change to null is also announced.
     */
    private final void setMediaType(MediaKind kind) {
        if (!ObjectChecks.areEqual(mediaType, kind)) {
            mediaType = kind;
            Iterator iterator = mediaTypeListeners.iterator();
            while (iterator.hasNext()) {
                ((ValueListener) iterator.next()).invoke(kind);
            }
        }
    }

    private final void setSubtitleFormat(TrackFormat format) {
        if (!ObjectChecks.areEqual(subtitleFormat, format)) {
            subtitleFormat = format;
            if (format != null) {
                Iterator iterator = subtitleFormatListeners.iterator();
                while (iterator.hasNext()) {
                    ((ValueListener) iterator.next()).invoke(format);
                }
            }
        }
    }

    private final void setVideoFormat(TrackFormat format) {
        if (!ObjectChecks.areEqual(videoFormat, format)) {
            videoFormat = format;
            if (format != null) {
                Iterator iterator = videoFormatListeners.iterator();
                while (iterator.hasNext()) {
                    ((ValueListener) iterator.next()).invoke(format);
                }
                int bitrate = format.bitrate;
                // Bitrate arrives in bits per second and is kept in kbps, e.g. 2,500,400 becomes
                // 2500; -1 stays -1.
                int kbps = bitrate != -1 ? MathUtils.roundToInt(bitrate / 1000.0) : -1;
                int height = MathUtils.roundValue(format.height);
                setQuality(new Quality(kbps, height));
            }
        }
    }

    @Override
    public final void destroy() {
        super.destroy();
        adLoaded = false;
        // The IMA loader inside the holder is released before the AdLoader itself;
        // setAdLoader(null) then also clears ad info and adsManager.
        AdLoader loader = adLoader;
        if (loader != null) {
            ImaLoaderHolder holder = loader.loaderHolder;
            AdsLoader imaLoader;
            if (holder != null) {
                imaLoader = holder.adsLoader;
            } else {
                imaLoader = null;
            }
            if (imaLoader != null) {
                imaLoader.release();
            }
        }
        AdLoader loader1 = adLoader;
        if (loader1 != null) {
            loader1.release();
        }
        setAdLoader(null);
        AdSession session = this.adSession;
        if (session != null) {
            BaseManager manager = session.adsManager;
            if (manager != null) {
                manager.destroy();
            }
            session.adsManager = null;
        }
        this.adSession = null;
        ExoPlayerHandle player = this.exoPlayer;
        if (player != null) {
            player.release();
        }
        this.exoPlayer = null;
        setAudioFormat(null);
        EmptyItems empty = EmptyItems.INSTANCE;
        audioFormats = empty;
        setVideoFormat(null);
        videoFormats = empty;
        setSubtitleFormat(null);
        subtitleFormats = empty;
        setAdType(null);
        // Ad type listeners are dropped here but kept by reset; the three format listener sets
        // survive both.
        getAdTypeListeners().clear();
        trackInfo = null;
        transferListener = null;
        // Listeners are removed before the initial media type is restored, so none of them hears
        // it.
        mediaTypeListeners.clear();
        setMediaType(new MediaKind(7));
    }

    @Override
    public final void pause() {
        // Ordinals 4 and 8 are ignored silently; any ordinal not listed raises warning 1001.
        switch (getState().ordinal()) {
            case 1:
            case 2:
            case 3:
            case 6:
            case 7:
                {
                    AdSession session = this.adSession;
                    // As in play, a playing ad session without a manager makes this a no-op.
                    if (session != null && session.playing) {
                        AdsManager manager = session.adsManager;
                        if (manager != null) {
                            manager.pause();
                            return;
                        }
                        break;
                    }
                    ExoPlayerHandle player = this.exoPlayer;
                    UnitMarker result;
                    if (player != null) {
                        player.setPlayWhenReady(false);
                        result = UnitMarker.INSTANCE;
                    } else {
                        result = null;
                    }
                    // A missing ExoPlayer in a state that allows pausing is reported as error 101,
                    // not as a warning.
                    if (result == null) {
                        setError(new PlayerError(101, null, null, 6));
                    }
                    break;
                }
            case 4:
            case 8:
                break;
            default:
                setWarning(new PlayerWarning(1001, null, null, 6));
                return;
        }
    }

    @Override
    public final void play(Long position) {
        int ordinal = getState().ordinal();
        if (ordinal != 0) {
            UnitMarker result = UnitMarker.INSTANCE;
            if (ordinal != 8 && ordinal != 4) {
                if (ordinal != 5) {
                    setWarning(new PlayerWarning(1001, null, null, 6));
                    return;
                }
                ExoPlayerHandle player = this.exoPlayer;
                if (player != null) {
                    UnitMarker seeked;
                    if (position != null) {
                        seekPlayer(player, position.longValue());
                        seeked = result;
                    } else {
                        seeked = null;
                    }
                    // With no position given, position 0 is sought, exactly as seekPlayer would do
                    // for 0.
                    if (seeked == null) {
                        player.seekInItem(5, 0L);
                    }
                    player.setPlayWhenReady(true);
                } else {
                    result = null;
                }
                if (result == null) {
                    setError(new PlayerError(101, null, null, 6));
                    return;
                }
            } else {
                AdSession session = this.adSession;
                // If an ad session is playing but has no manager, this returns without touching
                // content playback and without an error.
                if (session != null && session.playing) {
                    AdsManager manager = session.adsManager;
                    if (manager != null) {
                        manager.resume();
                        return;
                    }
                } else {
                    ExoPlayerHandle player = this.exoPlayer;
                    if (player != null) {
                        // Here a null position keeps the current position instead of seeking.
                        if (position != null) {
                            seekPlayer(player, position.longValue());
                        }
                        player.setPlayWhenReady(true);
                    } else {
                        result = null;
                    }
                    if (result == null) {
                        setError(new PlayerError(101, null, null, 6));
                    }
                }
            }
            return;
        }
        // In state ordinal 0, play only raises warning 1002.
        PlayerSettings settings = (PlayerSettings) getSettings();
        setWarning(new PlayerWarning(1002, null, null, 6));
    }

    @Override
    public final void seekTo(long position) {
        int ordinal = getState().ordinal();
        // Seeking is allowed only in state ordinals 2 through 5.
        if (ordinal != 2 && ordinal != 3 && ordinal != 4 && ordinal != 5) {
            setWarning(new PlayerWarning(1001, null, null, 6));
            return;
        }
        ExoPlayerHandle player = this.exoPlayer;
        UnitMarker result;
        if (player != null) {
            seekPlayer(player, position);
            result = UnitMarker.INSTANCE;
        } else {
            result = null;
        }
        if (result == null) {
            setError(new PlayerError(101, null, null, 6));
        }
    }

    @Override
    public final void reset() {
        super.reset();
        adLoaded = false;
        AdLoader loader = adLoader;
        if (loader != null) {
            ImaLoaderHolder holder = loader.loaderHolder;
            AdsLoader imaLoader;
            if (holder != null) {
                imaLoader = holder.adsLoader;
            } else {
                imaLoader = null;
            }
            if (imaLoader != null) {
                imaLoader.release();
            }
        }
        AdLoader loader1 = adLoader;
        if (loader1 != null) {
            loader1.release();
        }
        setAdLoader(null);
        ExoPlayerHandle player = this.exoPlayer;
        if (player != null) {
            player.release();
        }
        this.exoPlayer = null;
        setAudioFormat(null);
        EmptyItems empty = EmptyItems.INSTANCE;
        audioFormats = empty;
        setVideoFormat(null);
        videoFormats = empty;
        setSubtitleFormat(null);
        subtitleFormats = empty;
        AdSession session = this.adSession;
        if (session != null) {
            BaseManager manager = session.adsManager;
            if (manager != null) {
                manager.destroy();
            }
            session.adsManager = null;
        }
        this.adSession = null;
        setAdType(null);
        trackInfo = null;
        transferListener = null;
        // Same order as in destroy: media type listeners go first, so the restored value is not
        // announced.
        mediaTypeListeners.clear();
        setMediaType(new MediaKind(7));
    }

    @Override
    public final void setSubtitleEnabled(String component, boolean selected) {
        // Enabling picks the first known subtitle format, or does nothing if there is none;
        // component is not used.
        if (selected) {
            if (!subtitleFormats.isEmpty()) {
                setTrackFormat((TrackFormat) subtitleFormats.get(0));
            }
            return;
        }
        setTrackDisabled(TrackKind.SUBTITLE);
    }

    @Override
    public boolean getActiveProperty() {
        // Active once settings exist, and inactive while an error is set.
        return getSettings() != null && getError() == null;
    }

    @Override
    public List<AdOverlayEntry> getAdOverlayInfos() {
        PlayerSettings settings = (PlayerSettings) getSettings();
        // Always an empty list.
        return EmptyItems.INSTANCE;
    }

    @Override
    public ViewGroup getAdViewGroup() {
        return views.adOverlay;
    }

    public final TrackFormat getAudioFormat() {
        return audioFormat;
    }

    /**
     * Returns the live set; callers register listeners by adding to it.
     */
    public final Set<ValueListener> getAudioFormatListeners() {
        return audioFormatListeners;
    }

    public final List<TrackFormat> getAudioFormats() {
        return audioFormats;
    }

    @Override
    public PlaybackProgress getCurrentProgress() {
        AdSession session = this.adSession;
        Long bufferedPosition = null;
        // During an IMA ad, the ad's own time and duration are reported, with no buffered value.
        // If the adsManager field or its progress is missing, null is returned, not content
        // progress.
        if (session != null && session.playing) {
            AdProgressProvider provider = this.adsManager;
            VideoProgressUpdate adProgress;
            if (provider != null) {
                adProgress = provider.getAdProgress();
            } else {
                adProgress = null;
            }
            if (adProgress != null) {
                long currentTimeMs = adProgress.getCurrentTimeMs();
                long durationMs = adProgress.getDurationMs();
                return new PlaybackProgress(currentTimeMs, durationMs, null);
            }
        } else {
            ExoPlayerHandle player = this.exoPlayer;
            long currentPosition;
            if (player != null) {
                currentPosition = player.getCurrentPosition();
            } else {
                currentPosition = -9223372036854775807L;
            }
            ExoPlayerHandle player1 = this.exoPlayer;
            long duration;
            if (player1 != null) {
                duration = player1.getDuration();
            } else {
                duration = -9223372036854775807L;
            }
            // A value of -9223372036854775807 (Long.MIN_VALUE + 1) means unknown. Progress is
            // returned only when both position and duration are known, otherwise null.
            if (currentPosition != -9223372036854775807L && duration != -9223372036854775807L) {
                ExoPlayerHandle player2 = this.exoPlayer;
                if (player2 != null) {
                    player2.awaitConstruction();
                    PlayerCore core = player2.core;
                    core.verifyThread();
                    long buffered;
                    // While the core plays an ad, its buffered position counts only if the ad is
                    // also the loading period; otherwise the duration is reported as buffered.
                    if (core.playingAd()) {
                        PlaybackSnapshot snapshot = core.playbackSnapshot;
                        buffered = ((PeriodId) snapshot.loadingPeriodId).equals((PeriodId) snapshot.periodId) ? TimeUtils.usToMs(core.playbackSnapshot.bufferedPositionUs) : core.getDuration();
                    } else {
                        buffered = core.contentBufferedPosition();
                    }
                    bufferedPosition = buffered;
                }
                return new PlaybackProgress(currentPosition, duration, bufferedPosition);
            }
        }
        return null;
    }

    public final MediaKind getMediaType() {
        return mediaType;
    }

    public final Set<ValueListener> getMediaTypeListeners() {
        return mediaTypeListeners;
    }

    /**
     * Null before a player is created and after reset or destroy.
     */
    public final ExoPlayer getPlayer() {
        return exoPlayer;
    }

    public final TrackFormat getSubtitleFormat() {
        return subtitleFormat;
    }

    public final Set<ValueListener> getSubtitleFormatListeners() {
        return subtitleFormatListeners;
    }

    public final List<TrackFormat> getSubtitleFormats() {
        return subtitleFormats;
    }

    @Override
    public PlayerKind getType() {
        return PlayerKind.LOCAL;
    }

    public final TrackFormat getVideoFormat() {
        return videoFormat;
    }

    public final Set<ValueListener> getVideoFormatListeners() {
        return videoFormatListeners;
    }

    public final List<TrackFormat> getVideoFormats() {
        return videoFormats;
    }

    public final SourceFactory createDataSourceFactory(String url) {
        // Any url starting with "http", https included, goes through the HTTP client: 8-second
        // connect and read timeouts, redirects followed, and the transfer listener attached. Other
        // urls get no transfer listener.
        if (StringUtils.startsWith(url, "http", false)) {
            HttpClientBuilder builder = new HttpClientBuilder();
            builder.connectTimeoutMillis = TimeoutUtils.fromSeconds(8L);
            builder.readTimeout(8L);
            builder.followRedirects = true;
            PlayerSettings settings = (PlayerSettings) getSettings();
            Object defaults = HttpClientSourceFactory.DEFAULTS;
            HttpClient client = new HttpClient(builder);
            HttpClientSourceFactory factory = new HttpClientSourceFactory(client);
            factory.userAgent = "TFKPlayer 3.9.10 -1";
            factory.transferListener = transferListener;
            return factory;
        }
        Object defaults = LocalSourceFactory.DEFAULTS;
        Context context = getContext();
        HttpSourceFactory httpFactory = new HttpSourceFactory(2, (byte) 0);
        httpFactory.userAgent = "TFKPlayer 3.9.10 -1";
        LocalSourceFactory factory = new LocalSourceFactory();
        // Keeps the application context, not the view's context.
        factory.context = context.getApplicationContext();
        factory.baseFactory = httpFactory;
        return factory;
    }

    // Visits every format of every renderer track group; stops once the visitor returns true.
    public final void forEachTrack(TrackVisitor visitor) {
        // Does nothing until trackInfo and its mapped track info are set.
        TrackSelectionState state = trackInfo;
        if (state != null) {
            MappedTrackData mapped = state.mappedTrackInfo;
            if (mapped != null) {
                int rendererCount = mapped.rendererCount;
                for (int i = 0; i < rendererCount; i++) {
                    TrackGroups groups = mapped.trackGroups[i];
                    int groupCount = groups.length;
                    for (int i1 = 0; i1 < groupCount; i1++) {
                        TrackGroupFormats group = groups.get(i1);
                        int formatCount = group.length;
                        for (int i2 = 0; i2 < formatCount; i2++) {
                            TrackFormat format = group.formats[i2];
                            // The visitor gets the renderer index with its groups, the group index
                            // with the group, the format index with the format, and the whole
                            // state.
                            if ((Boolean) visitor.invoke(new IndexedEntry(i, groups), new IndexedEntry(i1, group), new IndexedEntry(i2, format), state)) {
                                return;
                            }
                        }
                    }
                }
            }
        }
    }

    public final void updateAdInfo(Ad ad) {
        AdsManager manager = this.adsManager;
        Iterable adCuePoints;
        List list;
        if (manager != null && (adCuePoints = manager.getAdCuePoints()) != null) {
            int capacity = CollectionUtils.sizeOrDefault(adCuePoints, 10);
            list = new ArrayList<>(capacity);
            // IMA cue points are in seconds; each becomes whole milliseconds, truncated, e.g. 12.5
            // gives 12500 and -1.0 gives -1000.
            for (Float f : (Iterable<Float>) adCuePoints) {
                list.add((long) (f * 1000.0F));
            }
        } else {
            list = EmptyItems.INSTANCE;
        }
        AdDetails details;
        if (ad != null) {
            String adId = ad.getAdId();
            String title = ad.getTitle();
            String creativeId = ad.getCreativeId();
            String creativeAdId = ad.getCreativeAdId();
            String advertiserName = ad.getAdvertiserName();
            long duration = (long) (ad.getDuration() * 1000.0);
            int totalAds = ad.getAdPodInfo().getTotalAds();
            int adPosition = ad.getAdPodInfo().getAdPosition();
            // The cast comes before the multiplication, so fractional seconds are dropped: 30.7
            // gives 30000, while the same value as duration gives 30700.
            long maxDuration = (long) ad.getAdPodInfo().getMaxDuration() * 1000L;
            int podIndex = ad.getAdPodInfo().getPodIndex();
            double timeOffset = ad.getAdPodInfo().getTimeOffset();
            AdPodDetails podDetails = new AdPodDetails(totalAds, adPosition, maxDuration, (long) (timeOffset * 1000.0), podIndex);
            details = new AdDetails(adId, title, creativeId, creativeAdId, advertiserName, duration, podDetails);
        } else {
            details = null;
        }
        // A null ad still publishes the cue points, with null details.
        setAdInfo(new AdInfoState(list, details));
    }

    @Override
    public void setSubtitleFontSize(float f) {}

    public final void setTrackAuto(TrackKind track) {
        forEachTrack(new TrackTypeAction(track, 0));
    }

    public final void setTrackDisabled(TrackKind track) {
        forEachTrack(new TrackTypeAction(track, 1));
    }

    public final void setTrackFormat(TrackFormat format) {
        forEachTrack(new FormatTrackAction(format, 1));
    }
}
