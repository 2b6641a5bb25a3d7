/*
 * Plays a single content stream inside the platform video view and splices ads into it, acting as
 * the IMA SDK's video ad player so ads and content share one surface. A prepare method fills
 * _uxEntity (stream URL, duration) and _mastEntity (ad triggers), then reports through
 * OnPreparedListener. The first start() either requests a preroll or loads the content. While
 * content plays, a progress thread ticks a tracker that looks for midroll triggers. Each clip's
 * completion goes through onCurrentVideoEnd, which uses PlayerState to pick the next ad, a return
 * to content at the saved position, a postroll, or final completion. init() must run before any
 * prepare or start call, and the stream sense listener is called without a null check, so it must
 * be set before playback.
 */
package nl.elletec.videoplayer.views;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.MediaController;

import com.google.ads.interactivemedia.v3.api.AdDisplayContainer;
import com.google.ads.interactivemedia.v3.api.AdErrorEvent;
import com.google.ads.interactivemedia.v3.api.AdEvent;
import com.google.ads.interactivemedia.v3.api.AdsLoader;
import com.google.ads.interactivemedia.v3.api.AdsManager;
import com.google.ads.interactivemedia.v3.api.AdsManagerLoadedEvent;
import com.google.ads.interactivemedia.v3.api.AdsRequest;
import com.google.ads.interactivemedia.v3.api.ImaSdkFactory;
import com.google.ads.interactivemedia.v3.api.player.VideoAdPlayer;
import com.google.ads.interactivemedia.v3.api.player.VideoProgressUpdate;

import java.util.ArrayList;

import nl.elletec.videoplayer.interfaces.PlayerStateEventListener;
import nl.elletec.videoplayer.models.HandleVastErrorModel;
import nl.elletec.videoplayer.models.MASTCondition;
import nl.elletec.videoplayer.models.MASTEntity;
import nl.elletec.videoplayer.models.MASTModel;
import nl.elletec.videoplayer.models.MASTTrigger;
import nl.elletec.videoplayer.models.StreamSenseListener;
import nl.elletec.videoplayer.models.UXEntity;
import nl.elletec.videoplayer.models.UXModel;
import nl.elletec.videoplayer.models.VideoProgressCallback;
import nl.elletec.videoplayer.utils.VideoViewProgressThread;

/**
 * Wrapper around Android VideoView.
 */
public class VideoView extends android.widget.VideoView
implements
MediaPlayer.OnSeekCompleteListener,
VideoAdPlayer,
AdErrorEvent.AdErrorListener,
AdEvent.AdEventListener,
AdsLoader.AdsLoadedListener {

    /**
     * Ad schedule as a list of triggers. Null means no ads; each prepare method sets or clears it.
     */
    private MASTEntity _mastEntity = null;
    /**
     * Stream URL and duration of the content. While null, start() does nothing.
     */
    private UXEntity _uxEntity = null;
    /**
     * Created once in init with this view as its error and loaded listener. _adsManager is
     * replaced on every ad request, and _loadAd destroys the previous one first.
     */
    private AdsLoader _adsLoader = null;
    private AdsManager _adsManager = null;
    private UXModel _uxModel = null;
    private MASTModel _mastModel = null;
    private Activity mActivity;
    private OnEventListener _eventListener = null;
    /**
     * Length of the current ad in milliseconds. _loadAd resets it to 0 and getAdProgress fills it
     * once the ad player reports a duration.
     */
    private long mCurrentAdLength = 0L;

    private static final boolean DEBUG = false;
    private static final String TAG = VideoView.class.getName();
    private static final int AD_LENGTH = 30 * 1000;
    private static final String PLAYER_VERSION = "1.2.2";

    // Ad types
    private static final String PREROLL_AD = "preroll";
    private static final String MIDROLL_AD = "midroll";
    private static final String POSTROLL_AD = "postroll";

    private MediaPlayer.OnCompletionListener _onCompletionListener = null;
    private MediaPlayer.OnErrorListener _onErrorListener = null;
    private MediaController _mediaController = null;

    private MediaPlayer _mediaPlayer = null;
    private OnSeekCompleteListener _onSeekCompleteListener = null;
    /**
     * Last position reported by the progress tracker while tracking is on. Compared with int
     * positions through unboxing.
     */
    private Integer _currentPosition = 0;
    /**
     * Start offset for the content. The flag makes the initial seek to it happen only once for
     * this view; no prepare method resets the flag.
     */
    private int _startPosition = 0;
    private boolean _startPositionSeekPerformed = false;

    /**
     * False from a content seek until onSeekComplete arrives.
     */
    private boolean mSeekComplete = true;
    /**
     * Set only by disableAllAds; nothing in this class clears it.
     */
    private boolean mDisableAds = false;

    /* Public constants */
    public static final String FORMAT_ADAPTIVE = "adaptive";
    public static final String FORMAT_PROGRESSIVE = "progressive";
	public static final String EVENT_TYPE_IMA = "Ima";
	public static final String EVENT_TYPE_PLAYER = "Player";

    private StreamSenseListener _streamSenseListener = null;
    private String mAdId = "unknown";
    private String _sourceURI = "";
    private OnAdClickedListener _onAdClickedListener = null;

    public void setOnAdClickedListener(final OnAdClickedListener onAdClickedListener) {
        _onAdClickedListener = onAdClickedListener;
    }

    private ViewGroup mAdUiContainer;
    private ImaSdkFactory mSdkFactory;
    private AdDisplayContainer mAdDisplayContainer;

    /**
     * Which clip kind is loaded (IDLE, PREROLL, MAINVIDEO, MIDROLL, POSTROLL). It is independent
     * of whether that clip is paused, which _playbackState tracks.
     */
    private PlayerState _playerState = PlayerState.IDLE;
    private PlaybackState _playbackState = PlaybackState.STOPPED;

    /**
     * Content position to return to after an ad or reload. Zero means no saved position, so the
     * start position or the beginning is used.
     */
    private int _savedContentPosition = 0;
    /**
     * IMA callbacks registered through addCallback. While a loop over them runs with
     * _isLoopingCallbacks set, removeCallback queues into _purgeQueue instead of removing, and
     * _purgeCallbacks applies the queue afterwards.
     */
    private final ArrayList<VideoAdPlayerCallback> _callbacks = new ArrayList<VideoAdPlayerCallback>(1);
    private boolean _isLoopingCallbacks = false;
    private ArrayList<VideoAdPlayerCallback> _purgeQueue = new ArrayList<VideoAdPlayerCallback>(1);

    /**
     * Set when a clip becomes prepared. stopPlayback acts only while it is true.
     */
    private boolean _wasStarted = false;
    private boolean _wasPlayingWhenAdStarted;
    /**
     * While false, progress ticks are ignored entirely. _prepareForAdVideo turns it off and
     * _prepareForMainVideo turns it on.
     */
    private boolean _trackingProgress = false;
    /**
     * Set when start() requests a preroll instead of loading content.
     */
    private boolean _delayedPlay = false;


    /**
     * User related
     */
    public String mDevice = "";
    private String mFormat = "";
    private String mDFPNetworkID;

    private OnPreparedListener mOnPreparedListener;

    private HandleVastErrorModel mHandleVastErrorModel = null;
	/**
	 * True between loadAd and that ad's onPrepared. playAd skips its resume report during this
	 * window because onPrepared reports the play itself.
	 */
	private boolean mLoadingAd;

	/**
	 * At most one progress thread exists at a time. The tracker is built once and reattached to
	 * each new thread.
	 */
	private VideoViewProgressThread _progressThread;
	private VideoProgressCallback _progressTracker;

	/**
     * Constructor.
     */
    public VideoView(Context context) {
        super(context);
    }

    /**
     * Constructor.
     */
    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Constructor.
     */
    public VideoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Writes the same field as setEventListener; whichever is called last wins.
     */
    public void setPlayerStateEventListener(PlayerStateEventListener playerStateEventListener) {
        mPlayerStateEventListener = playerStateEventListener;
    }

    /* EVENT LOGGING */

    /**
     * define an interface for logging.
     */
    public interface OnEventListener {
        /**
         * @param eventType Media player constants EVENT_TYPE_PLAYER | EVENT_TYPE_IMA
         * @param message Log message
         */
        void onEvent(final String eventType, final String message);
    }

    /**
     * Add a listener for event logging.
     * @param eventListener The event listener
     */
    public void setOnEventListener(final OnEventListener eventListener) {
        _eventListener = eventListener;
    }

    /**
     * Get player version identifier.
     */
    public String getPlayerVersion() {
        return PLAYER_VERSION;
    }

    /**
     * Set start position.
     * @param startPosition The position where to start
     */
    public void setStartPosition(int startPosition) {
        this._startPosition = startPosition;
    }

    /**
     * Set interface for stream sense listener.
     * @param listener The event listener
     */
    public void setStreamSenseListener(final StreamSenseListener listener) {
        _streamSenseListener = listener;
    }

    /**
     * Initialize View.
     */
    public void init(Activity activity, ViewGroup adUiContainer) {
        // Must run before any prepare or start call, since those use the two models, the SDK
        // factory and the ads loader created here.
        mActivity = activity;
        _mastModel = new MASTModel(mActivity);
        _uxModel = new UXModel(mActivity);
        mAdUiContainer = adUiContainer;

        mSdkFactory = ImaSdkFactory.getInstance();
        _adsLoader = mSdkFactory.createAdsLoader(getContext());
        _adsLoader.addAdErrorListener(this);
        _adsLoader.addAdsLoadedListener(this);
    }

    public void setDevice(final String device) {
        mDevice = device;
    }

    public void setAdId(final String adId) { mAdId = adId; }

    public void setFormat(final String format) {
        mFormat = format;
    }

    public void setDFPNetworkID(final String dfpNetworkID) { this.mDFPNetworkID = dfpNetworkID; }

    /**
     * Prepare video player from uuid.
     * @param uuid The uuid which identifies the stream
     * @param enableAds Flag if ads should be enable
     * @param onPreparedListener Listener which is fired when stream is ready
     * @param baseUX Not used
     * @param baseMast MAST url template
     */
    public void prepareVideoFromUUID(final String uuid, final boolean enableAds,
                                     final OnPreparedListener onPreparedListener, String baseUX, String baseMast) {

        _logEvent(EVENT_TYPE_PLAYER, "prepareVideoFromUUID");
        // The request is built from uuid and mFormat, so setFormat must be called beforehand for
        // the format parameter to be filled.
        final String uxURL = "http://www.video.example/system/s4m/xldata/ux/" + uuid + "?version=3&fmt=" + mFormat;

        // Fills each placeholder of the template. The last replace acts on the whole URL, so any
        // "progressive" text becomes "adaptive"; for example, a template ending "fmt=progressive"
        // ends "fmt=adaptive".
        final String mastURL = baseMast
                .replace("{version}", PLAYER_VERSION)
                .replace("{playername}", "videoplayer-android")
                .replace("{os}", "android")
                .replace("{device}", mDevice)
                .replace("{adid}", mAdId)
                .replace("{uuid}", uuid)
                .replace(FORMAT_PROGRESSIVE, FORMAT_ADAPTIVE);

        // With ads disabled, a null trigger URL makes prepareVideoFromUX skip the ad schedule
        // fetch.
        prepareVideoFromUX(uxURL, (enableAds) ? mastURL : null, onPreparedListener);
    }

    /**
     * Prepare player with ux en mast url.
     * @param uxURL The url to get stream data
     * @param mastURL The url to get mast data
     * @param onPreparedListener Listener which is fired when stream is ready
     */
    public void prepareVideoFromUX(final String uxURL,
                                   final String mastURL,
                                   final OnPreparedListener onPreparedListener) {
        _logEvent(EVENT_TYPE_PLAYER, "prepareVideoFromUX");
        // Returning to IDLE with no saved position makes the next start() behave as a first
        // playback and check for a preroll again.
        _playerState = PlayerState.IDLE;
        _savedContentPosition = 0;

        mOnPreparedListener = onPreparedListener;

        _setupListeners();

        // Two fetches run one after the other: stream info first, then the ad schedule only if
        // info arrived and a trigger URL was given. A null info result goes to onFail. A null
        // schedule result is passed on as is and simply means no ads.
        _uxModel.fetchUXEntity(uxURL, new UXModel.FetchCompletionHandler() {
            @Override
            public void onComplete(UXEntity uxModel) {
                _uxEntity = uxModel;
                if (_uxEntity != null) {
                    if (mastURL != null) {
                        _mastModel.fetchMASTEntity(mastURL,
                                new MASTModel.FetchCompletionHandler() {
                                    @Override
                                    public void onComplete(MASTEntity mastModel) {
                                        _mastEntity = mastModel;
                                        // Reads the listener field, not the parameter, so a
                                        // prepare call made while this fetch is pending decides
                                        // who receives the result.
                                        mOnPreparedListener.onPrepared(_mastEntity, _uxEntity.duration, false);
                                    }
                                }
                        );
                    } else {
                        _mastEntity = null;
                        mOnPreparedListener.onPrepared(_mastEntity, _uxEntity.duration, false);
                    }
                } else {
                    mOnPreparedListener.onFail(new Exception("Can't retrieve stream info"));
                }
            }
        });
    }

    /**
     * Prepare video player with url from stream and with model XML url.
     * @param streamURL The url of the stream
     * @param mastURL The url of the model XML (to get add info)
     * @param onPreparedListener Listener which is fired when stream is ready
     */
    public void prepareVideoFromStreamWithMast(final String streamURL,
                                               final String mastURL,
                                               final OnPreparedListener onPreparedListener) {

        _logEvent(EVENT_TYPE_PLAYER, "prepareVideoFromStreamWithMast");
        _playerState = PlayerState.IDLE;
        _savedContentPosition = 0;

        mOnPreparedListener = onPreparedListener;

        _setupListeners();

        // Only the URL is known here. The duration keeps its default and onPrepared receives 0.
        _uxEntity = new UXEntity();
        _uxEntity.streamURL = streamURL;
        if (mastURL != null) {
            _mastModel.fetchMASTEntity(mastURL,
                    new MASTModel.FetchCompletionHandler() {
                        @Override
                        public void onComplete(MASTEntity mastModel) {
                            _mastEntity = mastModel;
                            onPreparedListener.onPrepared(_mastEntity, 0, false);
                        }
                    }
            );
        } else {
            _mastEntity = null;
            onPreparedListener.onPrepared(_mastEntity, 0, false);
        }
    }

    /**
     * Prepare video player with stream and vast tag url.
     * @param streamURL The url of the stream
     * @param vastURL The vast tag which must load
     * @param onPreparedListener Listener which is fired when stream is ready
     */
    public void prepareVideoFromStreamWithVast(final String streamURL,
                                               final String vastURL,
                                               final OnPreparedListener onPreparedListener) {
        _logEvent(EVENT_TYPE_PLAYER, "prepareVideoFromStreamWithVast");
        mOnPreparedListener = onPreparedListener;
        _playerState = PlayerState.IDLE;
        _savedContentPosition = 0;

        _setupListeners();

        _uxEntity = new UXEntity();
        _uxEntity.streamURL = streamURL;
        if (vastURL != null) {
            // Builds a one-trigger schedule whose only source is the VAST tag, with an OnItemStart
            // event condition, so start() finds it as a preroll.
            _mastEntity = new MASTEntity();
            MASTTrigger trigger = new MASTTrigger();
            trigger.addSourceURI(vastURL);
            MASTCondition condition = new MASTCondition();
            condition.type="event";
            condition.name = "OnItemStart";
            trigger.conditions.add(condition);
            _mastEntity.triggers.add(trigger);
        } else {
            _mastEntity = null;
        }
        // Reported synchronously, before this method returns.
        onPreparedListener.onPrepared(_mastEntity, 0, false);
    }

    /**
     * Check if an add is playing
     */
    public boolean isAdPlaying() {
        // True in any ad state whether or not the ad is paused.
        return _playerState == PlayerState.MIDROLL
                || _playerState == PlayerState.POSTROLL
                || _playerState == PlayerState.PREROLL;
    }

    /**
     * Prepare video player with stream url.
     * @param streamURL The url of the stream
     * @param onPreparedListener Listener which is fired when stream is ready
     */
    public void prepareVideoFromStream(final String streamURL,
                                       final OnPreparedListener onPreparedListener) {
        _logEvent(EVENT_TYPE_PLAYER, "prepareVideoFromStream");
        _playerState = PlayerState.IDLE;
        _savedContentPosition = 0;

        mOnPreparedListener = onPreparedListener;

        _setupListeners();

        _uxEntity = new UXEntity();
        _uxEntity.streamURL = streamURL;
        _mastEntity = null;
        onPreparedListener.onPrepared(_mastEntity, 0, false);
    }

    /**
     * Clip-kind label sent with every stream sense report. IDLE and MAINVIDEO both map to
     * "mainvideo".
     */
    private String playerStateString() {
        return (PlayerState.POSTROLL == _playerState) ? "postroll" :
                (PlayerState.MIDROLL == _playerState) ? "midroll" :
                        (PlayerState.PREROLL == _playerState) ? "preroll" : "mainvideo";
    }

    /**
     * Disable all adds.
     */
    public void disableAllAds() { mDisableAds = true; }

    /**
     * mMidrollTrigger is recomputed on each progress tick and by the catch-up lookups.
     * mActiveTrigger is the trigger last passed to _loadAd and is cleared when content restarts.
     */
    MASTTrigger mMidrollTrigger = null;
    MASTTrigger mActiveTrigger = null;

    /**
     * Runs when any clip finishes, whether ad or content. It first tells the IMA callbacks the
     * clip ended, then branches on the state held before stopping. A preroll or midroll with ads
     * left loads the next ad; otherwise content resumes at _savedContentPosition. Content ending
     * looks for a postroll, and a postroll ending reports final completion.
     */
    public void onCurrentVideoEnd(final MediaPlayer currentMediaPlayer) {
        _mediaPlayer = currentMediaPlayer;
        MASTTrigger trigger;
        PlayerState lastPlayerState = _playerState;
        // Sets STOPPED and stops the progress thread before anything else, but leaves _playerState
        // alone, so the report below still sees the finished clip's kind.
        onStop();
        // Guards _callbacks while onEnded handlers run, because they may call removeCallback.
        _isLoopingCallbacks = true;
        for (VideoAdPlayerCallback callback : _callbacks) {
            callback.onEnded();
        }
        _isLoopingCallbacks = false;
        _purgeCallbacks();

        _streamSenseListener.onClipFinished((_playerState == PlayerState.POSTROLL
                        || _playerState == PlayerState.MIDROLL
                        || _playerState == PlayerState.PREROLL),
                _sourceURI, playerStateString(), getCurrentPosition());
        if (lastPlayerState == PlayerState.POSTROLL) {
            _playerState = PlayerState.IDLE;
            _trackProgress(false);
            if (_onCompletionListener != null) {
                _onCompletionListener.onCompletion(_mediaPlayer);
            }
        } else if (lastPlayerState == PlayerState.PREROLL) {
            // After a preroll ad, the same trigger is asked for further ads. With none left,
            // content starts at the saved position, which is 0 on a first start.
            if (mActiveTrigger.hasAdsToPlay()) {
                _loadAd(mActiveTrigger, PREROLL_AD, false);
            } else {
                _prepareForMainVideo();
                _startMainVideo(_savedContentPosition);
            }
        } else if (lastPlayerState == PlayerState.MIDROLL) {
            if (mMidrollTrigger != null && mMidrollTrigger.hasAdsToPlay() && !mDisableAds) {
                _loadAd(mMidrollTrigger, MIDROLL_AD, false);
            } else{
                // Check if we have missed any serverside ad //
                if (mMidrollTrigger != null && _currentPosition > _startPosition && !mDisableAds) {
                    mMidrollTrigger = _mastModel.getMatchingTrigger(_mastEntity, null, _currentPosition, 0, MIDROLL_AD);
                    if (mMidrollTrigger != null && mMidrollTrigger.hasAdsToPlay()) {
                        // Remember the ad position; drop triggers that lie before the start position //
                        for (MASTCondition condition : mMidrollTrigger.conditions) {
                            if (condition.name.equalsIgnoreCase("position")) {
                                if(condition.timeValue > _startPosition) {
                                    mActiveAdPosition = condition.timeValue;
                                } else {
                                    mMidrollTrigger = null;
                                }
                            }
                        }

                        // Leaves without restarting the main video once a matching trigger with
                        // ads was kept and its ad loaded.
                        if(mMidrollTrigger != null) {
                            _loadAd(mMidrollTrigger, MIDROLL_AD, false);
                            return;
                        }
                    }
                }
                // Always true inside this branch. It counts the finished midroll block before
                // content resumes.
                if (lastPlayerState == PlayerState.MIDROLL) {
                    midrollDone();
                }
                _prepareForMainVideo();
                _startMainVideo(_savedContentPosition);
            }
        } else if (lastPlayerState == PlayerState.MAINVIDEO) {
            // Check for server side postroll //
            trigger = null;
            // A postroll is looked for only when both entities exist and ads are enabled. Passing
            // true to _loadAd reports the content clip as finished first.
            if (_mastEntity != null && _uxEntity != null && !mDisableAds) {
                trigger = _mastModel.getPostrollTrigger(_mastEntity);
            }

            if (trigger != null) {
                _loadAd(trigger, POSTROLL_AD, true);
            } else {
                _playerState = PlayerState.IDLE;
                _trackProgress(false);
                if (_onCompletionListener != null) {
                    _onCompletionListener.onCompletion(_mediaPlayer);
                }
            }
        }
    }

    // Setup listeners

    private void _setupListeners() {
        // Registers on the superclass because this class's own override only stores the caller's
        // listener. The caller's listener is reached through onCurrentVideoEnd once no further ad
        // remains.
        super.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer currentMediaPlayer) {
                _logEvent(EVENT_TYPE_PLAYER, "onCompletion");
                onCurrentVideoEnd(currentMediaPlayer);
            }
        });
        // Without a caller-supplied listener, the IMA callbacks get onError and the view is marked
        // stopped. Returning true marks the error handled, so the platform does not also fire
        // completion for it.
        super.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                if (_onErrorListener == null) {
                    _isLoopingCallbacks = true;
                    for (VideoAdPlayerCallback callback : _callbacks) {
                        callback.onError();
                    }
                    _isLoopingCallbacks = false;
                    _purgeCallbacks();
                    onStop();
                    return true;
                } else {
                    return _onErrorListener.onError(mp, what, extra);
                }
            }
        });
    }

    /**
     * Load ad.
     */
    protected void _loadAd(final MASTTrigger _trigger, final String type, final boolean videoEnded) {
        // When leaving content for an ad, the content clip is first reported to stream sense as
        // finished at its current position.
        if (videoEnded) {
            _streamSenseListener.onClipMidrollFinished(false, _sourceURI,
                    playerStateString(), getCurrentPosition());
        }
        this.mActiveTrigger = _trigger;
        // The trigger supplies its current source for the network ID, and the model turns that
        // into the ad tag URL.
        String vastURL = _mastModel.parseVastURL(_trigger.getSourceURI(mDFPNetworkID));
        _logEvent(EVENT_TYPE_PLAYER, "Load ad for " +type + " vastURL " + vastURL);

        // Only one ads manager is kept, so the previous one is destroyed before a new request.
        if (_adsManager != null) {
            _adsManager.destroy();
        }

        _adsLoader.contentComplete();

        mCurrentAdLength = 0;

        // A fresh display container per request, with this view as the player, makes IMA drive ad
        // playback through loadAd, playAd and the other VideoAdPlayer methods below.
        mAdDisplayContainer = mSdkFactory.createAdDisplayContainer();
        mAdDisplayContainer.setPlayer(this);
        mAdDisplayContainer.setAdContainer(mAdUiContainer);

        AdsRequest request = mSdkFactory.createAdsRequest();
        request.setAdTagUrl(vastURL);
        request.setAdDisplayContainer(mAdDisplayContainer);

        // The state is switched before requesting, so every later ad callback sees an ad state.
        // The preroll position is 0 and the postroll position is the content duration; a midroll
        // keeps the position its caller stored.
        if (type.equalsIgnoreCase(PREROLL_AD)) {
            _playerState = PlayerState.PREROLL;
            mActiveAdPosition = 0;
        } else if (type.equalsIgnoreCase(POSTROLL_AD)) {
            _playerState = PlayerState.POSTROLL;
            mActiveAdPosition = this._uxEntity.duration;

        } else if (type.equalsIgnoreCase(MIDROLL_AD)) {
            _playerState = PlayerState.MIDROLL;
        }

        // Asynchronous. Either onAdsManagerLoaded or onAdError follows.
        _adsLoader.requestAds(request);
    }

    /**
     * Start video playback.
     */
    @Override
    public void start() {
        // Does nothing until a prepare method has supplied stream info.
        if (_uxEntity == null) {
            return;
        }

        // Reinstalls the touch handler on every start.
        _enableClickThrough();

        final PlaybackState lastPlaybackState = _playbackState;
        _logEvent(EVENT_TYPE_PLAYER, "Start");

        // First playback after a prepare. A preroll is requested only when a trigger matches
        // OnItemStart, the start offset is 0, ads are enabled and the trigger has ads left. For
        // example, a start offset of 45000 skips the preroll and goes straight to content.
        if (_playerState == PlayerState.IDLE) { // start video from first playback to manage prerolls
            // Check for preroll //
            MASTTrigger trigger = null;
            if (_mastEntity != null && _uxEntity != null) {
                trigger = _mastModel.getMatchingTrigger(_mastEntity, "OnItemStart", 0, _uxEntity.duration, PREROLL_AD);
            }

            if (trigger != null && _startPosition == 0 && !mDisableAds && trigger.hasAdsToPlay()) {
                _loadAd(trigger, PREROLL_AD, false);
                _delayedPlay = true;
            } else {
                _streamSenseListener.onLoad(false, _sourceURI, playerStateString(),
                        (_savedContentPosition != 0) ? _savedContentPosition : _startPosition);

                // When the content is prepared, this registers the seek listener and starts the
                // progress thread. It then seeks to the saved position, or once to the start
                // offset, and starts playback. The start time sent to stream sense matches the
                // seek target.
                super.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    public void onPrepared(MediaPlayer MediaPlayer) {
                        MediaPlayer.setOnSeekCompleteListener(VideoView.this);

                        _startProgressThread();

                        _mediaPlayer = MediaPlayer;
                        _wasStarted = true;

                        int startTime = 0;

                        if (_savedContentPosition != 0) {
                            seekTo(_savedContentPosition, false, 15);
                            startTime = _savedContentPosition;
                        } else if (_startPosition > 0) {
                            if (!_startPositionSeekPerformed) {
                                seekTo(_startPosition);
                                _startPositionSeekPerformed = true;
                            }
                            startTime = _startPosition;
                        }
                        _streamSenseListener.onPlay(false,
                                _sourceURI, playerStateString(), startTime, false);
                        MediaPlayer.start();
                        mOnPreparedListener.mainVideoStartsPlaying();
                    }
                });
                // PLAYING is set right away, before the stream has been prepared.
                _playbackState = PlaybackState.PLAYING;
                _prepareForMainVideo();
                // The private setVideoURI returns early on an empty string; the second call loads
                // the content stream.
                setVideoURI("");
                setVideoURI(_uxEntity.streamURL);
                // Seeks before preparation as well. When no media player is held yet, the platform
                // seek is used and the view applies it once the stream is ready.
                if (_savedContentPosition != 0 ) {
                    seekTo(_savedContentPosition, false, 15);
                } else if (_startPosition > 0 && !_startPositionSeekPerformed) {
                    seekTo(_startPosition);
                    _startPositionSeekPerformed = true;
                }
            }
        } else if (_playbackState == PlaybackState.PAUSED) {
            super.start();
            _streamSenseListener.onResume(isAdPlaying(), _sourceURI,
                    playerStateString(), getCurrentPosition());
            _logEvent(EVENT_TYPE_PLAYER, "Resume after pause");
            mOnPreparedListener.mainVideoStartsPlaying();
        } else {
            _logEvent(EVENT_TYPE_PLAYER, "Ignored last start");
        }

        // Only a start from PAUSED notifies the IMA callbacks and the state listener of a resume.
        switch (lastPlaybackState) {
            case PAUSED:
                for (VideoAdPlayerCallback callback : _callbacks) {
                    callback.onResume();
                }
                if (mPlayerStateEventListener != null) {
                    mPlayerStateEventListener.onResume();
                }
                break;
        }
    }

	/**
	 * Stop progress thread.
	 */
	protected void _stopProgressThread() {
		// Blocks the caller until the thread has ended. An interrupt while waiting is rethrown
		// unchecked.
		if (_progressThread != null) {
			_progressThread.quit();
			try {
				_progressThread.join();
			} catch (InterruptedException e) {
				throw new RuntimeException(e);
			}
			_progressThread = null;
		}
	}

	/**
	 * Start progress thread.
	 */
	protected void _startProgressThread() {
		// Creates a thread only if none runs. It shares the live _callbacks list and gets the
		// content tracker attached.
		if (_progressThread == null) {
			_progressThread = new VideoViewProgressThread(this, _callbacks);
			_progressThread.start();
			_installProgressTracker();
		}
	}

    /**
     * A user seek in content. Stream sense sees a pause at the old position and a play at the new
     * one.
     */
    public void seekToInVideo(int seekPosition) {
        seekTo(seekPosition,true, 11);
        mOnPreparedListener.mainVideoStartsPlaying();
    }

    /**
     * Ignored while an ad plays. Otherwise the target becomes the saved content position, so later
     * reloads resume there even if the player throws IllegalStateException and the seek itself is
     * skipped.
     */
    private void seekTo(int position, boolean updateStreamSense, int reason) {
        if (!isAdPlaying()) {
            _savedContentPosition = position;
            mSeekComplete = false;

            if (updateStreamSense) {
                _streamSenseListener.onPause(false, _sourceURI,
                        getCurrentPosition(), playerStateString(), true);
            }

            if (_mediaPlayer != null) {
                try {
                    _mediaPlayer.seekTo(position);
                } catch (IllegalStateException e) {
                }
            } else {
                super.seekTo(position);
            }

            if (updateStreamSense) {
                _streamSenseListener.onPlay(false, _sourceURI, playerStateString(), position, true);
            }
        }
    }

    /**
     * Only stores the caller's listener; the internal listener on the superclass calls it.
     */
    @Override
    public void setOnErrorListener(final MediaPlayer.OnErrorListener l) {
        _onErrorListener = l;
    }

    /**
     * Only stores the caller's listener, which onCurrentVideoEnd or onAdError calls after the last
     * ad.
     */
    @Override
    public void setOnCompletionListener(final MediaPlayer.OnCompletionListener l) {
        _onCompletionListener = l;
    }

    /**
     * Kept so _prepareForMainVideo can reattach it after loadAd has detached it for an ad.
     */
    @Override
    public void setMediaController(final MediaController controller) {
        _mediaController = controller;
        super.setMediaController(controller);
    }

    /**
     * Capture touch events over the video surface: while an ad plays a touch
     * toggles ad playback, otherwise the click is reported to the listener.
     */
    protected void _enableClickThrough() {
        setClickable(true);
        setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                boolean result = false;
                // Acts on ACTION_DOWN only. During an ad it toggles the ads manager between pause
                // and resume based on _playbackState and consumes the touch. During content it
                // reports the click and returns false, so normal touch handling still runs.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (isAdPlaying()) {
                        if (_adsManager != null) {
                            switch (_playbackState) {
                                case PAUSED:
                                    _adsManager.resume();
                                    break;
                                case PLAYING:
                                    _adsManager.pause();
                                    break;
                            }
                        }
                        result = true;
                    } else {
                        mOnPreparedListener.nonAdVideoClick();
                    }
                }
                return result;
            }
        });
    }

    /**
     * Prepare the player for main video playback events.
     */
    protected void _prepareForMainVideo() {
        // Reattaches the controller that loadAd removed and resumes progress tracking, which
        // drives midroll detection.
        _logEvent(EVENT_TYPE_PLAYER, "prepareForMainVideo");
        _playerState = PlayerState.MAINVIDEO;
        super.setMediaController(_mediaController);
        _trackProgress(true);
    }

    private void _trackProgress(boolean shouldTrack) {
        _trackingProgress = shouldTrack;
    }

	private void _installProgressTracker() {
		if (_progressThread != null) {
			if (_progressTracker == null) {
				_progressTracker = new VideoProgressCallback() {
					@Override
					public void onProgress(int position, int duration) {
						// Ticks arriving during an ad are dropped because tracking is off then.
						if (_trackingProgress) {
							_currentPosition = position;
							// Only content states move the saved position, so it keeps the content
							// resume point while an ad plays.
							if (_playerState == PlayerState.MAINVIDEO ||
								_playerState == PlayerState.IDLE) {
								_savedContentPosition = position;
							}
							// Cleared on every tick and then recomputed, so it describes only the
							// current position.
							mMidrollTrigger = null;
							// No lookup happens at or before the start offset, so midrolls the
							// viewer skipped by starting later are not played.
							if (_mastEntity != null && _uxEntity != null && _currentPosition > _startPosition && !mDisableAds) {
								mMidrollTrigger = _mastModel.getMatchingTrigger(_mastEntity, null, _currentPosition, duration, MIDROLL_AD);
							}

							if (mMidrollTrigger != null && mMidrollTrigger.hasAdsToPlay()) {
								// Remember the ad position; drop triggers that lie before the start position //
								for (MASTCondition condition : mMidrollTrigger.conditions) {
									// A position condition at or before the start offset discards
									// the trigger; otherwise its time becomes the active ad
									// position.
									if (condition.name.equalsIgnoreCase("position")) {
										if (condition.timeValue > _startPosition) {
											mActiveAdPosition = condition.timeValue;
										} else {
											mMidrollTrigger = null;
										}
									}
								}

								// Saves the content position, stops tracking, and requests the
								// midroll, reporting the content clip as finished first.
								if (mMidrollTrigger != null) {
									_savedContentPosition = position;

									_prepareForAdVideo();
									_loadAd(mMidrollTrigger, MIDROLL_AD, true);
								}
							} else {
								// Called only on ticks where no trigger with ads matched.
								mOnPreparedListener.videoIsPlaying();
							}
						}
					}
				};
			}
			_progressThread.setProgressTracker(_progressTracker);
		}
	}

    private int mActiveAdPosition;

    /**
     * Time value of the condition for the ad now playing: 0 for a preroll and the content duration
     * for a postroll.
     */
    public int getActiveAdPosition() {
        return mActiveAdPosition;
    }

    public int getLastKnownPosition() {
        // Whichever of the saved and last tracked positions is larger.
        return (_savedContentPosition > _currentPosition) ? _savedContentPosition : _currentPosition;
    }

    /**
     * Prepare for ad playback.
     */
    protected void _prepareForAdVideo() {
        _logEvent(EVENT_TYPE_PLAYER, "prepareForAdVideo");
        // Stops tracking so ad ticks cannot move content positions or trigger midroll lookups.
        _trackProgress(false);
    }

    private void fireVastError(final String url) {
        // A new model for each error fetches the error URL for this request. The request context
        // is cast to a String.
        mHandleVastErrorModel = new HandleVastErrorModel(mActivity);
        mHandleVastErrorModel.fetchVastEntity(url, getContext());
    }

    @Override
    public void onAdError(AdErrorEvent adErrorEvent) {
        _logEvent(EVENT_TYPE_IMA, "adError");
        fireVastError((String)adErrorEvent.getUserRequestContext());

        // A failed postroll ends the sequence and reports completion.
        if (_playerState == PlayerState.POSTROLL) {
            _playerState = PlayerState.IDLE;
            if (_onCompletionListener != null) {
                _onCompletionListener.onCompletion(_mediaPlayer);
            }
        } else if (_playerState != PlayerState.PREROLL && mMidrollTrigger != null
                && mMidrollTrigger.hasAdsToPlay() && !mDisableAds) {
            // Play the next ad of the midroll
            _savedContentPosition = _currentPosition;
            _loadAd(mMidrollTrigger, MIDROLL_AD, false);
        } else {
            // Catch-up lookup like the one in onCurrentVideoEnd, except that a position condition
            // here is stored without checking it against the start offset.
            if (mMidrollTrigger != null && _currentPosition > _startPosition && !mDisableAds) {
                mMidrollTrigger = _mastModel.getMatchingTrigger(_mastEntity, null, _currentPosition, 0, MIDROLL_AD);
                if (mMidrollTrigger != null && mMidrollTrigger.hasAdsToPlay()) {
                    // Remember the ad position //
                    for(MASTCondition condition : mMidrollTrigger.conditions) {
                        if(condition.name.equalsIgnoreCase("position")){
                            mActiveAdPosition = condition.timeValue;
                        }
                    }
                    _loadAd(mMidrollTrigger, MIDROLL_AD, false);
                    return;
                }
            }
            // No ad left: count the block and resume content at the saved position.
            midrollDone();
            _prepareForMainVideo();
            _startMainVideo(_savedContentPosition);
        }
    }

    @Override
    public void onAdsManagerLoaded(AdsManagerLoadedEvent adsManagerLoadedEvent) {
        // The manager is initialised here, and the LOADED event in onAdEvent starts it.
        _adsManager = adsManagerLoadedEvent.getAdsManager();
        _adsManager.addAdErrorListener(this);
        _adsManager.addAdEventListener(this);
        _adsManager.init();
    }

    /**
     * Pause video playback.
     */
    @Override
    public void pause() {
        // The first argument tells stream sense whether an ad is paused. The IMA callbacks and the
        // state listener are then notified.
        _logEvent(EVENT_TYPE_PLAYER, "pause");
        _streamSenseListener.onPause(
                (_playerState == PlayerState.PREROLL ||
                        _playerState == PlayerState.MIDROLL ||
                        _playerState == PlayerState.POSTROLL),
                _sourceURI, getCurrentPosition(), playerStateString(), false);
        super.pause();
        _playbackState = PlaybackState.PAUSED;
        for (VideoAdPlayerCallback callback : _callbacks) {
            callback.onPause();
        }
        if (mPlayerStateEventListener != null) {
            mPlayerStateEventListener.onPause();
        }
    }

    /**
     * Check if video has been paused by user.
     * @return Boolean value
     */
    public boolean userPaused() {
        // Also true after pauseAd, which sets the same state.
        return _playbackState == PlaybackState.PAUSED;
    }

    /**
     * Resume video playback.
     */
    @Override
    public void resume() {
        // Reloads the content stream and, once prepared, seeks to the saved position and plays. It
        // runs whenever stream info exists, whatever the current state.
        _logEvent(EVENT_TYPE_PLAYER, "resume");
        if (_uxEntity != null) {
            super.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                public void onPrepared(MediaPlayer MediaPlayer) {
                    MediaPlayer.setOnSeekCompleteListener(VideoView.this);
                    _mediaPlayer = MediaPlayer;
                    if (_savedContentPosition != 0) {
                        seekTo(_savedContentPosition, false, 2);
                    }
                    MediaPlayer.start();
					mOnPreparedListener.mainVideoStartsPlaying();
                }
            });
            this._prepareForMainVideo();
			_startProgressThread();
            setVideoURI("");
            setVideoURI(_uxEntity.streamURL);
        }
    }

    /**
     * Skips empty strings. It records the URI reported to stream sense and stops a playing clip
     * before the platform loads the new URI.
     */
    private void setVideoURI(final String uri) {
        if (uri.length() == 0) {
            return;
        }
        _sourceURI = uri;
        if (this.isPlaying()) {
            this.stopPlayback();
        }
        super.setVideoURI(Uri.parse(uri));
    }

    /**
     * Stop video playback.
     */
    @Override
    public void stopPlayback() {
        _logEvent(EVENT_TYPE_PLAYER, "stopPlayback");
        // The flag makes repeated calls do nothing until a clip is prepared again.
        if (_wasStarted) {
            _wasStarted = false;
            super.stopPlayback();
            onStop();
        }
    }

    private void onStop() {
        _logEvent(EVENT_TYPE_PLAYER, "onStop");
        // Calling onStop again while already stopped has no effect.
        if (_playbackState != PlaybackState.STOPPED) {
            _playbackState = PlaybackState.STOPPED;
			_stopProgressThread();
        }
    }

    /**
     * Play ad.
     */
    @Override
    public void playAd() {
        // Starts the held player; any exception, such as when no player is held yet, is ignored.
        try {
            _mediaPlayer.start();
        } catch (Exception e) {

        }
        _playbackState = PlaybackState.PLAYING;

        if(!mLoadingAd) {
            _streamSenseListener.onResume(true, _sourceURI,
                    playerStateString(), getCurrentPosition());
        }
    }

    /**
     * Load ad.
     * @param url The ad url
     */
    @Override
    public void loadAd(String url) {
        // Detaches the controller for the ad and sets a prepared listener that starts the ad as
        // soon as it is ready.
        _logEvent(EVENT_TYPE_IMA, "loadAd " + url);
        super.setMediaController(null);
        mLoadingAd = true;
        _streamSenseListener.onLoad(true, _sourceURI, playerStateString(), 0);
        super.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            public void onPrepared(MediaPlayer MediaPlayer) {
                mLoadingAd = false;
                // Removing the seek listener keeps onSeekComplete from restarting an ad.
                MediaPlayer.setOnSeekCompleteListener(null);
                _mediaPlayer = MediaPlayer;
                _prepareForAdVideo();
                _streamSenseListener.onPlay(true, _sourceURI,
                        playerStateString(), 0, false);
                _wasStarted = true;
				_startProgressThread();
                _playbackState = PlaybackState.PLAYING;
                MediaPlayer.start();
            }
        });
        setVideoURI(url);
        _logEvent(EVENT_TYPE_IMA, "loadAd end");
    }

    /**
     * Stop ad.
     */
    @Override
    public void stopAd() {
        _logEvent(EVENT_TYPE_IMA, "stopAd");
        // Uses the same stop path as content, so it acts only if a clip was prepared.
        stopPlayback();
    }

    /**
     * Pause ad.
     */
    @Override
    public void pauseAd() {
        // Without a held player nothing changes and nothing is reported.
        if (_mediaPlayer != null) {
            try {
                _mediaPlayer.pause();
            } catch (IllegalStateException e) {
            }
            _playbackState = PlaybackState.PAUSED;
            _streamSenseListener.onPause(true, _sourceURI, getCurrentPosition(),
                    playerStateString(), false);
        }
    }

    /**
     * Resume ad.
     */
    @Override
    public void resumeAd() {
        // Same behaviour as playAd.
        playAd();
    }

    @Override
    public void onAdEvent(AdEvent adEvent) {
        _logEvent(EVENT_TYPE_IMA, "onAdEvent " + adEvent.getType().toString());
        // Only LOADED acts on the manager, starting the ad; the pause and resume events are just
        // logged.
        switch (adEvent.getType()) {
            case PAUSED:
                Log.d("Paused", "Paused");
                break;
            case RESUMED:
                Log.d("Paused", "Resumed");
                break;
            case LOADED:
                _adsManager.start();
                break;
        }
    }

    /**
     * Start main video.
     * @param seekTo The starting position
     */
    protected void _startMainVideo(final int seekTo) {
        // Clearing the active trigger makes roll counts fall back to the midroll trigger or to 1.
        this.mActiveTrigger = null;
        _streamSenseListener.onLoad(false, _sourceURI, playerStateString(),
                _savedContentPosition);
        super.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            public void onPrepared(MediaPlayer MediaPlayer) {
                MediaPlayer.setOnSeekCompleteListener(VideoView.this);
                _wasStarted = true;
                _mediaPlayer = MediaPlayer;
                _playbackState = PlaybackState.PLAYING;
                _streamSenseListener.onPlay(false, _sourceURI,
                        playerStateString(), _savedContentPosition, false);
                // A zero target starts from the beginning without seeking.
                if (seekTo != 0) {
                    seekTo(seekTo, false, 99);
                }
                VideoView.super.start();
                mOnPreparedListener.mainVideoStartsPlaying();
            }
        });
		// The thread is running before the stream loads, so ticks can resume as soon as the
		// tracker sees MAINVIDEO.
		_startProgressThread();
        setVideoURI(this._uxEntity.streamURL);
    }

    /**
     * Which clip kind is loaded. isAdPlaying treats the three roll states as ads.
     */
    private enum PlayerState {
        IDLE,
        PREROLL,
        MAINVIDEO,
        MIDROLL,
        POSTROLL
    }

    private PlayerStateEventListener mPlayerStateEventListener;

    /**
     * Whether the loaded clip is playing, paused or stopped. Touch toggling and resume handling
     * read it.
     */
    private enum PlaybackState {
        STOPPED,
        PAUSED,
        PLAYING
    }

    /**
     * Set event listener.
     * @param listener Listener to fire event on
     */
    public void setEventListener(final PlayerStateEventListener listener) {
        mPlayerStateEventListener = listener;
    }

    @Override
    /**
     * Add video player callback.
     */
    public void addCallback(VideoAdPlayerCallback callback) {
        this._callbacks.add(callback);
    }

    @Override
    /**
     * Remove video player callback.
     */
    public void removeCallback(VideoAdPlayerCallback callback) {
        // During a callback loop the removal is queued and _purgeCallbacks applies it, so the list
        // is not changed mid-iteration.
        if (!this._isLoopingCallbacks) {
            this._callbacks.remove(callback);
        } else {
            _purgeQueue.add(callback);
        }
    }

    @Override
    public VideoProgressUpdate getAdProgress() {
        try {
            VideoProgressUpdate result = VideoProgressUpdate.VIDEO_TIME_NOT_READY;
            // Returns real progress only in an ad state with a known duration, caching the ad
            // length as a side effect. Any exception, such as no held player, gives the not-ready
            // value.
            if (this.isAdPlaying() && _mediaPlayer.getDuration() > 0) {
                result = new VideoProgressUpdate(_mediaPlayer.getCurrentPosition(), _mediaPlayer.getDuration());
                mCurrentAdLength = _mediaPlayer.getDuration();
            }
            return result;
        } catch (Exception e) {
            return VideoProgressUpdate.VIDEO_TIME_NOT_READY;
        }
    }

    private void _logEvent(final String eventType, final String msg) {
        if (_eventListener != null) {
            _eventListener.onEvent(eventType, msg);
        }
    }

    /**
     * Applies removals queued during a callback loop, then empties the queue.
     */
    protected void _purgeCallbacks() {
        for (VideoAdPlayerCallback callback: this._purgeQueue) {
            this._callbacks.remove(callback);
        }
        this._purgeQueue.clear();
    }

    @Override
    public void onSeekComplete(MediaPlayer mp) {
        // After any content seek, a player that is not playing is started, so seeking while paused
        // resumes playback.
        mSeekComplete = true;
        if (_onSeekCompleteListener != null) {
            _onSeekCompleteListener.onSeekComplete();
        }
        if (!this.isPlaying()) {
            super.start();
        }
    }

    public boolean isSeekComplete() {
        return mSeekComplete;
    }

    public void setOnSeekCompleteListener(final OnSeekCompleteListener l) {
        _onSeekCompleteListener = l;
    }

    /**
     * Prefers the midroll trigger, then the active trigger, and otherwise counts one ad.
     */
    public int getNumberOfAddsInRoll() {
        return (mMidrollTrigger != null) ? mMidrollTrigger.getNumberOfAdds() :
                (mActiveTrigger != null) ? mActiveTrigger.getNumberOfAdds() : 1;
    }

    public int getCurrentAddNumberInRoll() {
        return (mMidrollTrigger != null) ? mMidrollTrigger.getCurrentAdd() :
                (mActiveTrigger != null) ? mActiveTrigger.getCurrentAdd() : 1;
    }

    /**
     * Clip numbers handed to postroll and midroll ads start at 3, after preroll 1 and content 2.
     */
    private int mAdCounter = 3;

    /**
     * In postroll or midroll, each call consumes a number, so three calls return 3, 4 and 5.
     */
    public int getCurrentClipNumber() {
        int clipNumber = 1;
        if (_playerState == PlayerState.MAINVIDEO) {
            clipNumber = 2;
        } else if (_playerState == PlayerState.PREROLL) {
            clipNumber = 1;
        } else if (_playerState == PlayerState.POSTROLL) {
            clipNumber = mAdCounter;
            mAdCounter++;
        } else if (_playerState == PlayerState.MIDROLL && mMidrollTrigger != null) {
            clipNumber = mAdCounter;
            mAdCounter++;
        }
        return clipNumber;
    }

    public String getClipInfo() {
        // The preroll label is "1." plus its clip number, which is "1.1"; note that this call also
        // advances nothing because the preroll branch does not touch the counter. A midroll
        // trigger with id "midroll_2" on its first ad gives "2.1", and content gives an empty
        // string.
        return (_playerState == PlayerState.MAINVIDEO) ? "" :
                (_playerState == PlayerState.PREROLL) ? "1." + getCurrentClipNumber() :
                _playerState == PlayerState.POSTROLL ?
                "1." + _mastModel.getClipNumberUpIntillMainVideoPosition(_mastEntity, Integer.MAX_VALUE) :
                (_playerState == PlayerState.MIDROLL && mMidrollTrigger != null) ?
                mMidrollTrigger.id.replace("midroll_", "") + "." + mMidrollTrigger.getCurrentAdd() : "";
    }

    public boolean isPostRoll() {
        return _playerState == PlayerState.POSTROLL;
    }

    private int mIncrementedPartNumber = 1;

    /**
     * Returns the counter, which starts at 1 and rises after each finished midroll block.
     */
    public int getPartNumber(final int totalnumberofparts) {
        return mIncrementedPartNumber;
    }

    private void midrollDone() {
        mIncrementedPartNumber++;
    }

    /**
     * Content length comes from stream info. For an ad, a missing length is first queried from the
     * player and may still be 0.
     */
    public int getClipLength(final boolean isAddPlaying) {
        if (!isAddPlaying) {
            return _uxEntity.duration;
        } else {
            if (mCurrentAdLength == 0) {
                getAdProgress();
            }
            return (int) mCurrentAdLength;
        }

    }

    /**
     * Content position is measured from the previous midroll trigger. For example, at 130000 with
     * the previous trigger at 120000 it returns 10000.
     */
    public int getClipPosition() {
        if (_playerState == PlayerState.MAINVIDEO) {
            int position = _mastModel.getPreviousMidrollTriggerPosition(_mastEntity, getCurrentPosition());
            return getCurrentPosition() - position;
        }
        return getCurrentPosition();
    }

    /**
     * Each ad counts as 30000 ms on the combined timeline, whatever its real length.
     */
    private static final int TIMELINE_AD_LENGTH = 30000;

    /**
     * Content state: with a preroll and two midroll ads before the current position, this returns
     * 2 * 30000 + 30000 = 90000. Midroll state: the preroll offset plus the trigger position plus
     * the current ad number times 30000.
     */
    public int getTimelinePosition() {
        if (_playerState == PlayerState.MAINVIDEO) {
            int preOffset = (_mastModel.getPrerollTrigger(_mastEntity) == null) ? 0 : TIMELINE_AD_LENGTH;
            return (_mastModel.getTotalNumberOfMidrollAdsUpIntillPosition(_mastEntity, getCurrentPosition()) * TIMELINE_AD_LENGTH) + preOffset;
        } else if (_playerState == PlayerState.PREROLL) {
            return 0;
        } else if (_playerState == PlayerState.POSTROLL) {
            int preOffset = (_mastModel.getPrerollTrigger(_mastEntity) == null) ? 0 : TIMELINE_AD_LENGTH;
            return (_mastModel.getTotalNumberOfMidrollAdsUpIntillPosition(_mastEntity, Integer.MAX_VALUE) * TIMELINE_AD_LENGTH) + preOffset;
        } else if (_playerState == PlayerState.MIDROLL && mMidrollTrigger != null) {
            int preOffset = (_mastModel.getPrerollTrigger(_mastEntity) == null) ? 0 : TIMELINE_AD_LENGTH;
            return preOffset + mMidrollTrigger.getPosition() + (mMidrollTrigger.getCurrentAdd() * TIMELINE_AD_LENGTH);
        }

        return 0;
    }

    /**
     * With a preroll, three midroll ads and a duration of 600000, the total is 30000 + 90000 +
     * 600000 = 720000.
     */
    public int getTotalDuration() {
        int preOffset = (_mastModel.getPrerollTrigger(_mastEntity) != null) ? TIMELINE_AD_LENGTH : 0;
        preOffset += (_mastModel.getTotalNumberOfMidrollAdsUpIntillPosition(_mastEntity, Integer.MAX_VALUE) * TIMELINE_AD_LENGTH);
        return (_uxEntity != null) ? preOffset + _uxEntity.duration : preOffset;
    }

    public String getActiveTriggerId() {
       return (mActiveTrigger != null) ? mActiveTrigger.id : null;
    }

    /**
     * Ad clicked listener.
     */
    public interface OnAdClickedListener {
        void onAdclicked();
    }

    /**
     * Listener for prepared event.
     */
    public interface OnPreparedListener {
        /**
         * onPrepared gets the ad schedule (null when there are no ads), the duration (0 when the
         * stream was given directly) and a delayed-play flag that every prepare method passes as
         * false.
         */
        void onPrepared(MASTEntity aMastData, Integer duration, boolean delayedPlay);
        void onFail(Exception e);
        void nonAdVideoClick();
        void videoIsPlaying();
		void mainVideoStartsPlaying();
    }

    public interface OnSeekCompleteListener {
        public void onSeekComplete();
    }
}
