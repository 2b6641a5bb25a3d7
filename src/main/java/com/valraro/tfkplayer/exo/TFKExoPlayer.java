/*
 * Plays one stream in an ExoPlayer on the inflated surface view and reflects it through the shared
 * TFKPlayer state, error, progress and quality. play branches on the state ordinal: in ordinal 0
 * startPlayback builds a fresh player, track selector and data source from the settings, while
 * later states resume, restart or hand the call to a running IMA ad. ExoPlayerListener and
 * ExoStreamListener turn library callbacks into state changes, format lists, selected formats and
 * the media type, each with its own listener set. forEachTrack walks the DefaultTrackSelector in
 * trackInfo for listing and choosing tracks, and stop and destroy release the ad objects and the
 * player and reset all of this.
 */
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

import androidx.media3.common.AdOverlayInfo;
import androidx.media3.common.AdViewProvider;
import androidx.media3.common.C;
import androidx.media3.common.Format;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MimeTypes;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.common.Timeline;
import androidx.media3.common.TrackGroup;
import androidx.media3.common.TrackSelectionOverride;
import androidx.media3.common.Tracks;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DefaultDataSource;
import androidx.media3.datasource.DefaultHttpDataSource;
import androidx.media3.datasource.TransferListener;
import androidx.media3.datasource.okhttp.OkHttpDataSource;
import androidx.media3.exoplayer.DecoderReuseEvaluation;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.drm.DrmSessionManager;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;
import androidx.media3.exoplayer.source.TrackGroupArray;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.exoplayer.trackselection.MappingTrackSelector;
import androidx.media3.ui.CaptionStyleCompat;
import androidx.viewbinding.ViewBindings;

import com.google.ads.interactivemedia.v3.api.Ad;
import com.google.ads.interactivemedia.v3.api.AdEvent;
import com.google.ads.interactivemedia.v3.api.AdsLoader;
import com.google.ads.interactivemedia.v3.api.AdsManager;
import com.google.ads.interactivemedia.v3.api.player.AdProgressProvider;
import com.google.ads.interactivemedia.v3.api.player.VideoProgressUpdate;
import com.sytanex.Buienradar.R;
import com.valraro.tfkplayer.common.TFKError;
import com.valraro.tfkplayer.common.TFKPlayer;
import com.valraro.tfkplayer.common.TFKProgress;
import com.valraro.tfkplayer.common.TFKState;
import com.valraro.tfkplayer.common.TFKType;
import com.valraro.tfkplayer.common.TFKUtil;
import com.valraro.tfkplayer.common.TFKWarning;
import com.valraro.tfkplayer.common.ad.TFKAdInfo;
import com.valraro.tfkplayer.common.quality.TFKQuality;
import com.valraro.tfkplayer.exo.databinding.TfkExoBinding;
import com.valraro.tfkplayer.exo.ima.ImaLegacy;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.collections.IndexedValue;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import okhttp3.OkHttpClient;

/**
 * A TFKPlayer view that plays through an ExoPlayer, runs IMA ads through ImaLegacy, and tracks the selected audio, video and subtitle formats with listener sets.
 */
public final class TFKExoPlayer extends TFKPlayer<TFKExoSettings> implements AdViewProvider {
    public static final int NONE;
    /**
     * Handed to the OkHttp data source factory when startPlayback builds one, so it must be set
     * before play to see that stream's transfers; stop and destroy reset it to null.
     */
    public TransferListener transferListener;
    public Format audioFormat;
    /**
     * Created anew by each startPlayback and null before that and after stop or destroy;
     * forEachTrack and the setTrack methods do nothing while it is null.
     */
    public DefaultTrackSelector trackInfo;
    public Format videoFormat;
    public Format subtitleFormat;
    public boolean adLoaded;
    /**
     * Separate from adSession: stop and destroy release this loader's IMA AdsLoader, while
     * adSession's playing flag decides whether pause, play and progress go to its ad manager.
     */
    public ImaLegacy adLoader;
    public AdsManager adsManager;
    public ExoPlayer exoPlayer;
    public ImaLegacy adSession;
    public final TfkExoBinding views;
    /**
     * Replaced with a fresh list on each tracks change rather than edited, and reset to an
     * immutable empty list by stop and destroy.
     */
    public List<Format> audioFormats;
    /**
     * A LinkedHashSet notifies in registration order and keeps one entry when the same function
     * object is added twice.
     */
    public final LinkedHashSet<Function1<? super Format, Unit>> audioFormatListeners;
    public List<Format> videoFormats;
    public final LinkedHashSet<Function1<? super Format, Unit>> videoFormatListeners;
    public List<Format> subtitleFormats;
    public final LinkedHashSet<Function1<? super Format, Unit>> subtitleFormatListeners;
    public final LinkedHashSet<Function1<? super TFKExoMediaType, Unit>> mediaTypeListeners;
    /**
     * Starts all false and follows the current timeline window; stop and destroy reset it to all
     * false.
     */
    public TFKExoMediaType mediaType;
    /**
     * Created once per view, so every ExoPlayer built by startPlayback is given the same listener
     * objects.
     */
    public final Player.Listener playerListener;
    public final AnalyticsListener streamListener;
    public final AdEvent.AdEventListener playerEventListener;

    static {
        NONE = 0;
    }

    public TFKExoPlayer(Context context, AttributeSet set) {
        super(context, set);
        LayoutInflater.from(context).inflate(R.layout.tfk_exo, this);
        int id = R.id.tfk_exo_ad_overlay;
        // id holds the view being looked up, so the exception below names the first one missing;
        // for example, a layout lacking tfk_exo_text fails with that name.
        FrameLayout adOverlay = ViewBindings.findChildViewById(this, R.id.tfk_exo_ad_overlay);
        if (adOverlay != null) {
            id = R.id.tfk_exo_layout;
            AspectRatioFrameLayout layout = ViewBindings.findChildViewById(this, R.id.tfk_exo_layout);
            if (layout != null) {
                id = R.id.tfk_exo_text;
                SubtitleView subtitleView = ViewBindings.findChildViewById(this, R.id.tfk_exo_text);
                if (subtitleView != null) {
                    id = R.id.tfk_exo_view;
                    SurfaceView surfaceView = ViewBindings.findChildViewById(this, R.id.tfk_exo_view);
                    if (surfaceView != null) {
                        views = new TfkExoBinding(this, adOverlay, layout, subtitleView, surfaceView);
                        // The three format lists share one immutable empty list until tracks are
                        // known.
                        List<Format> empty = Collections.emptyList();
                        audioFormats = empty;
                        audioFormatListeners = new LinkedHashSet<>();
                        videoFormats = empty;
                        videoFormatListeners = new LinkedHashSet<>();
                        subtitleFormats = empty;
                        subtitleFormatListeners = new LinkedHashSet<>();
                        mediaTypeListeners = new LinkedHashSet<>();
                        mediaType = new TFKExoMediaType(false, false, false);
                        playerListener = new ExoPlayerListener();
                        streamListener = new ExoStreamListener();
                        playerEventListener = event -> updateAdInfo(event.getAd());
                        // ARGB ints: -1 is opaque white text, 0 leaves background and window
                        // transparent, edge type 1 is the outline style, -16777216 is opaque black
                        // for that edge, and null keeps the default typeface.
                        subtitleView.setStyle(new CaptionStyleCompat(-1, 0, 0, 1, -16777216, null));
                        return;
                    }
                }
            }
        }
        // Reached only when a lookup returned null; construction fails here, so the final fields
        // are never used unassigned.
        throw new NullPointerException("Missing required view with ID: ".concat(getResources().getResourceName(id)));
    }

    private final boolean getPlayingAd() {
        // True when either ExoPlayer reports an ad within its own stream or the IMA session
        // reports one playing.
        ExoPlayer player = this.exoPlayer;
        if (player == null || !player.isPlayingAd()) {
            ImaLegacy session = this.adSession;
            if (session == null || !session.getPlayingAd()) {
                return false;
            }
        }
        return true;
    }

    public static final boolean isPlayingAd(TFKExoPlayer player) {
        return player.getPlayingAd();
    }

    public static final void applyMediaType(TFKExoPlayer player, TFKExoMediaType kind) {
        player.setMediaType(kind);
    }

    // A position of -1 seeks to the default position of the current item.
    public static void seekPlayer(ExoPlayer player, long position) {
        if (position == -1L) {
            player.seekToDefaultPosition();
            return;
        }
        player.seekTo(position);
    }

    private final void setAdLoader(ImaLegacy loader) {
        // Swapping the loader also drops the published ad info and the ads manager reference held
        // for the old loader.
        adLoader = loader;
        setAdInfo(null);
        adsManager = null;
    }

    private final void setAudioFormat(Format format) {
        // Listeners run only on a real change, and passing null clears the field without telling
        // them, so subscribers never receive null.
        if (!Objects.equals(audioFormat, format)) {
            audioFormat = format;
            if (format != null) {
                var iterator = audioFormatListeners.iterator();
                while (iterator.hasNext()) {
                    iterator.next().invoke(format);
                }
            }
        }
    }

    private final void setMediaType(TFKExoMediaType kind) {
        // Unlike the format setters, every change is announced, resets included; stop and destroy
        // clear the listeners first, so their resets reach no one.
        if (!Objects.equals(mediaType, kind)) {
            mediaType = kind;
            var iterator = mediaTypeListeners.iterator();
            while (iterator.hasNext()) {
                iterator.next().invoke(kind);
            }
        }
    }

    private final void setSubtitleFormat(Format format) {
        if (!Objects.equals(subtitleFormat, format)) {
            subtitleFormat = format;
            if (format != null) {
                var iterator = subtitleFormatListeners.iterator();
                while (iterator.hasNext()) {
                    iterator.next().invoke(format);
                }
            }
        }
    }

    private final void setVideoFormat(Format format) {
        if (!Objects.equals(videoFormat, format)) {
            videoFormat = format;
            if (format != null) {
                var iterator = videoFormatListeners.iterator();
                while (iterator.hasNext()) {
                    iterator.next().invoke(format);
                }
                int bitrate = format.bitrate;
                // bitrate is in bits per second and -1 when unknown: 1234567 becomes
                // round(1234.567) = 1235 kbps, while -1 stays -1; height is passed through as is.
                int kbps = bitrate != -1 ? (int) Math.round(bitrate / 1000.0) : -1;
                int height = format.height;
                setQuality(new TFKQuality(kbps, height));
            }
        }
    }

    @Override
    public final void destroy() {
        // Goes further than stop by also clearing the ad type listeners; the loader's IMA
        // AdsLoader is released before the wrapper itself is destroyed.
        super.destroy();
        adLoaded = false;
        ImaLegacy loader = adLoader;
        if (loader != null) {
            AdsLoader imaLoader = loader.getAdsLoader();
            if (imaLoader != null) {
                imaLoader.release();
            }
        }
        ImaLegacy loader1 = adLoader;
        if (loader1 != null) {
            loader1.destroy();
        }
        setAdLoader(null);
        ImaLegacy session = this.adSession;
        if (session != null) {
            AdsManager manager = session.getAdsManager();
            if (manager != null) {
                manager.destroy();
            }
            session.setAdsManager(null);
        }
        this.adSession = null;
        ExoPlayer player = this.exoPlayer;
        if (player != null) {
            player.release();
        }
        this.exoPlayer = null;
        // Clearing through the setters with null notifies no format listener.
        setAudioFormat(null);
        List<Format> empty = Collections.emptyList();
        audioFormats = empty;
        setVideoFormat(null);
        videoFormats = empty;
        setSubtitleFormat(null);
        subtitleFormats = empty;
        setAdType(null);
        getAdTypeListeners().clear();
        trackInfo = null;
        transferListener = null;
        // Listeners are cleared before the reset below, so that reset is announced to nobody.
        mediaTypeListeners.clear();
        setMediaType(new TFKExoMediaType(false, false, false));
    }

    @Override
    public final void pause() {
        // Ordinals 1, 2, 3, 6 and 7 pause, 4 and 8 are accepted and ignored, and any other state
        // raises a STATE warning.
        switch (getState().ordinal()) {
            case 1:
            case 2:
            case 3:
            case 6:
            case 7:
                {
                    ImaLegacy session = this.adSession;
                    // An ad running in the IMA session is paused through its manager instead of
                    // the content player; with no manager the call ends without pausing anything.
                    if (session != null && session.getPlayingAd()) {
                        AdsManager manager = session.getAdsManager();
                        if (manager != null) {
                            manager.pause();
                            return;
                        }
                        break;
                    }
                    ExoPlayer player = this.exoPlayer;
                    Unit result;
                    if (player != null) {
                        player.setPlayWhenReady(false);
                        result = Unit.INSTANCE;
                    } else {
                        result = null;
                    }
                    // result is null only when no ExoPlayer exists, which is reported as a
                    // PLAYER_NULL error.
                    if (result == null) {
                        setError(new TFKError(TFKExoError.PLAYER_NULL));
                    }
                    break;
                }
            case 4:
            case 8:
                break;
            default:
                setWarning(new TFKWarning(TFKExoWarning.STATE));
                return;
        }
    }

    @Override
    public final void play(Long position) {
        // Ordinal 0 builds a new player from the settings, 4 and 8 resume, 5 restarts, and any
        // other state raises a STATE warning.
        int ordinal = getState().ordinal();
        if (ordinal != 0) {
            Unit result = Unit.INSTANCE;
            // Example: in ordinal 5 play(null) seeks to 0 before playing, while in ordinal 4 or 8
            // play(null) resumes where the player stands; a given position, -1 included, goes
            // through seekPlayer in both.
            if (ordinal != 8 && ordinal != 4) {
                if (ordinal != 5) {
                    setWarning(new TFKWarning(TFKExoWarning.STATE));
                    return;
                }
                ExoPlayer player = this.exoPlayer;
                if (player != null) {
                    Unit seeked;
                    if (position != null) {
                        seekPlayer(player, position.longValue());
                        seeked = result;
                    } else {
                        seeked = null;
                    }
                    if (seeked == null) {
                        player.seekTo(0L);
                    }
                    player.setPlayWhenReady(true);
                } else {
                    result = null;
                }
                if (result == null) {
                    setError(new TFKError(TFKExoError.PLAYER_NULL));
                    return;
                }
            } else {
                // In ordinals 4 and 8 a running IMA ad takes the resume, and the position is
                // ignored.
                ImaLegacy session = this.adSession;
                if (session != null && session.getPlayingAd()) {
                    AdsManager manager = session.getAdsManager();
                    if (manager != null) {
                        manager.resume();
                        return;
                    }
                } else {
                    ExoPlayer player = this.exoPlayer;
                    if (player != null) {
                        if (position != null) {
                            seekPlayer(player, position.longValue());
                        }
                        player.setPlayWhenReady(true);
                    } else {
                        result = null;
                    }
                    if (result == null) {
                        setError(new TFKError(TFKExoError.PLAYER_NULL));
                    }
                }
            }
            return;
        }
        // In state ordinal 0, play starts from the settings, or raises warning 1002 without them.
        TFKExoSettings settings = getSettings();
        if (settings == null) {
            setWarning(new TFKWarning(TFKExoWarning.SETTINGS_NULL));
            return;
        }
        startPlayback(settings, position);
    }

    /**
     * Builds the ExoPlayer for the settings on this view's surface and prepares the stream, with
     * its subtitles, DRM and start position. A given position wins over the settings' position.
     */
    private void startPlayback(TFKExoSettings settings, Long position) {
        // A fresh selector per stream, so overrides and disabled types set on an earlier one are
        // not carried over.
        trackInfo = new DefaultTrackSelector(getContext());
        // A cached copy wins over the remote url, and the chosen string also picks the data source
        // factory.
        String url = settings.getCacheUri() != null ? settings.getCacheUri() : settings.getUrl();
        DefaultMediaSourceFactory sourceFactory = new DefaultMediaSourceFactory(createDataSourceFactory(url));
        if (settings.getDrm() != null) {
            // The DRM supplier is invoked once here, and that one manager serves every item the
            // factory creates.
            DrmSessionManager drm = settings.getDrm().invoke();
            sourceFactory.setDrmSessionManagerProvider(item -> drm);
        }
        if (settings.getLoadErrorHandlingPolicy() != null) {
            sourceFactory.setLoadErrorHandlingPolicy(settings.getLoadErrorHandlingPolicy());
        }
        ExoPlayer player = new ExoPlayer.Builder(getContext()).setTrackSelector(trackInfo).setMediaSourceFactory(sourceFactory).build();
        exoPlayer = player;
        player.addListener(playerListener);
        player.addAnalyticsListener(streamListener);
        player.setVideoSurfaceView(views.surfaceView);
        player.setRepeatMode(settings.getLoop() ? Player.REPEAT_MODE_ONE : Player.REPEAT_MODE_OFF);
        MediaItem.Builder item = new MediaItem.Builder().setUri(url);
        List<String> subtitleUrls = settings.getSubtitleUrls();
        if (subtitleUrls != null) {
            List<MediaItem.SubtitleConfiguration> subtitles = new ArrayList<>();
            for (String subtitleUrl : subtitleUrls) {
                // Each sidecar url is declared as WebVTT whatever its extension, and is loaded
                // through the factory chosen for the main url.
                subtitles.add(new MediaItem.SubtitleConfiguration.Builder(android.net.Uri.parse(subtitleUrl)).setMimeType(MimeTypes.TEXT_VTT).build());
            }
            item.setSubtitleConfigurations(subtitles);
        }
        player.setMediaItem(item.build());
        // Example: play(-1) with a settings position of 30000 seeks to 30000, play(5000) seeks to
        // 5000, and with both negative no seek is made, so the item starts at its default
        // position.
        long start = position != null && position >= 0 ? position : settings.getPosition();
        if (start >= 0) {
            player.seekTo(start);
        }
        player.setPlayWhenReady(true);
        // LOAD is set before prepare so onPlaybackStateChanged can tell the first ready state,
        // reported as START then PLAY, from later ones; playWhenReady is already true, so playback
        // begins once ready.
        setState(TFKState.LOAD);
        player.prepare();
    }

    /**
     * Follows ExoPlayer: its playback state and errors set this player's state and error, and its
     * tracks and timeline give the format lists and the media type.
     */
    private final class ExoPlayerListener implements Player.Listener {
        @Override
        public void onPlaybackStateChanged(int playbackState) {
            // Events that arrive after stop or destroy cleared exoPlayer are ignored.
            ExoPlayer player = exoPlayer;
            if (player == null) {
                return;
            }
            // Buffering while still in LOAD is the initial load, not a stall; STATE_IDLE is not
            // mapped at all.
            if (playbackState == Player.STATE_BUFFERING && getState().isContentActive() && getState() != TFKState.LOAD) {
                setState(TFKState.STALL_STARTED);
            } else if (playbackState == Player.STATE_READY) {
                // START is emitted once per load, just before PLAY or PAUSE.
                if (getState() == TFKState.LOAD) {
                    setState(TFKState.START);
                }
                setState(player.getPlayWhenReady() ? TFKState.PLAY : TFKState.PAUSE);
            } else if (playbackState == Player.STATE_ENDED) {
                setState(TFKState.END);
            }
        }

        @Override
        public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
            ExoPlayer player = exoPlayer;
            // Only a ready player is mapped, so a pause request during buffering leaves
            // STALL_STARTED or LOAD in place.
            if (player != null && player.getPlaybackState() == Player.STATE_READY) {
                setState(playWhenReady ? TFKState.PLAY : TFKState.PAUSE);
            }
        }

        @Override
        public void onPlayerError(PlaybackException error) {
            // The ExoPlayer exception is attached, and the error also makes getActiveProperty
            // false.
            setError(new TFKError(TFKExoError.PLAYBACK_ERROR, error.getMessage(), error));
        }

        @Override
        public void onTracksChanged(Tracks tracks) {
            // The lists hold every format the selector mapped to renderers of each type, not only
            // the ones selected.
            audioFormats = formatsOf(C.TRACK_TYPE_AUDIO);
            videoFormats = formatsOf(C.TRACK_TYPE_VIDEO);
            subtitleFormats = formatsOf(C.TRACK_TYPE_TEXT);
            Format selectedSubtitle = null;
            for (Tracks.Group group : tracks.getGroups()) {
                if (group.getType() == C.TRACK_TYPE_TEXT) {
                    // The loop condition stops at the first selected text track across all groups;
                    // with none selected the field is cleared without notifying.
                    for (int i = 0; i < group.length && selectedSubtitle == null; i++) {
                        if (group.isTrackSelected(i)) {
                            selectedSubtitle = group.getTrackFormat(i);
                        }
                    }
                }
            }
            setSubtitleFormat(selectedSubtitle);
        }

        @Override
        public void onTimelineChanged(Timeline timeline, int reason) {
            ExoPlayer player = exoPlayer;
            // An empty timeline leaves the last media type in place.
            if (player != null && !timeline.isEmpty()) {
                Timeline.Window window = timeline.getWindow(player.getCurrentMediaItemIndex(), new Timeline.Window());
                applyMediaType(TFKExoPlayer.this, new TFKExoMediaType(window.isDynamic, window.isLive(), window.isSeekable));
            }
        }
    }

    /**
     * The formats that the decoders take in become the current audio and video format.
     */
    private final class ExoStreamListener implements AnalyticsListener {
        @Override
        public void onAudioInputFormatChanged(EventTime eventTime, Format format, DecoderReuseEvaluation evaluation) {
            // Repeats of an equal format are filtered by the setter, so listeners see only
            // changes.
            setAudioFormat(format);
        }

        @Override
        public void onVideoInputFormatChanged(EventTime eventTime, Format format, DecoderReuseEvaluation evaluation) {
            setVideoFormat(format);
        }
    }

    private List<Format> formatsOf(int trackType) {
        // Filters forEachTrack's walk by renderer type, and the visitor returns false so every
        // format is visited; with no selector or no mapped info the result is empty.
        List<Format> formats = new ArrayList<>();
        forEachTrack((renderer, group, format, selector) -> {
            if (trackInfo.getCurrentMappedTrackInfo().getRendererType(renderer.getIndex()) == trackType) {
                formats.add(format.getValue());
            }
            return false;
        });
        return formats;
    }

    @Override
    public final void seek(long position) {
        // Allowed only in ordinals 2 to 5; -1 seeks to the default position through seekPlayer.
        int ordinal = getState().ordinal();
        if (ordinal != 2 && ordinal != 3 && ordinal != 4 && ordinal != 5) {
            setWarning(new TFKWarning(TFKExoWarning.STATE));
            return;
        }
        ExoPlayer player = this.exoPlayer;
        Unit result;
        if (player != null) {
            seekPlayer(player, position);
            result = Unit.INSTANCE;
        } else {
            result = null;
        }
        if (result == null) {
            setError(new TFKError(TFKExoError.PLAYER_NULL));
        }
    }

    @Override
    public final void stop() {
        // Matches destroy except that ad type listeners survive, so a later play still reaches
        // them; media type listeners are cleared here as well.
        super.stop();
        adLoaded = false;
        ImaLegacy loader = adLoader;
        if (loader != null) {
            AdsLoader imaLoader = loader.getAdsLoader();
            if (imaLoader != null) {
                imaLoader.release();
            }
        }
        ImaLegacy loader1 = adLoader;
        if (loader1 != null) {
            loader1.destroy();
        }
        setAdLoader(null);
        ExoPlayer player = this.exoPlayer;
        if (player != null) {
            player.release();
        }
        this.exoPlayer = null;
        setAudioFormat(null);
        List<Format> empty = Collections.emptyList();
        audioFormats = empty;
        setVideoFormat(null);
        videoFormats = empty;
        setSubtitleFormat(null);
        subtitleFormats = empty;
        ImaLegacy session = this.adSession;
        if (session != null) {
            AdsManager manager = session.getAdsManager();
            if (manager != null) {
                manager.destroy();
            }
            session.setAdsManager(null);
        }
        this.adSession = null;
        setAdType(null);
        trackInfo = null;
        transferListener = null;
        mediaTypeListeners.clear();
        setMediaType(new TFKExoMediaType(false, false, false));
    }

    @Override
    public final void toggleSubtitles(boolean selected, String component) {
        // component is not used. Turning on picks the first offered subtitle format, which also
        // re-enables the text type, and does nothing when none is offered; turning off disables
        // the text type until setTrackFormat or setTrackAuto enables it again.
        if (selected) {
            if (!subtitleFormats.isEmpty()) {
                setTrackFormat(subtitleFormats.get(0));
            }
            return;
        }
        setTrackDisabled(TFKExoTrack.SUBTITLE);
    }

    @Override
    public boolean getActiveProperty() {
        // A player without settings or with any error set reports itself inactive.
        return getSettings() != null && getError() == null;
    }

    @Override
    public List<AdOverlayInfo> getAdOverlayInfos() {
        TFKExoSettings settings = getSettings();
        // No overlay views are declared to the ad SDK.
        return Collections.emptyList();
    }

    @Override
    public ViewGroup getAdViewGroup() {
        // The frame taken from the inflated layout into which ad UIs are placed.
        return views.adOverlay;
    }

    public final Format getAudioFormat() {
        return audioFormat;
    }

    public final Set<Function1<? super Format, Unit>> getAudioFormatListeners() {
        return audioFormatListeners;
    }

    public final List<Format> getAudioFormats() {
        return audioFormats;
    }

    @Override
    public TFKProgress getCurrentProgress() {
        // While the IMA session plays an ad, progress comes from adsManager and has no buffered
        // position, and is null if none is available. Example: an ad at 4000 of 15000 ms yields
        // (4000, 15000, null).
        ImaLegacy session = this.adSession;
        Long bufferedPosition = null;
        if (session != null && session.getPlayingAd()) {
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
                return new TFKProgress(currentTimeMs, durationMs, null);
            }
        } else {
            ExoPlayer player = this.exoPlayer;
            long currentPosition;
            if (player != null) {
                currentPosition = player.getCurrentPosition();
            } else {
                currentPosition = C.TIME_UNSET;
            }
            ExoPlayer player1 = this.exoPlayer;
            long duration;
            if (player1 != null) {
                duration = player1.getDuration();
            } else {
                duration = C.TIME_UNSET;
            }
            // C.TIME_UNSET (-9223372036854775807, Long.MIN_VALUE + 1) means unknown. Progress is
            // returned only when both position and duration are known, otherwise null.
            if (currentPosition != C.TIME_UNSET && duration != C.TIME_UNSET) {
                ExoPlayer player2 = this.exoPlayer;
                if (player2 != null) {
                    long buffered;
                    // While an ad plays, the player's buffered position is the ad's; otherwise the
                    // content's buffered position is reported.
                    if (player2.isPlayingAd()) {
                        buffered = player2.getBufferedPosition();
                    } else {
                        buffered = player2.getContentBufferedPosition();
                    }
                    bufferedPosition = buffered;
                }
                return new TFKProgress(currentPosition, duration, bufferedPosition);
            }
        }
        return null;
    }

    public final TFKExoMediaType getMediaType() {
        return mediaType;
    }

    public final Set<Function1<? super TFKExoMediaType, Unit>> getMediaTypeListeners() {
        return mediaTypeListeners;
    }

    public final ExoPlayer getPlayer() {
        return exoPlayer;
    }

    public final Format getSubtitleFormat() {
        return subtitleFormat;
    }

    public final Set<Function1<? super Format, Unit>> getSubtitleFormatListeners() {
        return subtitleFormatListeners;
    }

    public final List<Format> getSubtitleFormats() {
        return subtitleFormats;
    }

    @Override
    public TFKType getType() {
        // Reported as LOCAL whatever the stream's url.
        return TFKType.LOCAL;
    }

    public final Format getVideoFormat() {
        return videoFormat;
    }

    public final Set<Function1<? super Format, Unit>> getVideoFormatListeners() {
        return videoFormatListeners;
    }

    public final List<Format> getVideoFormats() {
        return videoFormats;
    }

    public final DataSource.Factory createDataSourceFactory(String url) {
        // Any url starting with http, https included, goes through OkHttp with 8 second connect
        // and read timeouts, redirects followed and the shared user agent; anything else uses
        // DefaultDataSource, with the HTTP factory as its network fallback. transferListener is
        // attached only on the OkHttp path.
        if (url.startsWith("http")) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            builder.connectTimeout(8L, TimeUnit.SECONDS);
            builder.readTimeout(8L, TimeUnit.SECONDS);
            builder.followRedirects(true);
            OkHttpDataSource.Factory factory = new OkHttpDataSource.Factory(builder.build());
            factory.setUserAgent(TFKUtil.USER_AGENT);
            factory.setTransferListener(transferListener);
            return factory;
        }
        Context context = getContext();
        DefaultHttpDataSource.Factory httpFactory = new DefaultHttpDataSource.Factory();
        httpFactory.setUserAgent(TFKUtil.USER_AGENT);
        return new DefaultDataSource.Factory(context.getApplicationContext(), httpFactory);
    }

    // Visits every format of every renderer track group; stops once the visitor returns true.
    public final void forEachTrack(Function4<IndexedValue<TrackGroupArray>, IndexedValue<TrackGroup>, IndexedValue<Format>, DefaultTrackSelector, Boolean> visitor) {
        // Does nothing before startPlayback or while tracks are not yet mapped; each level comes
        // with its index so a visitor can build a TrackSelectionOverride, as setTrackFormat does.
        DefaultTrackSelector state = trackInfo;
        if (state != null) {
            MappingTrackSelector.MappedTrackInfo mapped = state.getCurrentMappedTrackInfo();
            if (mapped != null) {
                int rendererCount = mapped.getRendererCount();
                for (int rendererIndex = 0; rendererIndex < rendererCount; rendererIndex++) {
                    TrackGroupArray groups = mapped.getTrackGroups(rendererIndex);
                    int groupCount = groups.length;
                    for (int groupIndex = 0; groupIndex < groupCount; groupIndex++) {
                        TrackGroup group = groups.get(groupIndex);
                        int formatCount = group.length;
                        for (int formatIndex = 0; formatIndex < formatCount; formatIndex++) {
                            Format format = group.getFormat(formatIndex);
                            if (visitor.invoke(new IndexedValue<>(rendererIndex, groups), new IndexedValue<>(groupIndex, group), new IndexedValue<>(formatIndex, format), state)) {
                                return;
                            }
                        }
                    }
                }
            }
        }
    }

    public final void updateAdInfo(Ad ad) {
        // A null ad still publishes the cue list, with no ad details, and without a manager the
        // cue list is empty.
        AdsManager manager = this.adsManager;
        List<Float> adCuePoints;
        List<Long> list;
        if (manager != null && (adCuePoints = manager.getAdCuePoints()) != null) {
            int capacity = adCuePoints.size();
            list = new ArrayList<>(capacity);
            for (Float f : adCuePoints) {
                // Cue points are float seconds turned into whole milliseconds: 15.5 becomes 15500.
                list.add((long) (f * 1000.0F));
            }
        } else {
            list = Collections.emptyList();
        }
        TFKAdInfo.Ad details;
        if (ad != null) {
            String adId = ad.getAdId();
            String title = ad.getTitle();
            String creativeId = ad.getCreativeId();
            String creativeAdId = ad.getCreativeAdId();
            String advertiserName = ad.getAdvertiserName();
            // The duration is a double in seconds: 12.345 becomes 12345.
            long duration = (long) (ad.getDuration() * 1000.0);
            int totalAds = ad.getAdPodInfo().getTotalAds();
            int adPosition = ad.getAdPodInfo().getAdPosition();
            // The cast comes before the multiply, so fractional seconds are dropped: a max
            // duration of 30.7 becomes 30000.
            long maxDuration = (long) ad.getAdPodInfo().getMaxDuration() * 1000L;
            int podIndex = ad.getAdPodInfo().getPodIndex();
            double timeOffset = ad.getAdPodInfo().getTimeOffset();
            // timeOffset is multiplied before the cast: 12.5 becomes 12500.
            TFKAdInfo.AdPod podDetails = new TFKAdInfo.AdPod(totalAds, adPosition, maxDuration, podIndex, (long) (timeOffset * 1000.0));
            details = new TFKAdInfo.Ad(adId, title, creativeId, creativeAdId, advertiserName, duration, podDetails);
        } else {
            details = null;
        }
        setAdInfo(new TFKAdInfo(list, details));
    }

    @Override
    public void setSubtitleFontSize(float f) {}

    @Override
    public final void mute() {
        // Does nothing without a player, and startPlayback sets no volume, so a player built later
        // plays at the library default.
        ExoPlayer player = this.exoPlayer;
        if (player != null) {
            player.setVolume(0f);
        }
    }

    @Override
    public final void unMute() {
        ExoPlayer player = this.exoPlayer;
        if (player != null) {
            player.setVolume(1f);
        }
    }

    private static int trackType(TFKExoTrack track) {
        // SUBTITLE and any value other than AUDIO or VIDEO map to the text type.
        switch (track) {
            case AUDIO:
                return C.TRACK_TYPE_AUDIO;
            case VIDEO:
                return C.TRACK_TYPE_VIDEO;
            default:
                return C.TRACK_TYPE_TEXT;
        }
    }

    /**
     * The track selector picks the tracks of this kind by itself again.
     */
    public final void setTrackAuto(TFKExoTrack track) {
        if (trackInfo != null) {
            int type = trackType(track);
            // Clearing the overrides and re-enabling the type together undo both setTrackFormat
            // and setTrackDisabled.
            trackInfo.setParameters(trackInfo.buildUponParameters().clearOverridesOfType(type).setTrackTypeDisabled(type, false));
        }
    }

    public final void setTrackDisabled(TFKExoTrack track) {
        if (trackInfo != null) {
            // Overrides from setTrackFormat are kept while the type is disabled.
            trackInfo.setParameters(trackInfo.buildUponParameters().setTrackTypeDisabled(trackType(track), true));
        }
    }

    /**
     * Selects the track of the first group that holds this format.
     */
    public final void setTrackFormat(Format format) {
        // Formats are compared with Format.equals, and with no match the selector is left
        // unchanged; setOverrideForType replaces any earlier override of that type, and the type
        // is re-enabled in case it was disabled.
        forEachTrack((renderer, group, candidate, selector) -> {
            if (!candidate.getValue().equals(format)) {
                return false;
            }
            int type = selector.getCurrentMappedTrackInfo().getRendererType(renderer.getIndex());
            selector.setParameters(selector.buildUponParameters()
                    .setOverrideForType(new TrackSelectionOverride(group.getValue(), candidate.getIndex()))
                    .setTrackTypeDisabled(type, false));
            return true;
        });
    }
}
