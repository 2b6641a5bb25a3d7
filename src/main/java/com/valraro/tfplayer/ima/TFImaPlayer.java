/*
 * Plays content through one TFExoPlayer and runs IMA ad breaks on a second TFExoPlayer, which is
 * created anew for each ad on a separate view. start() either plays content at once or builds an
 * IMA loader, display container and request; the loaded AdsManager then sends ad events to
 * onAdEvent. That method starts or skips each break and swaps the two views' visibility. IMA
 * drives the ad player through the VideoAdPlayer methods, and ad player events are passed back to
 * IMA callbacks. All SDK-facing listeners reach this object through weak-reference forwarders.
 * After stop(), ad loads and ad events are ignored.
 */
package com.valraro.tfplayer.ima;

import android.graphics.Point;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.google.ads.interactivemedia.v3.api.Ad;
import com.google.ads.interactivemedia.v3.api.AdDisplayContainer;
import com.google.ads.interactivemedia.v3.api.AdErrorEvent;
import com.google.ads.interactivemedia.v3.api.AdEvent;
import com.google.ads.interactivemedia.v3.api.AdsLoader;
import com.google.ads.interactivemedia.v3.api.AdsManager;
import com.google.ads.interactivemedia.v3.api.AdsManagerLoadedEvent;
import com.google.ads.interactivemedia.v3.api.AdsRequest;
import com.google.ads.interactivemedia.v3.api.ImaSdkFactory;
import com.google.ads.interactivemedia.v3.api.ImaSdkSettings;
import com.google.ads.interactivemedia.v3.api.player.ContentProgressProvider;
import com.google.ads.interactivemedia.v3.api.player.VideoAdPlayer;
import com.google.ads.interactivemedia.v3.api.player.VideoProgressUpdate;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.source.MediaSource;
import com.valraro.tfplayer.common.TFPlayer;
import com.valraro.tfplayer.exo.TFExoPlayer;
import com.valraro.tfplayer.exo.TFExoSource;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * TFPlayer + IMA
 */
public class TFImaPlayer
      implements AdErrorEvent.AdErrorListener, AdEvent.AdEventListener, AdsLoader.AdsLoadedListener,
      ContentProgressProvider, VideoAdPlayer, TFPlayer {
  /**
   * Player for the main content; it is created in the constructor and lives for the whole object,
   * so content-facing getters never see null.
   */
  private final TFExoPlayer contentPlayer;
  private final View contentView;
  private final View adView;
  private final Config config;
  /**
   * Copy-on-write lists let listeners be added or removed while an event loop is iterating over
   * them.
   */
  private final List<ImaListener> imaListeners = new CopyOnWriteArrayList<>();
  private final List<TFPlayer.Listener> contentListeners = new CopyOnWriteArrayList<>();
  private final List<TFPlayer.Listener> adListeners = new CopyOnWriteArrayList<>();
  private final List<TFExoPlayer.ExoListener> adExoListeners = new CopyOnWriteArrayList<>();
  /**
   * Callbacks registered by IMA that receive the ad player's state changes; this is a plain list,
   * unlike the listener lists above.
   */
  private final List<VideoAdPlayerCallback> adCallbacks = new ArrayList<>();
  /**
   * Break times in milliseconds that have already been played. A break whose time is listed here
   * is skipped when IMA offers it again.
   */
  private final List<Long> adTimes = new ArrayList<>();

  /**
   * Non-null only between loadAd and stopAd, stop or an ad error, so play and pause switch between
   * ad and content on this field.
   */
  private TFExoPlayer adPlayer;
  /**
   * Start offset for the next ad player. It begins as config.adPosition and is set to 0 by stopAd,
   * so only ads loaded before the first stopAd begin at that offset.
   */
  private long resumePosition;
  private AdDisplayContainer adDisplayContainer;
  private AdsLoader adsLoader;
  private AdsRequest adsRequest;
  private AdsManager adsManager;
  /**
   * Time of the break most recently started, in milliseconds, with -1000 for the post-roll; it is
   * recorded into adTimes when IMA asks for content to resume.
   */
  private long adBreakTime;
  /**
   * Set once by stop(); loadAd and onAdEvent check it so that late SDK calls do not recreate
   * players after teardown.
   */
  private boolean stopped;

  private AdErrorForwarder loaderErrorListener;
  private AdsLoadedForwarder loaderLoadedListener;
  private AdErrorForwarder adErrorListener;
  private AdEventForwarder adEventListener;

  /**
   * Both views must be of the same kind, which the two public constructors enforce. createPlayer
   * throws IllegalArgumentException for any other kind. config.adTimes is copied, so later changes
   * to adTimes do not touch the caller's list, but it must not be null.
   */
  private TFImaPlayer(View contentView, View adView, Config config) {
    this.contentPlayer = createPlayer(contentView, config.contentConfig);
    this.contentPlayer.addListener(contentPlayerListener);
    this.contentView = contentView;
    this.adView = adView;
    this.config = config;
    this.adTimes.addAll(config.adTimes);
    this.resumePosition = config.adPosition;
  }

  public TFImaPlayer(SurfaceView contentView, SurfaceView adView, Config config) {
    this((View) contentView, adView, config);
  }

  public TFImaPlayer(TextureView contentView, TextureView adView, Config config) {
    this((View) contentView, adView, config);
  }

  @Override
  public void start() {
    // Content is shown first; CONTENT_PAUSE_REQUESTED later swaps the views for an ad.
    contentView.setVisibility(View.VISIBLE);
    adView.setVisibility(View.GONE);

    // A null or empty ad URL bypasses IMA entirely, and adsLoader and adsManager stay null.
    if (TextUtils.isEmpty(config.adUrl)) {
      contentPlayer.start();
    } else {
      ImaSdkFactory factory = ImaSdkFactory.getInstance();
      ImaSdkSettings settings = new ImaSdkSettings();
      // Auto-play is turned off, so each break arrives as AD_BREAK_READY and waits until onAdEvent
      // calls adsManager.start() or skip().
      settings.setAutoPlayAdBreaks(false);
      settings.setLanguage(config.adLanguage);

      adsLoader = factory.createAdsLoader(adView.getContext(), settings);
      loaderErrorListener = new AdErrorForwarder(this);
      adsLoader.addAdErrorListener(loaderErrorListener);
      loaderLoadedListener = new AdsLoadedForwarder(this);
      adsLoader.addAdsLoadedListener(loaderLoadedListener);

      adDisplayContainer = factory.createAdDisplayContainer();
      adDisplayContainer.setPlayer(new AdPlayerForwarder(this));
      // The ad UI is placed in the ad view's parent, which is why findAdWebView searches that
      // group's children.
      adDisplayContainer.setAdContainer((ViewGroup) adView.getParent());

      adsRequest = factory.createAdsRequest();
      adsRequest.setAdTagUrl(config.adUrl);
      adsRequest.setAdDisplayContainer(adDisplayContainer);
      // The content player is not started here. It starts on CONTENT_RESUME_REQUESTED or on an ad
      // error, which covers a failed ad request.
      adsRequest.setContentProgressProvider(new ContentProgressForwarder(this));
      adsLoader.requestAds(adsRequest);
    }
  }

  @Override
  public void play() {
    if (adPlayer != null) {
      adPlayer.play();
    } else {
      contentPlayer.play();
    }
  }

  @Override
  public void pause() {
    if (adPlayer != null) {
      adPlayer.pause();
    } else {
      contentPlayer.pause();
    }
  }

  @Override
  public void seek(long position) {
    // Seeking only moves content; ads cannot be seeked through this player.
    contentPlayer.seek(position);
  }

  @Override
  public void stop() {
    // Set first so that SDK events arriving during teardown are dropped by onAdEvent and loadAd.
    stopped = true;

    contentPlayer.stop();

    if (adPlayer != null) {
      adPlayer.stop();
      adPlayer = null;
    }

    // Listeners are removed before destroy() so the manager cannot call back into this object
    // while it is released.
    if (adsManager != null) {
      adsManager.removeAdErrorListener(adErrorListener);
      adsManager.removeAdEventListener(adEventListener);
      adsManager.destroy();
      adsManager = null;
    }

    if (adsLoader != null) {
      adsLoader.removeAdErrorListener(loaderErrorListener);
      adsLoader.removeAdsLoadedListener(loaderLoadedListener);
      adsLoader = null;
    }

    // The ad WebView is removed from the container and destroyed explicitly, since it lives in the
    // shared parent of the ad view.
    if (adDisplayContainer != null) {
      ViewGroup adContainer = adDisplayContainer.getAdContainer();
      WebView webView = findAdWebView();

      if (webView != null) {
        adContainer.removeView(webView);
        webView.destroy();
      }

      adDisplayContainer = null;
    }

    if (adsRequest != null) {
      adsRequest = null;
    }

    // All registrations are dropped, so listeners added before stop() get no further events.
    imaListeners.clear();
    contentListeners.clear();
    adListeners.clear();
    adExoListeners.clear();
    adCallbacks.clear();
  }

  @Override
  public long getPosition() {
    return contentPlayer.getPosition();
  }

  @Override
  public long getDuration() {
    return contentPlayer.getDuration();
  }

  @Override
  public boolean isStarted() {
    return contentPlayer.isStarted();
  }

  @Override
  public boolean isPlaying() {
    return contentPlayer.isPlaying();
  }

  @Override
  public Point getSize() {
    return contentPlayer.getSize();
  }

  @Override
  public void addListener(Listener listener) {
    contentListeners.add(listener);
  }

  @Override
  public void removeListener(Listener listener) {
    contentListeners.remove(listener);
  }

  @Override
  public void playAd() {
    if (adPlayer != null) {
      adPlayer.start();
    }
  }

  @Override
  public void loadAd(String url) {
    if (stopped) {
      return;
    }

    stopAdPlayer();

    MediaSource mediaSource = TFExoSource.newGeneric(contentView.getContext(), url);
    TFExoPlayer.Config adPlayerConfig =
        new TFExoPlayer.Config.Builder(mediaSource).setMeter(config.contentConfig.meter)
            .setPosition(resumePosition)
            .setAudioLimit(config.contentConfig.audioLimit.min,
                config.contentConfig.audioLimit.max)
            .setVideoLimit(config.contentConfig.videoLimit.min,
                config.contentConfig.videoLimit.max)
            .build();

    adPlayer = createPlayer(adView, adPlayerConfig);
    // adPlayerListener is attached first, so IMA callbacks fire before user ad listeners.
    // Listeners added with addAdListener or addAdExoListener after this call reach only the next
    // ad player.
    adPlayer.addListener(adPlayerListener);

    for (TFPlayer.Listener listener : adListeners) {
      adPlayer.addListener(listener);
    }

    for (TFExoPlayer.ExoListener listener : adExoListeners) {
      adPlayer.addExoListener(listener);
    }
  }

  @Override
  public void stopAd() {
    // Only the first ad or ads are meant to resume at config.adPosition; every ad loaded after
    // this call starts from 0.
    resumePosition = 0;
    stopAdPlayer();
  }

  @Override
  public void pauseAd() {
    if (adPlayer != null) {
      adPlayer.pause();
    }
  }

  @Override
  public void resumeAd() {
    if (adPlayer != null) {
      adPlayer.play();
    }
  }

  @Override
  public void addCallback(VideoAdPlayerCallback videoAdPlayerCallback) {
    adCallbacks.add(videoAdPlayerCallback);
  }

  @Override
  public void removeCallback(VideoAdPlayerCallback videoAdPlayerCallback) {
    adCallbacks.remove(videoAdPlayerCallback);
  }

  @Override
  public VideoProgressUpdate getContentProgress() {
    return contentPlayer == null || !contentPlayer.isStarted()
        ? VideoProgressUpdate.VIDEO_TIME_NOT_READY
        : new VideoProgressUpdate(contentPlayer.getPosition(), contentPlayer.getDuration());
  }

  @Override
  public VideoProgressUpdate getAdProgress() {
    return adPlayer == null || !adPlayer.isStarted() ? VideoProgressUpdate.VIDEO_TIME_NOT_READY
        : new VideoProgressUpdate(adPlayer.getPosition(), adPlayer.getDuration());
  }

  @Override
  public void onAdsManagerLoaded(AdsManagerLoadedEvent adsManagerLoadedEvent) {
    adsManager = adsManagerLoadedEvent.getAdsManager();
    adErrorListener = new AdErrorForwarder(this);
    adsManager.addAdErrorListener(adErrorListener);
    adEventListener = new AdEventForwarder(this);
    adsManager.addAdEventListener(adEventListener);
    adsManager.init();
  }

  @Override
  public void onAdError(AdErrorEvent adErrorEvent) {
    stopAdPlayer();

    TFPlayer.Error error = new TFPlayer.Error(3000, adErrorEvent.getError());
    for (TFPlayer.Listener listener : adListeners) {
      listener.onWarning(error);
    }

    contentView.setVisibility(View.VISIBLE);
    adView.setVisibility(View.GONE);

    if (contentPlayer.isStarted()) {
      contentPlayer.play();
    } else {
      contentPlayer.start();
    }
  }

  @Override
  public void onAdEvent(AdEvent adEvent) {
    if (stopped) {
      return;
    }

    switch (adEvent.getType()) {
      case LOADED:
      case AD_BREAK_READY:
        // IMA sends adBreakTime in seconds as a string; it is scaled to rounded milliseconds. For
        // example "30.0" gives 30000, and the post-roll value "-1" gives -1000. A missing data map
        // counts as a pre-roll at 0.
        Map<String, String> data = adEvent.getAdData();
        long adBreakTime =
            Math.round(Double.valueOf(data == null ? "0.0" : data.get("adBreakTime")) * 1000);

        // breaks earlier than the configured time (except the post-roll) and already played ones are skipped
        if (adBreakTime >= config.adTime || adBreakTime == -1000) {
          if (!adTimes.contains(adBreakTime)) {
            this.adBreakTime = adBreakTime;
            adsManager.start();
          } else {
            adsManager.skip();
          }
        } else {
          adsManager.skip();
        }
        break;

      case ALL_ADS_COMPLETED:
        // Content listeners' onEnd was held back in contentPlayerListener when a post-roll exists,
        // so it is delivered here after the post-roll finishes.
        if (hasPostRollCuePoint()) {
          for (TFPlayer.Listener listener : contentListeners) {
            listener.onEnd();
          }
        }
        break;

      case CONTENT_PAUSE_REQUESTED:
        // The ad view is shown and content is paused only if it has started, since a pre-roll can
        // come before content begins.
        adView.setVisibility(View.VISIBLE);
        contentView.setVisibility(View.GONE);

        if (contentPlayer.isStarted()) {
          contentPlayer.pause();
        }
        break;

      case CONTENT_RESUME_REQUESTED:
        // The break that just finished is recorded so it is skipped if offered again, for example
        // after seeking back past its cue point.
        adTimes.add(this.adBreakTime);
        contentView.setVisibility(View.VISIBLE);
        adView.setVisibility(View.GONE);

        if (contentPlayer.isStarted()) {
          contentPlayer.play();
        } else {
          contentPlayer.start();
        }
        break;

      case STARTED:
        // When ads are not clickable, the ad WebView gets a listener that consumes every touch, so
        // the ad UI never receives clicks.
        if (!config.adClickable) {
          WebView view = findAdWebView();

          if (view != null) {
            view.setOnTouchListener(adTouchBlocker);
          }
        }
        break;

      case CLICKED:
        for (ImaListener listener : imaListeners) {
          listener.onAdClick();
        }
        break;

      default:
        break;
    }
  }

  public Format getVideoFormat() {
    return contentPlayer.getVideoFormat();
  }

  public List<Format> getVideoFormats() {
    return contentPlayer.getVideoFormats();
  }

  public Format getAudioFormat() {
    return contentPlayer.getAudioFormat();
  }

  public List<Format> getAudioFormats() {
    return contentPlayer.getAudioFormats();
  }

  @SuppressWarnings("unused")
  public void addExoListener(TFExoPlayer.ExoListener listener) {
    contentPlayer.addExoListener(listener);
  }

  @SuppressWarnings("unused")
  public void removeExoListener(TFExoPlayer.ExoListener listener) {
    contentPlayer.removeExoListener(listener);
  }

  public void addImaListener(ImaListener listener) {
    imaListeners.add(listener);
  }

  public void removeImaListener(ImaListener listener) {
    imaListeners.remove(listener);
  }

  public long getAdPosition() {
    // adPlayer is null before the first loadAd and after stopAd, stop or an ad error, so this and
    // the other ad getters below require a loaded ad; isAdStarted is the null-checked test.
    return adPlayer.getPosition();
  }

  public long getAdDuration() {
    return adPlayer.getDuration();
  }

  public boolean isAdStarted() {
    return adPlayer != null && adPlayer.isStarted();
  }

  public boolean isAdPlaying() {
    return adPlayer != null && adPlayer.isPlaying();
  }

  @SuppressWarnings("unused")
  public Point getAdSize() {
    return adPlayer.getSize();
  }

  @SuppressWarnings("unused")
  public List<Float> getAdCuePoints() {
    // Before the manager loads, this returns an empty list; afterwards it returns a read-only view
    // of the manager's cue points.
    return adsManager == null ? Collections.emptyList()
        : Collections.unmodifiableList(adsManager.getAdCuePoints());
  }

  @SuppressWarnings("unused")
  public void addAdListener(Listener listener) {
    adListeners.add(listener);
  }

  @SuppressWarnings("unused")
  public void removeAdListener(Listener listener) {
    adListeners.remove(listener);
  }

  @SuppressWarnings("unused")
  public Format getAdVideoFormat() {
    return adPlayer.getVideoFormat();
  }

  @SuppressWarnings("unused")
  public List<Format> getAdVideoFormats() {
    return adPlayer.getVideoFormats();
  }

  @SuppressWarnings("unused")
  public Format getAdAudioFormat() {
    return adPlayer.getAudioFormat();
  }

  @SuppressWarnings("unused")
  public List<Format> getAdAudioFormats() {
    return adPlayer.getAudioFormats();
  }

  @SuppressWarnings("unused")
  public void addAdExoListener(TFExoPlayer.ExoListener listener) {
    adExoListeners.add(listener);
  }

  @SuppressWarnings("unused")
  public void removeAdExoListener(TFExoPlayer.ExoListener listener) {
    adExoListeners.remove(listener);
  }

  public List<Long> getAdTimes() {
    // Returns the live list, so callers can add or remove times and change which breaks are
    // skipped.
    return adTimes;
  }

  @SuppressWarnings("unused")
  public Ad getCurrentAd() {
    return adsManager == null ? null : adsManager.getCurrentAd();
  }

  /**
   * IMA marks a post-roll with a cue point of -1; an exact float comparison is used. This is false
   * whenever no ads manager exists, including when no ad URL was configured.
   */
  private boolean hasPostRollCuePoint() {
    if (adsManager != null) {
      for (float adCue : getAdCuePoints()) {
        if (Float.compare(adCue, -1.0f) == 0) {
          return true;
        }
      }
    }

    return false;
  }

  /**
   * The player's render target follows the view's runtime type; any view that is neither a
   * SurfaceView nor a TextureView is rejected.
   */
  private TFExoPlayer createPlayer(View view, TFExoPlayer.Config config) {
    TFExoPlayer player;
    if (view instanceof SurfaceView) {
      player = new TFExoPlayer((SurfaceView) view, config);
    } else if (view instanceof TextureView) {
      player = new TFExoPlayer((TextureView) view, config);
    } else {
      throw new IllegalArgumentException("view must be instance of " + "SurfaceView" + " or " + "TextureView");
    }
    return player;
  }

  /**
   * Searches from the last child backwards, so the most recently added WebView in the ad container
   * is returned. adDisplayContainer must already be set.
   */
  private WebView findAdWebView() {
    ViewGroup adContainer = adDisplayContainer.getAdContainer();
    for (int i = adContainer.getChildCount() - 1; i >= 0; i--) {
      View view = adContainer.getChildAt(i);
      if (view instanceof WebView) {
        return (WebView) view;
      }
    }
    return null;
  }

  private void stopAdPlayer() {
    if (adPlayer != null) {
      adPlayer.stop();
      adPlayer = null;
    }
  }

  /**
   * Relays each content player event to content listeners unchanged, except onEnd, which depends
   * on whether a post-roll exists.
   */
  private final TFPlayer.Listener contentPlayerListener = new TFPlayer.Listener() {
    @Override
    public void onWarning(Error error) {
      for (TFPlayer.Listener listener : contentListeners) {
        listener.onWarning(error);
      }
    }

    @Override
    public void onError(Error error) {
      for (TFPlayer.Listener listener : contentListeners) {
        listener.onError(error);
      }
    }

    @Override
    public void onStart() {
      for (TFPlayer.Listener listener : contentListeners) {
        listener.onStart();
      }
    }

    @Override
    public void onPlay() {
      for (TFPlayer.Listener listener : contentListeners) {
        listener.onPlay();
      }
    }

    @Override
    public void onPause() {
      for (TFPlayer.Listener listener : contentListeners) {
        listener.onPause();
      }
    }

    @Override
    public void onLoad() {
      for (TFPlayer.Listener listener : contentListeners) {
        listener.onLoad();
      }
    }

    @Override
    public void onEnd() {
      // If a post-roll exists, contentComplete() lets IMA play it, and onEnd reaches content
      // listeners only on ALL_ADS_COMPLETED; otherwise onEnd is passed on at once.
      if (hasPostRollCuePoint()) {
        adsLoader.contentComplete();
      } else {
        for (TFPlayer.Listener listener : contentListeners) {
          listener.onEnd();
        }
      }
    }

    @Override
    public void onProgress(long position, long duration) {
      for (TFPlayer.Listener listener : contentListeners) {
        listener.onProgress(position, duration);
      }
    }

    @Override
    public void onSize(Point size) {
      for (TFPlayer.Listener listener : contentListeners) {
        listener.onSize(size);
      }
    }

    @Override
    public void onStop() {
      for (TFPlayer.Listener listener : contentListeners) {
        listener.onStop();
      }
    }
  };

  /**
   * Translates ad player events into IMA callbacks: start becomes onPlay, play becomes onResume,
   * and both errors and warnings become onError. Only these six events are overridden.
   */
  private final TFPlayer.Listener adPlayerListener = new TFPlayer.ListenerAdapter() {
    @Override
    public void onStart() {
      for (VideoAdPlayerCallback callback : adCallbacks) {
        callback.onPlay();
      }
    }

    @Override
    public void onPlay() {
      for (VideoAdPlayerCallback callback : adCallbacks) {
        callback.onResume();
      }
    }

    @Override
    public void onPause() {
      for (VideoAdPlayerCallback callback : adCallbacks) {
        callback.onPause();
      }
    }

    @Override
    public void onEnd() {
      for (VideoAdPlayerCallback callback : adCallbacks) {
        callback.onEnded();
      }
    }

    @Override
    public void onError(Error error) {
      for (VideoAdPlayerCallback callback : adCallbacks) {
        callback.onError();
      }
    }

    @Override
    public void onWarning(Error error) {
      for (VideoAdPlayerCallback callback : adCallbacks) {
        callback.onError();
      }
    }
  };

  private final View.OnTouchListener adTouchBlocker = new View.OnTouchListener() {
    @Override
    public boolean onTouch(View v, MotionEvent event) {
      // Returning true consumes every touch event before the WebView handles it.
      return true;
    }
  };

  /**
   * The SDK holds only this forwarder, which does not keep the player reachable; once the player
   * is collected, errors are dropped.
   */
  private static class AdErrorForwarder implements AdErrorEvent.AdErrorListener {
    private final WeakReference<TFImaPlayer> playerRef;

    private AdErrorForwarder(TFImaPlayer player) {
      this.playerRef = new WeakReference<>(player);
    }

    @Override
    public void onAdError(AdErrorEvent adErrorEvent) {
      if (playerRef.get() != null) {
        playerRef.get().onAdError(adErrorEvent);
      }
    }
  }

  /**
   * Weak-reference relay for the loader's loaded event; if the player has been collected, the
   * event is dropped.
   */
  private static class AdsLoadedForwarder implements AdsLoader.AdsLoadedListener {
    private final WeakReference<TFImaPlayer> playerRef;

    private AdsLoadedForwarder(TFImaPlayer player) {
      this.playerRef = new WeakReference<>(player);
    }

    @Override
    public void onAdsManagerLoaded(AdsManagerLoadedEvent adsManagerLoadedEvent) {
      if (playerRef.get() != null) {
        playerRef.get().onAdsManagerLoaded(adsManagerLoadedEvent);
      }
    }
  }

  /**
   * Weak-reference relay for ads manager events, used the same way as the loader relays.
   */
  private static class AdEventForwarder implements AdEvent.AdEventListener {
    private final WeakReference<TFImaPlayer> playerRef;

    private AdEventForwarder(TFImaPlayer player) {
      this.playerRef = new WeakReference<>(player);
    }

    @Override
    public void onAdEvent(AdEvent adEvent) {
      if (playerRef.get() != null) {
        playerRef.get().onAdEvent(adEvent);
      }
    }
  }

  /**
   * {@link VideoAdPlayer} that holds a weak reference to a {@link TFImaPlayer} and passes all the
   * methods through to it.
   */
  private static class AdPlayerForwarder implements VideoAdPlayer {
    /**
     * Each call is dropped, or reports not-ready progress, once the player has been collected.
     */
    private final WeakReference<TFImaPlayer> playerRef;

    private AdPlayerForwarder(TFImaPlayer player) {
      this.playerRef = new WeakReference<>(player);
    }

    @Override
    public void playAd() {
      if (playerRef.get() != null) {
        playerRef.get().playAd();
      }
    }

    @Override
    public void loadAd(String url) {
      if (playerRef.get() != null) {
        playerRef.get().loadAd(url);
      }
    }

    @Override
    public void stopAd() {
      if (playerRef.get() != null) {
        playerRef.get().stopAd();
      }
    }

    @Override
    public void pauseAd() {
      if (playerRef.get() != null) {
        playerRef.get().pauseAd();
      }
    }

    @Override
    public void resumeAd() {
      if (playerRef.get() != null) {
        playerRef.get().resumeAd();
      }
    }

    @Override
    public void addCallback(VideoAdPlayerCallback videoAdPlayerCallback) {
      if (playerRef.get() != null) {
        playerRef.get().addCallback(videoAdPlayerCallback);
      }
    }

    @Override
    public void removeCallback(VideoAdPlayerCallback videoAdPlayerCallback) {
      if (playerRef.get() != null) {
        playerRef.get().removeCallback(videoAdPlayerCallback);
      }
    }

    @Override
    public VideoProgressUpdate getAdProgress() {
      return playerRef.get() == null ? VideoProgressUpdate.VIDEO_TIME_NOT_READY
          : playerRef.get().getAdProgress();
    }
  }

  /**
   * Weak-reference relay for content progress; it reports not-ready once the player has been
   * collected.
   */
  private static class ContentProgressForwarder implements ContentProgressProvider {
    private final WeakReference<TFImaPlayer> playerRef;

    private ContentProgressForwarder(TFImaPlayer player) {
      this.playerRef = new WeakReference<>(player);
    }

    @Override
    public VideoProgressUpdate getContentProgress() {
      return playerRef.get() == null ? VideoProgressUpdate.VIDEO_TIME_NOT_READY
          : playerRef.get().getContentProgress();
    }
  }

  /**
   * Immutable settings for TFImaPlayer; the builder defaults are no ad URL, no played times,
   * adTime -1, position 0, clickable ads and the device locale's language.
   */
  public static class Config {
    public static class Builder {
      private final TFExoPlayer.Config contentConfig;
      private String adUrl;
      private List<Long> adTimes = new ArrayList<>();
      private long adTime = -1;
      private long adPosition;
      private boolean adClickable = true;
      private String adLanguage = Locale.getDefault().getLanguage();

      public Builder(TFExoPlayer.Config contentConfig) {
        this.contentConfig = contentConfig;
      }

      @SuppressWarnings("unused")
      public Builder setAdUrl(String adUrl) {
        this.adUrl = adUrl;
        return this;
      }

      @SuppressWarnings("unused")
      public Builder setAdTimes(List<Long> adTimes) {
        // The list is stored as given and copied only by the TFImaPlayer constructor; it must not
        // be null.
        this.adTimes = adTimes;
        return this;
      }

      /**
       * Minimum break time in milliseconds: breaks earlier than this are skipped, except the
       * post-roll.
       */
      public Builder setAdTime(long adTime) {
        this.adTime = adTime;
        return this;
      }

      @SuppressWarnings("unused")
      public Builder setAdPosition(long adPosition) {
        this.adPosition = adPosition;
        return this;
      }

      @SuppressWarnings("unused")
      public Builder setAdClickable(boolean adClickable) {
        this.adClickable = adClickable;
        return this;
      }

      @SuppressWarnings("unused")
      public Builder setAdLanguage(String adLanguage) {
        this.adLanguage = adLanguage;
        return this;
      }

      public Config build() {
        return new Config(contentConfig, adUrl, adTimes, adTime, adPosition, adClickable,
            adLanguage);
      }
    }

    @SuppressWarnings("WeakerAccess")
    public final String adUrl;
    @SuppressWarnings("WeakerAccess")
    public final List<Long> adTimes;
    @SuppressWarnings("WeakerAccess")
    public final long adTime;
    @SuppressWarnings("WeakerAccess")
    public final long adPosition;
    @SuppressWarnings("WeakerAccess")
    public final boolean adClickable;
    @SuppressWarnings("WeakerAccess")
    public final String adLanguage;
    public final TFExoPlayer.Config contentConfig;

    private Config(TFExoPlayer.Config contentConfig, String adUrl, List<Long> adTimes, long adTime,
        long adPosition, boolean adClickable, String adLanguage) {
      this.contentConfig = contentConfig;
      this.adUrl = adUrl;
      this.adTimes = adTimes;
      this.adTime = adTime;
      this.adPosition = adPosition;
      this.adClickable = adClickable;
      this.adLanguage = adLanguage;
    }
  }

  /**
   * Receives clicks on the ad UI, reported through the CLICKED event.
   */
  public interface ImaListener {
    void onAdClick();
  }

  @SuppressWarnings("unused")
  public static class ImaListenerAdapter implements ImaListener {
    @Override
    public void onAdClick() {
    }
  }
}
