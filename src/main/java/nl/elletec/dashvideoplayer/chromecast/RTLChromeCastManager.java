/*
 * Keeps one shared manager between the app's screens and a Google Cast session.
 * connectBrowseActivity must run first: it stores the CastContext and SessionManager, and setTips,
 * sendMessage and the resume/pause hooks do nothing useful until both are set. When a session
 * starts, the session listener attaches a status listener to the remote media client and requests
 * trending items, which setTips hands to the tip manager. Status updates keep mMediaLoaded current
 * and can end the session when other media plays after an interruption. When the session ends,
 * tips stop, the status listener is detached and a pending trending request is cancelled.
 */
package nl.elletec.dashvideoplayer.chromecast;

import android.app.Activity;
import android.content.Context;
import android.support.v7.app.MediaRouteButton;
import android.support.v7.app.MediaRouteDialogFactory;
import android.text.TextUtils;
import android.view.View;

import com.google.android.gms.cast.CastDevice;
import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.cast.framework.CastButtonFactory;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.Session;
import com.google.android.gms.cast.framework.SessionManager;
import com.google.android.gms.cast.framework.SessionManagerListener;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.api.Status;
import com.elletec.networklayer.config.BackendConfig;
import com.elletec.networklayer.inject.BackendComponent;
import com.elletec.networklayer.inject.BackendInjector;
import com.elletec.networklayer.pojo.rtl.Response;
import com.valraro.tfchromecast.callbacks.MessageListener;
import com.valraro.tfchromecast.callbacks.RemoteMediaClientListenerAdapter;
import com.valraro.tfchromecast.components.ChromecastTipManager;
import com.valraro.tfchromecast.components.TripleMessageChannel;
import com.valraro.tfchromecast.errors.TFChromecastException;
import com.valraro.tfchromecast.utils.CastDeviceUtils;
import com.valraro.tfchromecast.utils.CastSessionUtils;
import com.valraro.tfchromecast.utils.MediaStateUtils;
import com.valraro.tfchromecast.utils.PlayServicesUtils;

import nl.elletec.dashvideoplayer.player.RTLPlayerView;

import org.json.JSONArray;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

import timber.log.Timber;

@SuppressWarnings("WeakerAccess")
public class RTLChromeCastManager implements MessageListener {

    /**
     * Passed as the list size in the trending request made when a session starts.
     */
    private static final int DEFAULT_CHROMECAST_TIPS_LIST_SIZE = 50;

    /**
     * Set without a listener by connectBrowseActivity, then replaced in onSessionStarted, which
     * detaches the old client before attaching to the new one.
     */
    private RemoteMediaClient mRemoteMediaClient;
    /**
     * Set through subscribeVideoPlayer. Its current content id is compared with the cast media id
     * in checkIfClientIsHijacked, and null skips that comparison.
     */
    private RTLPlayerView mRTLPlayerView;
    private CastContext mCastContext;
    private SessionManager mSessionManager;
    /**
     * Once a Play Services check fails this stays true, and the short-circuit skips every later
     * check. initWithButton then hides the button, connectBrowseActivity does nothing and
     * isRemoteConnected returns false.
     */
    private boolean mPlayServicesDialogShown;

    /**
     * True after a buffering, paused or playing status. False after idle, an unknown state, or a
     * session ending or ended.
     */
    private boolean mMediaLoaded;
    /**
     * Set by an interrupted idle status. Read and then cleared by the next playing status in
     * checkIfClientIsHijacked, so an interruption counts toward one playing update only.
     */
    private boolean mInterrupted;

    /**
     * A single final instance, so the add in onActivityResume and the remove in onActivityPause
     * act on the same object.
     */
    private final SessionManagerListener mSessionManagerListener = new SessionListener();
    /**
     * Routes every remote status change to handleStatusUpdate. It is attached in onSessionStarted
     * and detached on the next session start or on session end.
     */
    private RemoteMediaClientListenerAdapter mRemoteMediaClientListener = new RemoteMediaClientListenerAdapter() {
        @Override
        public void onStatusUpdated() {
            handleStatusUpdate();
        }

        @Override
        public void onMetadataUpdated() {
            Timber.d("On meta data updated");
        }
    };

    /**
     * Created by the first get() call and returned by every later call.
     */
    private static RTLChromeCastManager sInstance;
    /**
     * Installed on the route button so that it opens this package's controller dialog fragment.
     */
    private MediaRouteDialogFactory mMediaRouteDialogFactory = new RTLMediaRouteDialogFactory();
    private TripleMessageChannel mTripleMessageChannel;
    private BackendComponent mBackendComponent;
    private BackendConfig mBackendConfig;

    /**
     * Registers this instance on the shared message channel, so the onMessage* callbacks below
     * receive channel events. It also reads the backend config used for tip screenshots.
     */
    public RTLChromeCastManager() {
        mTripleMessageChannel = TripleMessageChannel.getInstance();
        mTripleMessageChannel.registerMessageListener(this);
        mBackendComponent = BackendInjector.getBackendComponent();
        mBackendConfig = mBackendComponent.backendConfig();
    }

    public static RTLChromeCastManager get() {
        if (sInstance == null) {
            sInstance = new RTLChromeCastManager();
        }
        return sInstance;
    }

    /**
     * The context is cast to Activity for the Play Services check. On failure the hide is posted
     * to the button's message queue instead of being applied right away.
     */
    public void initWithButton(Context context, final MediaRouteButton mediaRouteButton) {
        if (!mPlayServicesDialogShown && PlayServicesUtils.checkGooglePlayServices( (Activity) context, true, false)) {
            mediaRouteButton.setDialogFactory(mMediaRouteDialogFactory);
            CastButtonFactory.setUpMediaRouteButton(context, mediaRouteButton);
        } else {
            mPlayServicesDialogShown = true;
            mediaRouteButton.post(new Runnable() {
                                      @Override
                                      public void run() {
                                          mediaRouteButton.setVisibility(View.GONE);
                                      }
                                  }
            );
        }
    }

    /**
     * Hands the trending items to the tip manager as tips and starts sending random tips
     */
    public void setTips(Response response) {
        // Both fields are needed to build the tip manager. Before connectBrowseActivity,
        // mCastContext is null and the call only logs.
        if (mCastContext != null && mTripleMessageChannel != null) {
            ChromecastTipManager chromecastTipManager = ChromecastTipManager.createInstance(mCastContext, mTripleMessageChannel);
            try {
                // When the response gives null, no tips are set and sending never starts. A
                // conversion error is logged, not rethrown.
                JSONArray tips = ChromecastTips.getChromecastTips(response,
                        mBackendConfig.getScreenShotUrlWithoutCheck());
                if (tips != null) {
                    chromecastTipManager.setTips(tips);
                    chromecastTipManager.startSendingRandomTips();
                }
            } catch (TFChromecastException e) {
                Timber.e(e, "Error while setting tips: %s", e.getMessage());
            }
        } else {
            Timber.e("Trying to set tips without context %s or channel %s", mCastContext, mTripleMessageChannel);
        }
    }

    // VideoPlayer subscribe and unsubscribe
    public void subscribeVideoPlayer(RTLPlayerView videoPlayer) {
        mRTLPlayerView = videoPlayer;
    }

    /**
     * Clears the player view's children before dropping the reference, so later hijack checks
     * treat the player as absent.
     */
    public void unsubscribeVideoPlayer() {
        if (mRTLPlayerView != null) {
            mRTLPlayerView.removeAllViews();
        }
        mRTLPlayerView = null;
    }

    // Activity lifecycle
    public void onActivityResume() {
        Timber.d("onActivityResume, mSessionManager null check: %s", mSessionManager == null);
        // Does nothing before connectBrowseActivity has set mSessionManager.
        if (mSessionManager != null) {
            mSessionManager.addSessionManagerListener(mSessionManagerListener);
        }
    }

    public void onActivityPause() {
        Timber.d("onActivityPause, mSessionManager null check: %s", mSessionManager == null);
        if (mSessionManager != null) {
            mSessionManager.removeSessionManagerListener(mSessionManagerListener);
        }
    }

    /**
     * On success the listener is registered here, before any resume call. Later resume/pause calls
     * add and remove the same listener object.
     */
    public void connectBrowseActivity(Activity activity) {
        if (!mPlayServicesDialogShown && PlayServicesUtils.checkGooglePlayServices(activity, true, false)) {
            mCastContext = CastContext.getSharedInstance(activity.getApplicationContext());
            mSessionManager = mCastContext.getSessionManager();
            mSessionManager.addSessionManagerListener(mSessionManagerListener);
            // The client fetched here gets no status listener. Only onSessionStarted attaches one.
            mRemoteMediaClient = MediaStateUtils.getRemoteMediaClient(mCastContext);
            ChromecastTipManager.createInstance(mCastContext, mTripleMessageChannel);
        } else {
            mPlayServicesDialogShown = true;
        }
    }

    /**
     * Sends nothing before connectBrowseActivity has run. The current session is passed as it is,
     * and channel errors are logged instead of thrown.
     */
    public void sendMessage(String message) {
        Timber.d("Send message: %s", message);
        if (mSessionManager != null) {
            CastSession castSession = mSessionManager.getCurrentCastSession();
            try {
                mTripleMessageChannel.sendMessage(castSession, message);
            } catch (TFChromecastException e) {
                Timber.e(e, "Error while sending message: %s", message);
            }
        }
    }

    /**
     * Example: an idle status with reason interrupted sets mInterrupted and clears mMediaLoaded.
     * If the next status is playing with a media id different from the local player's, the session
     * is ended.
     */
    private void handleStatusUpdate() {
        Timber.d("RemoteMediaClient status updated: %s", MediaStateUtils.getMediaStatus(mCastContext));
        switch (MediaStateUtils.getMediaStatus(mCastContext)) {
            case MediaStatus.PLAYER_STATE_BUFFERING:
                mMediaLoaded = true;
                break;
            case MediaStatus.PLAYER_STATE_PAUSED:
                mMediaLoaded = true;
                break;
            case MediaStatus.PLAYER_STATE_PLAYING:
                // End the session if other media took over after an interruption
                mMediaLoaded = true;
                checkIfClientIsHijacked();
                break;
            case MediaStatus.PLAYER_STATE_IDLE:
                handleIdleReason();
                mMediaLoaded = false;
                break;
            default:
                Timber.e("Unknown cast player state: %s", MediaStateUtils.getMediaStatus(mCastContext));
                mMediaLoaded = false;
                break;
        }
    }

    /**
     * Reads a shared CastContext from the application context rather than mCastContext, so it can
     * answer before connectBrowseActivity. Any exception from the lookup leaves the result false.
     */
    public boolean isRemoteConnected(Context context) {
        boolean connected = false;
        if (!mPlayServicesDialogShown && PlayServicesUtils.checkGooglePlayServices(((Activity) context), true, false)) {
            try {
                connected = CastDeviceUtils.isRemoteConnected(CastContext.getSharedInstance(context.getApplicationContext()));
            } catch (Exception ignored) {}
        } else {
            mPlayServicesDialogShown = true;
        }

        return connected;
    }

    /**
     * Returns "" instead of null when there is no cast context or the media id is empty.
     */
    public String getCurrentContentId() {
        return mCastContext != null && !TextUtils.isEmpty(MediaStateUtils.getCurrentMediaId(mCastContext)) ? MediaStateUtils.getCurrentMediaId(mCastContext) : "";
    }

    public boolean isRemoteMediaLoaded() {
        return mMediaLoaded;
    }

    private void handleIdleReason() {
        Timber.d("Idle reason: %s", MediaStateUtils.getIdleReason(mCastContext));
        switch (MediaStateUtils.getIdleReason(mCastContext)) {
            case MediaStatus.IDLE_REASON_INTERRUPTED:
                mInterrupted = true;
                break;
            default:
                break;
        }
    }

    /**
     * Example: cast media id "B", player id "A", mInterrupted true ends the session. With an empty
     * media id, a null player or player id, equal ids, or no interruption, the session stays up.
     */
    private void checkIfClientIsHijacked() {
        String mediaId = MediaStateUtils.getCurrentMediaId(mCastContext);
        Timber.d("State changed to playing, contentId: %s, playerContentId: %s",
                mediaId, mRTLPlayerView == null ? "null" : mRTLPlayerView.getCurrentContentId());
        if (!TextUtils.isEmpty(mediaId)) {
            if (mRTLPlayerView != null && mRTLPlayerView.getCurrentContentId() != null &&
                    !mRTLPlayerView.getCurrentContentId().equals(mediaId) && mInterrupted) {
                Timber.d("End current session");
                CastSessionUtils.endCurrentSession(mCastContext);
            }
        }
        mInterrupted = false;
    }

    @Override
    public void onMessageReceived(CastDevice castDevice, String s, String s1) {
        Timber.d("onMessageReceived: castDevice: %s; String s: %s; String s1: %s", castDevice.getFriendlyName(), s, s1);
    }

    @Override
    public void onMessageSend(String s) {
        Timber.d("onMessageSend: %s", s);
    }

    @Override
    public void onMessageSendError(String s, Status status) {
        Timber.d("onMessageSendError: %s", s);
    }

    /**
     * One instance is shared through mSessionManagerListener, so trendingSubscription lives across
     * sessions.
     */
    private class SessionListener implements SessionManagerListener {

        /**
         * Held so that onSessionEnded can cancel an in-flight trending request.
         */
        private Subscription trendingSubscription;

        @Override
        public void onSessionStarting(Session session) {
            Timber.d("onSessionStarting");
        }

        @Override
        public void onSessionStarted(Session session, String s) {
            Timber.d("onSessionStarted");
            if (mRemoteMediaClient != null) {
                // Detaching first stops status updates from the previous client from reaching
                // handleStatusUpdate.
                mRemoteMediaClient.removeListener(mRemoteMediaClientListener);
                mRemoteMediaClient = null;
            }

            mRemoteMediaClient = MediaStateUtils.getRemoteMediaClient(mCastContext);

            if (mRemoteMediaClient != null) {
                mRemoteMediaClient.addListener(mRemoteMediaClientListener);
            }

            // Premium users get the "svod" trending list and all others get "avod".
            boolean loggedIn = mBackendComponent.backendSettings().getHasPremium();
            // The request runs on the io scheduler and its result arrives on the main thread. A
            // success feeds setTips and an error is only logged.
            trendingSubscription = BackendInjector.getBackendComponent().xlApi()
                    .getTrending(DEFAULT_CHROMECAST_TIPS_LIST_SIZE, loggedIn ? "svod" : "avod")
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                    .subscribe(new Action1<Response>() {
                        @Override
                        public void call(Response trendingResponse) {
                            onTrendingResponse(trendingResponse);
                        }

                        private void onTrendingResponse(Response response) {
                            setTips(response);
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            onTrendingError(throwable);
                        }

                        private void onTrendingError(Throwable throwable) {
                            Timber.e(throwable, "Error while getting trending items");
                        }
                    });
        }

        @Override
        public void onSessionStartFailed(Session session, int errorCode) {
            Timber.d("onSessionStartFailed: %s", errorCode);
        }

        @Override
        public void onSessionEnding(Session session) {
            Timber.d("onSessionEnding");
            mMediaLoaded = false;
        }

        @Override
        public void onSessionEnded(Session session, int errorCode) {
            Timber.d("onSessionEnded: %s", errorCode);
            mMediaLoaded = false;

            // createInstance is used here to get a tip manager for the stored context and channel,
            // then stop its random tips.
            ChromecastTipManager.createInstance(mCastContext, mTripleMessageChannel)
                    .stopSendingRandomTips();

            if (mRemoteMediaClient != null) {
                mRemoteMediaClient.removeListener(mRemoteMediaClientListener);
            }

            // Unsubscribes only if the request is still active, for example when the session ends
            // before the trending response arrives.
            if (trendingSubscription != null && !trendingSubscription.isUnsubscribed()) {
                trendingSubscription.unsubscribe();
            }
        }

        @Override
        public void onSessionResuming(Session session, String s) {
            Timber.d("onSessionResuming: %s", s);
        }

        @Override
        public void onSessionResumed(Session session, boolean b) {
            Timber.d("onSessionResumed: %s", b);
        }

        @Override
        public void onSessionResumeFailed(Session session, int errorCode) {
            Timber.d("onSessionResumeFailed: %s", errorCode);
        }

        @Override
        public void onSessionSuspended(Session session, int reason) {
            Timber.d("onSessionSuspended: %s", reason);
        }
    }
}
