/*
 * Shows a Cast status panel over the host content and keeps it in step with the Cast framework. On
 * creation it inflates its layout, starts hidden and subscribes to session events and
 * remote-player status. Session callbacks show "connecting", hide the panel, move the player
 * listener to the current session's media client, and take or release a partial wake lock. Player
 * status callbacks go through handleStatusUpdate, which picks one of the public set* states. The
 * casting flag records whether the last state shown was the casting one, so that updateMediaTitle
 * only rewrites the title in that state.
 */
package com.valraro.tfchromecast.views;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.PowerManager;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.Session;
import com.google.android.gms.cast.framework.SessionManager;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.valraro.tfchromecast.R;
import com.valraro.tfchromecast.callbacks.RemoteMediaClientListenerAdapter;
import com.valraro.tfchromecast.callbacks.SessionManagerListenerAdapter;
import com.valraro.tfchromecast.utils.CastDeviceUtils;
import com.valraro.tfchromecast.utils.CastSessionUtils;
import com.valraro.tfchromecast.utils.MediaStateUtils;
import com.valraro.tfchromecast.utils.PlayServicesUtils;

/**
 * View that is displayed above your content to display some status.
 *
 * Status can be:
 * connecting, buffering, ended, other_media, not_allowed, casting
 *
 * Do not forget to call <b>remove()</b> in your Activity's onDestroy to avoid
 * memory leaks.
 */
public class ChromecastOverlay extends FrameLayout {

  /**
   * These stay null when the Play Services check in getChromecast fails, and are then passed as
   * null to the util calls.
   */
  private CastContext     castContext;
  private SessionManager  sessionManager;
  /**
   * Replaced on every session start or resume, because the media client comes from the current
   * session; the player listener moves with it.
   */
  private RemoteMediaClient remoteMediaClient;

  /**
   * Partial wake lock keeps the CPU running while a session is live; it is taken on session start
   * or resume and released on suspend, end and remove().
   */
  private PowerManager.WakeLock wakeLock;

  private FrameLayout   drawableFrame;
  private ImageView     iconView;
  private ProgressBar   progressBar;
  private TextView      titleView;
  private TextView      nameView;

  /**
   * True only after setCasting; every other state and hide() reset it, which gates
   * updateMediaTitle.
   */
  private boolean casting;

  /**
   * Defaults come from setDefaultDrawables and can be replaced through the public setters before
   * the matching state is shown.
   */
  private Drawable     playDrawable;
  private Drawable     connectingDrawable;
  private Drawable     connectedDrawable;

  public ChromecastOverlay(Context context) {
    super(context);
    init();
  }

  public ChromecastOverlay(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public ChromecastOverlay(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init();
  }

  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  public ChromecastOverlay(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    init();
  }

  /**
   * The views must be inflated before anything touches iconView, titleView or progressBar, so
   * getViews comes first.
   */
  protected void init() {
    // Stays hidden until a Cast event or a set* call picks a state.
    setVisibility(View.GONE);
    getViews();
    casting = false;
    // Listeners are registered here, so remove() must run before the view is dropped.
    getChromecast();
    setDefaultDrawables();
    wakeLock =
      ((PowerManager) getContext().getSystemService(Context.POWER_SERVICE)).newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, ChromecastOverlay.class.getName());
  }

  protected void getViews() {
    inflate(getContext(), R.layout.chromecast_overlay, this);
    drawableFrame = findViewById(R.id.drawable_frame);
    iconView = findViewById(R.id.icon);
    progressBar = findViewById(R.id.progress);
    titleView = findViewById(R.id.title);
    nameView = findViewById(R.id.name);
  }

  protected void getChromecast() {
    // The context is cast to Activity, so this view must be created from an Activity context or
    // construction throws ClassCastException.
    if (PlayServicesUtils.checkGooglePlayServices((Activity) getContext(), false, false)) {
      castContext = CastContext.getSharedInstance(getContext());
      sessionManager = CastSessionUtils.getSessionManager(castContext);
      if (sessionManager != null) {
        sessionManager.addSessionManagerListener(mSessionManagerListener);
      }
      remoteMediaClient = MediaStateUtils.getRemoteMediaClient(castContext);
      if (remoteMediaClient != null) {
        remoteMediaClient.addListener(mRemoteMediaClientListener);
      }
    }
  }

  /**
   * Idle with reason FINISHED shows the ended state, and any other idle reason shows buffering.
   * Playing and paused both count as casting. Player states not listed leave the panel as it is.
   */
  protected void handleStatusUpdate() {
    switch (MediaStateUtils.getMediaStatus(castContext)) {
      case MediaStatus.PLAYER_STATE_IDLE:
        if (MediaStateUtils.getIdleReason(castContext) == MediaStatus.IDLE_REASON_FINISHED) {
          setEnded();
        } else {
          setBuffering();
        }
        break;
      case MediaStatus.PLAYER_STATE_PLAYING:
      case MediaStatus.PLAYER_STATE_PAUSED:
        setCasting();
        break;
      case MediaStatus.PLAYER_STATE_BUFFERING:
        setBuffering();
        break;
    }
  }

  /**
   * Loaded once at init; the setters below only replace the stored reference and have no effect on
   * an icon already shown.
   */
  protected void setDefaultDrawables() {
    connectingDrawable = ContextCompat.getDrawable(getContext(), R.drawable.mr_button_connecting_dark);
    connectedDrawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_mr_button_connected_22_dark);
    playDrawable = ContextCompat.getDrawable(getContext(), R.drawable.tc_ic_play_arrow_white_36dp);
  }

  /**
   * Set the progress bar drawable, used when media is buffering.
   * @param drawable
   */
  public void setProgressDrawable(Drawable drawable) {
    // Unlike the icon setters, this takes effect on the progress bar at once.
    progressBar.setProgressDrawable(drawable);
  }

  /**
   * Set the connecting icon drawable, used when a session is being connected to.
   * @param drawable
   */
  public void setConnectingDrawable(Drawable drawable) {
    connectingDrawable = drawable;
  }

  /**
   * Set the connected icon drawable, used when connected to a session.
   * @param drawable
   */
  public void setConnectedDrawable(Drawable drawable) {
    connectedDrawable = drawable;
  }

  /**
   * Set the play drawable, used when other media is casting.
   * @param drawable
   */
  public void setPlayDrawable(Drawable drawable) {
    playDrawable = drawable;
  }

  /**
   * Unlike the buffering and casting states, this shows the bare device name without the "casting
   * to" format string.
   */
  public void setConnecting() {
    iconView.setImageDrawable(connectingDrawable);
    titleView.setText(R.string.tc_overlay_connecting);
    nameView.setText(CastDeviceUtils.getDeviceName(castContext));
    progressBar.setVisibility(View.GONE);
    iconView.setVisibility(View.VISIBLE);
    setVisibility(View.VISIBLE);
    casting = false;
  }

  /**
   * The icon is hidden and the spinner shown in its place, so no drawable is involved.
   */
  public void setBuffering() {
    titleView.setText(R.string.tc_overlay_buffering);
    nameView.setText(String.format(getContext().getString(R.string.tc_overlay_casting_to), CastDeviceUtils.getDeviceName(castContext)));
    iconView.setVisibility(View.GONE);
    progressBar.setVisibility(View.VISIBLE);
    setVisibility(View.VISIBLE);
    casting = false;
  }

  public void setCasting() {
    setCasting(MediaStateUtils.getMetadataString(castContext, MediaMetadata.KEY_TITLE));
  }

  /**
   * The title comes from the caller, or from the media metadata title in the no-argument overload.
   */
  public void setCasting(String mediaTitle) {
    iconView.setImageResource(R.drawable.ic_mr_button_connected_22_dark);
    titleView.setText(mediaTitle);
    nameView.setText(String.format(getContext().getString(R.string.tc_overlay_casting_to), CastDeviceUtils.getDeviceName(castContext)));
    progressBar.setVisibility(View.GONE);
    iconView.setVisibility(View.VISIBLE);
    setVisibility(View.VISIBLE);
    casting = true;
  }

  /**
   * The icon is made visible again but not reassigned, so it keeps whichever image the previous
   * state set.
   */
  public void setEnded() {
    titleView.setText("");
    nameView.setText(String.format(getContext().getString(R.string.tc_overlay_connected_to), CastDeviceUtils.getDeviceName(castContext)));
    iconView.setVisibility(View.VISIBLE);
    progressBar.setVisibility(View.GONE);
    setVisibility(View.VISIBLE);
    casting = false;
  }

  /**
   * The name text is left as it was.
   */
  public void setNotAllowedToPlayOnChromecast() {
    iconView.setVisibility(View.GONE);
    progressBar.setVisibility(View.GONE);
    titleView.setText(getContext().getString(R.string.tc_overlay_casting_not_allowed));
    setVisibility(View.VISIBLE);
    casting = false;
  }

  public void setOtherMediaIsCasting() {
    iconView.setImageDrawable(playDrawable);
    titleView.setText(getContext().getString(R.string.tc_overlay_other_media_casting));
    nameView.setText("");
    progressBar.setVisibility(View.GONE);
    iconView.setVisibility(View.VISIBLE);
    setVisibility(View.VISIBLE);
    casting = false;
  }

  /**
   * Clearing casting here stops later updateMediaTitle calls from bringing the panel back.
   */
  public void hide() {
    setVisibility(View.GONE);
    casting = false;
  }

  /**
   * Remove all listeners from the Chromecast.
   *
   * Do not forget to call this in your Activity's onDestroy.
   */
  public void remove() {
    // Hides first, then detaches both listeners, so no later callback can show the panel again.
    hide();
    if (sessionManager != null) {
      sessionManager.removeSessionManagerListener(mSessionManagerListener);
    }
    if (remoteMediaClient != null) {
      remoteMediaClient.removeListener(mRemoteMediaClientListener);
    }
    // Checked with isHeld because the lock may already have been released by a suspend or end
    // event.
    if (wakeLock != null && wakeLock.isHeld()) {
      wakeLock.release();
    }
  }

  public void update() {
    handleStatusUpdate();
  }

  public void updateMediaTitle(String mediaTitle) {
    if (casting) {
      setCasting(mediaTitle);
    }
  }

  /**
   * Session lifecycle handler: the starting and resuming events show connecting, start and end
   * failures hide the panel, and the remaining events also swap the media client or manage the
   * wake lock.
   */
  protected SessionManagerListenerAdapter mSessionManagerListener = new SessionManagerListenerAdapter() {

    @Override
    public void onSessionStarting(Session session) {
      setConnecting();
    }

    @Override
    public void onSessionStarted(Session session, String sessionId) {
      // The old client belongs to the previous session; detaching first prevents status callbacks
      // from a stale client.
      if (remoteMediaClient != null) {
        remoteMediaClient.removeListener(mRemoteMediaClientListener);
        remoteMediaClient = null;
      }
      remoteMediaClient = MediaStateUtils.getRemoteMediaClient(castContext);
      if (remoteMediaClient != null) {
        remoteMediaClient.addListener(mRemoteMediaClientListener);
      }
      if (wakeLock != null) {
        // Acquired without a timeout, so it is held until a suspend, end or remove() releases it.
        wakeLock.acquire();
      }
    }

    @Override
    public void onSessionStartFailed(Session session, int error) {
      // Cancels the connecting state shown by onSessionStarting.
      hide();
    }

    @Override
    public void onSessionSuspended(Session session, int reason) {
      hide();
      if (wakeLock != null && wakeLock.isHeld()) {
        wakeLock.release();
      }
    }

    @Override
    public void onSessionResuming(Session session, String sessionId) {
      setConnecting();
    }

    @Override
    public void onSessionResumed(Session session, boolean wasSuspended) {
      // Same client swap as onSessionStarted, needed because the resumed session can hand out a
      // different client.
      if (remoteMediaClient != null) {
        remoteMediaClient.removeListener(mRemoteMediaClientListener);
      }
      remoteMediaClient = MediaStateUtils.getRemoteMediaClient(castContext);
      if (remoteMediaClient != null) {
        remoteMediaClient.addListener(mRemoteMediaClientListener);
      }
      // A resumed session may already be playing and send no fresh status event, so the panel is
      // refreshed right away.
      handleStatusUpdate();
      if (wakeLock != null) {
        wakeLock.acquire();
      }
    }

    @Override
    public void onSessionResumeFailed(Session session, int error) {
      hide();
    }

    @Override
    public void onSessionEnding(Session session) {
      // Released already while the session is ending; onSessionEnded repeats the check in case
      // ending was not reported.
      hide();
      if (wakeLock != null && wakeLock.isHeld()) {
        wakeLock.release();
      }
    }

    @Override
    public void onSessionEnded(Session session, int error) {
      hide();
      if (wakeLock != null && wakeLock.isHeld()) {
        wakeLock.release();
      }
    }
  };

  protected RemoteMediaClientListenerAdapter mRemoteMediaClientListener = new RemoteMediaClientListenerAdapter() {

    @Override
    public void onStatusUpdated() {
      // Both status and metadata changes rerun the same mapping, so a new title also reaches the
      // casting state.
      handleStatusUpdate();
    }

    @Override
    public void onMetadataUpdated() {
      handleStatusUpdate();
    }

    // Queue changes don't affect the panel.
    @Override
    public void onQueueStatusUpdated() {

    }
  };
}
