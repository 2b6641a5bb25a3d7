/*
 * Hosts a video player in an Android view, chooses how to build it for each piece of content, and
 * relays its events to registered listeners and to analytics. start(content, position) builds
 * marketing labels and the ad URL, then preparePlayer inflates the surfaces, builds either a plain
 * TFExoPlayer or a TFImaPlayer that wraps it, attaches the listeners, configures the StreamSense
 * session and starts playback. contentListener and imaListener turn player callbacks into
 * listenerProxy calls, StreamSense events and RTLVideoAnalytics tracking. They share the flags
 * adBreakPending, bufferInProgress and playSentToAdobe so that start and complete events come in
 * matching pairs. Most public controls forward to the current player, and log and return 0, false
 * or null while none exists.
 */
package nl.elletec.dashvideoplayer.player.exo;

import android.content.Context;
import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import com.comscore.streaming.StreamSenseEventType;
import com.google.ads.interactivemedia.v3.api.Ad;
import com.google.ads.interactivemedia.v3.api.AdPodInfo;
import com.google.android.exoplayer2.drm.DefaultDrmSessionManager;
import com.google.android.exoplayer2.drm.FrameworkMediaCrypto;
import com.google.android.exoplayer2.drm.HttpMediaDrmCallback;
import com.google.android.exoplayer2.drm.UnsupportedDrmException;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.elletec.networklayer.async.Callback;
import com.elletec.networklayer.utils.DeviceInfoUtils;
import com.elletec.rtlanalytics.RtlAnalytics;
import com.elletec.rtlanalytics.adobe.RTLVideoAnalytics;
import com.valraro.tfplayer.common.TFAudio;
import com.valraro.tfplayer.common.TFPlayer;
import com.valraro.tfplayer.common.TFPlayerUtil;
import com.valraro.tfplayer.exo.TFExoDrm;
import com.valraro.tfplayer.exo.TFExoPlayer;
import com.valraro.tfplayer.exo.TFExoSource;
import com.valraro.tfplayer.ima.TFImaPlayer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import nl.elletec.dashvideoplayer.R;
import nl.elletec.dashvideoplayer.analytics.RTLStreamSenseSession;
import nl.elletec.dashvideoplayer.chromecast.RTLChromeCastManager;
import nl.elletec.dashvideoplayer.player.ListenerProxy;
import nl.elletec.dashvideoplayer.player.PlayableContent;
import nl.elletec.dashvideoplayer.player.QualityMode;
import nl.elletec.dashvideoplayer.player.RTLPlayer;

import timber.log.Timber;

/**
 * Implements PlaybackListener so that the StreamSense session, once setupStreamSense registers
 * this view, can call onShouldContinuePlayback.
 */
public class ExoPlayer extends FrameLayout implements RTLStreamSenseSession.PlaybackListener, RTLPlayer {

	private RTLStreamSenseSession streamSenseSession;
	private ExoPlayerParams params;
	private TFPlayer player;
	private SurfaceView contentView;
	private SurfaceView imaView;
	private String adUrl;
	/**
	 * Ad playback position: updated by imaListener.onProgress, reset to 0 when an ad ends, and
	 * passed to setAdPosition the next time an IMA player is built.
	 */
	private long imaPosition;
	private List<Long> imaPlayedTimes = new ArrayList<>();
	private boolean playOnChromecast;
	/**
	 * Set by setShouldSwitchToChromecastAfterAds and consumed once by the first
	 * contentListener.onLoad while playOnChromecast is true.
	 */
	private boolean switchToChromecastAfterAds;
	private String deviceId;
	private String adId;
	private String uuid;
	/**
	 * Set when an ad ends and cleared by the next content onStart or onPlay, so the ad break is
	 * reported complete only once content actually resumes.
	 */
	private boolean adBreakPending;
	private PlayableContent content;
	private boolean hideAds;
	private Map<String, String> marketingLabels;
	private boolean hasPremium;
	/**
	 * Pod of the last started ad; adPodCount goes up only when the pod index changes and is reset
	 * to 0 in contentListener.onStop.
	 */
	private AdPodInfo currentAdPodInfo;
	private int adPodCount = 0;
	/**
	 * Keeps trackPlay from firing again until sendPauseAnalytics clears the flag, so each
	 * play/pause cycle reports one play.
	 */
	private boolean playSentToAdobe = false;
	/**
	 * Set when content starts buffering; cleared, and buffer-complete reported, by
	 * sendPlayAnalytics or by the seek-end branch of onPlay.
	 */
	private boolean bufferInProgress = false;
	private long imaTime;

	private final List<TFPlayer.Listener> listeners = new ArrayList<>();
	/**
	 * The proxy is built over the listeners list, and addListener and removeListener edit that
	 * same list.
	 */
	private final ListenerProxy listenerProxy = new ListenerProxy(listeners);

	/**
	 * Receives callbacks from the content player, whichever of the three preparePlayer branches
	 * created it.
	 */
	private TFPlayer.Listener contentListener = new TFPlayer.Listener() {
		@Override
		public void onStart() {
			Timber.d("onStart!");
			listenerProxy.onStart();

			sendPlayAnalytics();
			// Switching StreamSense to the content id before sending PLAY makes the play count
			// against the content rather than a preceding ad.
			streamSenseSession.switchToContentWithContentId(uuid);
			streamSenseSession.notifyEvent(StreamSenseEventType.PLAY);

			if (adBreakPending) {
				adBreakPending = false;
				RTLVideoAnalytics.get().trackAdBreakComplete();
			}
		}

		@Override
		public void onPlay() {
			Timber.d("onPlay!");
			// While the content is meant to play on a connected cast device, local playback is
			// paused and no play is reported.
			if (playOnChromecast && RTLChromeCastManager.get().isRemoteConnected(getContext())) {
				player.pause();
			} else {
				listenerProxy.onPlay();

				// A seek recorded in seek() ends here at the current position; this branch does
				// not call sendPlayAnalytics.
				if (streamSenseSession.isSeekStarted()) {
					streamSenseSession.notifySeekEnded(player.getPosition());

					if (bufferInProgress) {
						RTLVideoAnalytics.get().trackBufferComplete();
						bufferInProgress = false;
					}

				} else if (adBreakPending) {
					sendPlayAnalytics();
					adBreakPending = false;
					RTLVideoAnalytics.get().trackAdBreakComplete();
					streamSenseSession.switchToContentWithContentId(uuid);
					streamSenseSession.notifyEvent(StreamSenseEventType.PLAY);

				} else {
					sendPlayAnalytics();
					streamSenseSession.notifyEvent(StreamSenseEventType.PLAY);
				}
			}
		}

		@Override
		public void onPause() {
			Timber.d("onPause!");
			sendPauseAnalytics();
			streamSenseSession.notifyEvent(StreamSenseEventType.PAUSE);
			listenerProxy.onPause();
		}

		@Override
		public void onLoad() {
			Timber.d("onLoad, mPlayOnChromecast: %s; mShouldSwitchToChromecastAfterAds: %s", playOnChromecast, switchToChromecastAfterAds);
			// When casting, buffering goes unreported; the first load after
			// setShouldSwitchToChromecastAfterAds forwards the ad cue points (IMA players only)
			// and asks listeners to switch, once.
			if (playOnChromecast) {
				if (switchToChromecastAfterAds) {
					if (player instanceof TFImaPlayer) {
						listenerProxy.onAdsLoaded(((TFImaPlayer) player).getAdCuePoints());
					}
					listenerProxy.onShouldSwitchToChromecast();
					switchToChromecastAfterAds = false;
				}
			} else {
				// Opens a buffer period that sendPlayAnalytics or the seek-end branch of onPlay
				// later closes.
				streamSenseSession.notifyEvent(StreamSenseEventType.BUFFER);
				RTLVideoAnalytics.get().trackBufferStart();
				bufferInProgress = true;
				listenerProxy.onLoad();
			}
		}

		@Override
		public void onEnd() {
			Timber.d("onEnd!");
			streamSenseSession.notifyEvent(StreamSenseEventType.END);
			RTLVideoAnalytics.get().trackComplete();
			listenerProxy.onEnd();
		}

		@Override
		public void onStop() {
			Timber.d("onStop!");
			RTLVideoAnalytics.get().trackSessionEnd();
			listenerProxy.onStop();
			adPodCount = 0;
		}

		@Override
		public void onProgress(long position, long duration) {
			listenerProxy.onProgress(position, duration);
			// Livestreams always report position 0 to StreamSense, while RTLVideoAnalytics still
			// receives the real position.
			streamSenseSession.setCurrentPosition(content.isLivestream() ? 0 : position);
			RTLVideoAnalytics.get().updateCurrentPlaybackTime(position);
		}

		@Override
		public void onSize(Point size) {
			listenerProxy.onSize(size);

			scaleToView(size, contentView);
			// Cue points are sent again on every content size callback, not only once.
			if (player instanceof TFImaPlayer) {
				listenerProxy.onAdsLoaded(((TFImaPlayer) player).getAdCuePoints());
			}
		}

		@Override
		public void onWarning(TFPlayer.Error e) {
			listenerProxy.onWarning(e);
		}

		@Override
		public void onError(TFPlayer.Error e) {
			listenerProxy.onError(e);
			RTLVideoAnalytics.get().trackError(e.getMessage());
		}


	};

	/**
	 * Receives ad callbacks; the cast to TFImaPlayer holds because this listener is only
	 * registered through addAdListener on a TFImaPlayer.
	 */
	private final TFPlayer.Listener imaListener = new TFPlayer.Listener() {

		@Override
		public void onStart() {
			Timber.d("ima onStart");
			Ad currentAd = ((TFImaPlayer) player).getCurrentAd();
			// A start with no current ad reports nothing.
			if (currentAd != null) {
				sendPlayAnalytics();
				streamSenseSession.switchToAdvertisement(currentAd, uuid);
				streamSenseSession.setCurrentAdPosition(0);
				streamSenseSession.notifyAdEvent(StreamSenseEventType.PLAY);
				RTLVideoAnalytics.get().trackAdStartForAd(currentAd);
				listenerProxy.onAdStarted();
				// Counts distinct pods: ads whose pod indexes run 0, 0, 1 raise adPodCount from 0
				// to 2.
				if (currentAdPodInfo == null || currentAdPodInfo.getPodIndex() != currentAd.getAdPodInfo().getPodIndex()) {
					currentAdPodInfo = currentAd.getAdPodInfo();
					adPodCount++;
				}
			}
		}

		@Override
		public void onPlay() {
			sendPlayAnalytics();
			streamSenseSession.notifyAdEvent(StreamSenseEventType.PLAY);
			Timber.d("ima onPlay");
		}

		@Override
		public void onPause() {
			sendPauseAnalytics();
			streamSenseSession.notifyAdEvent(StreamSenseEventType.PAUSE);
			Timber.d("ima onPause");
		}

		@Override
		public void onLoad() {
			Timber.d("ima onLoad");
			listenerProxy.onAdLoading();
		}

		@Override
		public void onEnd() {
			RTLVideoAnalytics.get().trackAdComplete();
			streamSenseSession.notifyAdEvent(StreamSenseEventType.END);
			Timber.d("ima onEnd");
			// Resetting the position means a player rebuilt after this ad starts any further ad
			// from 0; adBreakPending hands completion reporting to contentListener.
			imaPosition = 0;
			listenerProxy.onAdSegmentEnded();
			adBreakPending = true;
		}

		@Override
		public void onStop() {
			Timber.d("ima onStop");
		}

		@Override
		public void onProgress(long position, long duration) {
			streamSenseSession.setCurrentAdPosition(position);
			imaPosition = position;
		}

		@Override
		public void onSize(Point size) {
			Timber.d("ima onSize %s", size.toString());
			scaleToView(size, imaView);
		}

		@Override
		public void onWarning(TFPlayer.Error e) {
			Timber.w(e, "onWarning");
		}

		@Override
		public void onError(TFPlayer.Error e) {
			Timber.w(e, "onError");
		}
	};

	public ExoPlayer(Context context, ExoPlayerParams params, String deviceId, String adId, RTLStreamSenseSession streamSenseSession, boolean hasPremium) {
		super(context);

		this.streamSenseSession = streamSenseSession;
		this.params = params;
		// When playing on a cast device, any saved ad position is dropped and ads start from 0.
		this.imaPosition = params.playOnChromecast ? 0 : params.imaPosition;
		// Played ad times are copied into this view's own list; a null or empty list leaves it
		// empty.
		if (params.imaPlayedTimes != null && !params.imaPlayedTimes.isEmpty()) {
			this.imaPlayedTimes.addAll(params.imaPlayedTimes);
		}
		imaTime = params.imaTime;
		playOnChromecast = params.playOnChromecast;
		this.deviceId = deviceId;
		this.adId = adId;
		uuid = params.uuid;
		hideAds = params.hideAds;
		streamSenseSession.setComscoreDevice(params.device);
		this.hasPremium = hasPremium;
	}

	@Override
	public void setShouldSwitchToChromecastAfterAds() {
		this.switchToChromecastAfterAds = true;
	}

	@Override
	public void start(PlayableContent content, long position) {
		Timber.d("Starting player, listenerProxy hashcode: %s", listenerProxy.hashCode());

		try {
			streamSenseSession.setPlayListLabelsFromXlApiCall(content.streamSenseLabels);
		} catch (TFPlayer.Error error) {
			//TODO error handling
		}

		setMarketingLabels(content.streamSenseLabels);
		// The label "rtl_source" fills the {source} placeholder; a missing label becomes an empty
		// string.
		buildAdUrl(params, content.streamSenseLabels.get("rtl_source"));

		preparePlayer(content, position, params.forceSd);
	}

	/**
	 * Rebuilds the map on each call. Keys that are null or empty, or whose value is null, are
	 * skipped, and only keys prefixed rtl_ or sko_ are copied. For example
	 * {"rtl_x":"a","c8":"","foo":"b"} gives rtl_x=a and c8=unknown, plus the fixed entries added
	 * below.
	 */
	private void setMarketingLabels(final Map<String, String> xlApiLabels) {
		marketingLabels = new HashMap<>();
		String c8Value = null;
		for (String key : xlApiLabels.keySet()) {
			if (key == null || key.isEmpty() || xlApiLabels.get(key) == null) {
				continue;
			}
			if ("c8".equals(key)) {
				c8Value = xlApiLabels.get(key);
			}
			if (( key.length() >= 4 && key.startsWith("rtl_") ) || key.startsWith("sko_")) {
				marketingLabels.put(key, xlApiLabels.get(key));
			}
		}

		if (c8Value != null && !c8Value.isEmpty()) {
			marketingLabels.put("c8", c8Value);
		} else {
			marketingLabels.put("c8", "unknown");
		}

		// These puts come after the copy loop, so they overwrite any incoming rtl_svod, rtl_pp or
		// type; sko_pub is overwritten only when the session has a non-empty id.
		if (hasPremium) {
			marketingLabels.put("rtl_svod", "xl30dagen");
		} else {
			marketingLabels.put("rtl_svod", "none");
		}

		if (streamSenseSession.getSkoPubId() != null && !streamSenseSession.getSkoPubId().isEmpty()) {
			marketingLabels.put("sko_pub", streamSenseSession.getSkoPubId());
		}

		marketingLabels.put("rtl_pp", streamSenseSession.getRtlPp());
		marketingLabels.put("type", "view");
		marketingLabels.put("ns_ts", String.format(Locale.getDefault(), "%d", System.currentTimeMillis()));
	}

	private void buildAdUrl(ExoPlayerParams params, String streamSense) {
		// Device code: cast playback gives "android-chromecast"; otherwise a tablet gives "a4t"
		// and anything else "a4m".
		String device = playOnChromecast ? "android-chromecast" : DeviceInfoUtils.isTablet(getContext()) ? "a4t" : "a4m";
		// String.replace substitutes every occurrence of each placeholder and throws
		// NullPointerException on a null replacement, so uuid, appVersion and advertisingId must
		// be non-null.
		String adUrl = params.vmapBaseUrl
				.replace("{uuid}", params.uuid)
				.replace("{source}", streamSense == null ? "" : streamSense)
				.replace("{creativetype}", "simple")
				.replace("{neerslag}", "0")
				.replace("{wind}", "0")
				.replace("{version}", "2.0")
				.replace("{bundleid}", getContext().getApplicationContext().getPackageName())
				.replace("{wind}", "0")
				.replace("{playername}", "rtl-android")
				.replace("{os}", "android")
				.replace("{appversion}", params.appVersion)
				.replace("{adid}", params.advertisingId)
				.replace("{device}", device)
				.replace("trackinopout}", TextUtils.isEmpty(params.advertisingId) ? "1" : "0");

		// useTestAds is a Boolean, and null counts as false; when it is true, test=1 is appended
		// as an extra query parameter.
		this.adUrl = params.useTestAds != null && params.useTestAds ? adUrl + "&test=1" : adUrl;
	}

	/**
	 * The three IMA setters take effect only when preparePlayer next builds an IMA config.
	 */
	public void setImaPosition(@NonNull long imaPosition) {
		this.imaPosition = imaPosition;
	}

	/**
	 * Stores the given list itself rather than a copy.
	 */
	public void setImaPlayedTimes(@NonNull List<Long> imaPlayedTimes) {
		this.imaPlayedTimes = imaPlayedTimes;
	}

	public void setImaTime(@NonNull long imaTime) {
		this.imaTime = imaTime;
	}

	/**
	 * Stops any previous player before building a new one from the content's manifest URL, start
	 * position and forceSd flag.
	 */
	private void preparePlayer(PlayableContent content, long position, boolean forceSd) {
		Timber.d("start player!");

		if(player != null)
			player.stop();

		this.content = content;

		// Livestream without premium: DASH with DRM, separate surfaces for content and ads, and
		// ads unless hideAds.
		if (content.isLivestream() && !hasPremium) {

			contentView = (SurfaceView) LayoutInflater.from(getContext()).inflate(R.layout.exo_player, this, false);
			contentView.setTag("Content player");
			imaView = (SurfaceView) LayoutInflater.from(getContext()).inflate(R.layout.exo_player, this, false);
			imaView.setTag("IMA player");
			addView(contentView);
			addView(imaView);
			DefaultBandwidthMeter meter = new DefaultBandwidthMeter();

			MediaSource videoSource = TFExoSource.newDash(getContext(), content.manifestUrl, meter);
			final TFExoPlayer.Config.Builder configBuilder = new TFExoPlayer.Config.Builder(videoSource)
					.setDrmConfig(createDrmSessionManager(content))
					.setPosition(position)
					.setMeter(meter);
			if (forceSd) {
				// forceSd passes the same setVideoLimit bounds in all three branches.
				configBuilder.setVideoLimit(0, 2000000);
			}
			TFExoPlayer.Config config = configBuilder.build();

			// With hideAds the ad surface is still added, but no ad player uses it.
			if (hideAds) {
				player = new TFExoPlayer(contentView, config);
			} else {
				TFImaPlayer.Config imaConfig = new TFImaPlayer.Config.Builder(config)
						.setAdUrl(adUrl)
						.setAdPosition(imaPosition)
						.setAdTimes(imaPlayedTimes)
						.setAdTime(imaTime)
						.build();
				player = new TFImaPlayer(contentView, imaView, imaConfig);
				((TFImaPlayer) player).addAdListener(imaListener);
			}
		} else if (content.jwToken == null) {

			contentView = (SurfaceView) LayoutInflater.from(getContext()).inflate(R.layout.exo_player, this, false);
			contentView.setTag("Content player");
			imaView = (SurfaceView) LayoutInflater.from(getContext()).inflate(R.layout.exo_player, this, false);
			imaView.setTag("IMA player");
			addView(contentView);
			addView(imaView);
			DefaultBandwidthMeter meter = new DefaultBandwidthMeter();

			MediaSource videoSource = TFExoSource.newHls(getContext(), content.manifestUrl, meter);
			TFExoPlayer.Config.Builder configBuilder = new TFExoPlayer.Config.Builder(videoSource)
					.setPosition(position)
					.setMeter(meter);
			if (forceSd) {
				configBuilder.setVideoLimit(0, 2000000);
			}
			TFExoPlayer.Config config = configBuilder.build();

			if (hideAds) {
				player = new TFExoPlayer(contentView, config);
			} else {
				TFImaPlayer.Config imaConfig = new TFImaPlayer.Config.Builder(config)
						.setAdUrl(adUrl)
						.setAdPosition(imaPosition)
						.setAdTimes(imaPlayedTimes)
						.setAdTime(imaTime)
						.build();
				player = new TFImaPlayer(contentView, imaView, imaConfig);
				((TFImaPlayer) player).addAdListener(imaListener);
			}
		} else {

			contentView = (SurfaceView) LayoutInflater.from(getContext()).inflate(R.layout.exo_player, this, false);
			addView(contentView);

			DefaultBandwidthMeter meter = new DefaultBandwidthMeter();
			MediaSource videoSource = TFExoSource.newDash(getContext(), content.manifestUrl, meter);

			final TFExoPlayer.Config.Builder configBuilder = new TFExoPlayer.Config.Builder(videoSource)
					.setDrmConfig(createDrmSessionManager(content))
					.setPosition(position)
					.setMeter(meter);

			if (forceSd) {
				configBuilder.setVideoLimit(0, 2000000);
			}
			TFExoPlayer.Config config = configBuilder.build();

			player = new TFExoPlayer(contentView, config);
		}

		// The TFAudio listener is added before contentListener, whatever the branch.
		player.addListener(new TFAudio(getContext(), player));
		player.addListener(contentListener);

		// StreamSense is configured before player.start() so the earliest callbacks reach a
		// prepared session.
		setupStreamSense();
		sendLotameEvent();
		Timber.d("Starting mPlayer!");
		player.start();
	}

	private void setupStreamSense() {
		final RTLStreamSenseSession.Builder builder = new RTLStreamSenseSession.Builder();
		// Clip dimensions come from the view's current size, which Android reports as 0 before the
		// first layout.
		builder.setClipDimensions(getWidth(), getHeight());
		builder.setAdId(adId);
		builder.setRtlId(streamSenseSession.getUserId());
		builder.setPremium(hasPremium);
		// Any failure while adding playlist labels is logged and playback setup continues.
		try {
			streamSenseSession.addPlaylistLabels(builder.build());
		} catch (Exception e) {
			Timber.e("Error while adding playlist labels: %s", e.getMessage());
		}
		streamSenseSession.setPlaybackListener(this);
	}

	private void sendLotameEvent() {
		// StreamSense labels are merged after the marketing labels, so the StreamSense values win
		// when keys collide.
		Map<String, String> labels = new HashMap<>();
		labels.putAll(marketingLabels);
		labels.putAll(streamSenseSession.getStreamSense().getLabels());
		try {
			RtlAnalytics.get().trackEventWithLotame(labels);
		} catch (IllegalStateException e) {
			Timber.e(e);
		} catch (Exception e) {
			Timber.e(e, "Tried to send event to Lotame but it failed: %s", e.getMessage());
		}
	}

	/**
	 * Builds a Widevine session manager whose license requests carry the JW token, device id and
	 * content uuid; it returns null when the device does not support the DRM.
	 */
	private DefaultDrmSessionManager<FrameworkMediaCrypto> createDrmSessionManager(
			PlayableContent content) {
		HttpMediaDrmCallback drmCallback = TFExoDrm.Rtl.newBuilder(content.licenseServerUrl)
				.setJwt(content.jwToken.getJwTokenString())
				.setDeviceId(deviceId)
				.setKid(content.uuid)
				.build();

		DefaultDrmSessionManager<FrameworkMediaCrypto> defaultDrmSessionManager = null;
		try {
			// Session events are posted on a handler bound to the main looper.
			defaultDrmSessionManager = DefaultDrmSessionManager.newWidevineInstance(
					drmCallback,
					null /* optionalKeyRequestParameters */,
					new Handler(Looper.getMainLooper()),
					null /* eventListener */);
		} catch (UnsupportedDrmException e) {
			Timber.e(e, "Drm not supported");
		}
		return defaultDrmSessionManager;
	}

	@Override
	public void onAdClicked() {
	}

	@Override
	public void getQualityMode(Callback<QualityMode> callback) {
	}

	@Override
	public void setQualityMode(QualityMode quality) {
	}

	@Override
	public void start() {
		Timber.d("start!");
	}

	@Override
	public void play() {
		Timber.d("play!");
		if(player != null) {
			player.play();
		} else {
			Timber.w("Cannot play, mPlayer == null");
		}
	}

	@Override
	public void pause() {
		Timber.d("pause!");
		if(player != null) {
			player.pause();
		} else {
			Timber.w("Cannot pause, mPlayer == null");
		}
	}

	@Override
	public void seek(long position) {
		Timber.d("seek position: %s", position);
		if(player != null) {
			// A seek start is recorded only while playing; contentListener.onPlay reports its end.
			if (player.isPlaying()) {
				streamSenseSession.notifySeekStarted(player.getPosition());
			}
			player.seek(position);
		} else {
			Timber.w("Cannot seek, mPlayer == null");
		}
	}

	@Override
	public void stop() {
		Timber.d("stop!");
		if(player != null) {
			player.stop();
		} else {
			Timber.w("Cannot stop, mPlayer == null");
		}
	}

	@Override
	public long getPosition() {
		long position = 0;
		if(player != null) {
			position = player.getPosition();
		} else {
			Timber.w("Cannot get position, mPlayer == null");
		}
		return position;
	}

	@Override
	public long getDuration() {
		long duration = 0;
		if(player != null) {
			duration = player.getDuration();
		} else {
			Timber.w("Cannot get duration, mPlayer == null");
		}
		return duration;
	}

	@Override
	public boolean isStarted() {
		boolean started = false;
		if(player != null) {
			started = player.isStarted();
		} else {
			Timber.w("Cannot check if player is started, mPlayer == null");
		}
		return started;
	}

	@Override
	public boolean isPlaying() {
		boolean playing = false;
		if(player != null) {
			playing = player.isPlaying();
		} else {
			Timber.w("Cannot check if player is playing, mPlayer == null");
		}
		return playing;
	}

	@Override
	public Point getSize() {
		Timber.d("getSize()");
		Point size = null;
		if(player != null) {
			if (player.isStarted()) {
				size = player.getSize();
				Timber.d("Size1: %s", size.toString());
			} else if (player instanceof TFImaPlayer && ((TFImaPlayer) player).isAdStarted()) {
				size = ((TFImaPlayer) player).getAdSize();
				Timber.d("Size2: %s", size.toString());
			}
		} else {
			Timber.w("Cannot get size, mPlayer == null");
		}
		return size;
	}

	@Override
	public void addListener(TFPlayer.Listener listener) {
		listeners.add(listener);
	}

	@Override
	public void removeListener(TFPlayer.Listener listener) {
		listeners.remove(listener);
	}

	public long getImaPosition() {
		return imaPosition;
	}

	/**
	 * Reads the ad times from the live IMA player rather than from imaPlayedTimes, and returns a
	 * new empty list when no IMA player exists.
	 */
	public List<Long> getImaPlayedTimes() {
		List<Long> list = new ArrayList<>();
		if (player != null && player instanceof TFImaPlayer) {
			list = ((TFImaPlayer) player).getAdTimes();
		}
		return list;
	}

	public void sizeChanged(Point size) {
		// A null size is ignored; the ad surface is scaled only when neither premium nor hideAds
		// is set.
		if (size != null) {
			scaleToView(size, contentView);
			if (!hasPremium && !hideAds) {
				scaleToView(size, imaView);
			}
		}
	}

	/**
	 * Scales the surface so the given video size fits this view's current width and height.
	 */
	private void scaleToView(Point point, SurfaceView surfaceView) {
		if (point != null) {
			final Point target = new Point();
			target.x = getWidth();
			target.y = getHeight();
			TFPlayerUtil.scale(surfaceView, point, target);
		}
	}

	/**
	 * Changes how later onPlay and onLoad callbacks behave; it does not rebuild the player.
	 */
	public void setPlayOnChromecast(boolean playOnChromecast) {
		this.playOnChromecast = playOnChromecast;
	}

	@Override
	public void onShouldContinuePlayback() {
		player.play();
	}

	/**
	 * Closes any open buffer period first, then sends play only if none was sent since the last
	 * pause.
	 */
	private void sendPlayAnalytics() {
		if (bufferInProgress) {
			RTLVideoAnalytics.get().trackBufferComplete();
			bufferInProgress = false;
		}
		if (!playSentToAdobe) {
			Timber.d("Send play to adobe");
			RTLVideoAnalytics.get().trackPlay();
			playSentToAdobe = true;
		}
	}

	private void sendPauseAnalytics() {
		Timber.d("Send pause to adobe");
		RTLVideoAnalytics.get().trackPause();
		// Clearing the flag lets the next play be reported again.
		playSentToAdobe = false;
	}
}
