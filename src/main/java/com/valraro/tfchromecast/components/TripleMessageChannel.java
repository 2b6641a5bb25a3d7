/*
 * Binds itself as the receiver for one custom cast namespace on the current session and relays
 * traffic between that namespace and registered MessageListeners. init must run before messages
 * can arrive. It records the session and context, replaces the namespace callback and registers
 * the session listener, and it creates a partial wake lock when given a Context. Incoming messages
 * and the asynchronous result of each sendMessage are passed on to every listener. The session
 * listener holds the wake lock while the session is started or resumed, and on ending or end it
 * unbinds the namespace through releaseSession.
 */
package com.valraro.tfchromecast.components;

import android.content.Context;
import android.os.PowerManager;
import android.util.Log;

import com.google.android.gms.cast.Cast;
import com.google.android.gms.cast.CastDevice;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.Session;
import com.google.android.gms.cast.framework.SessionManager;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.valraro.tfchromecast.callbacks.MessageListener;
import com.valraro.tfchromecast.callbacks.SessionManagerListenerAdapter;
import com.valraro.tfchromecast.errors.TFChromecastException;
import com.valraro.tfchromecast.utils.CastSessionUtils;

import java.io.IOException;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class TripleMessageChannel implements Cast.MessageReceivedCallback {
	private static final String logTag = TripleMessageChannel.class.getSimpleName();

	private static TripleMessageChannel instance;

	/**
	 * Duplicate listeners are ignored. Loops iterate over a snapshot, so a listener may add or
	 * remove listeners while it is being notified.
	 */
	private final Set<MessageListener> listeners = new CopyOnWriteArraySet<>();
	private CastSession castSession;
	private CastContext castContext;
	private PowerManager.WakeLock wakeLock;

	public static TripleMessageChannel getInstance() {
		if (instance == null) {
			instance = new TripleMessageChannel();
		}
		return instance;
	}

	public synchronized void registerMessageListener(MessageListener listener) {
		if (listener != null) {
			Log.d(logTag, "registerMessageListener:" + listener.getClass().getSimpleName());
			synchronized (listeners) {
				if (!listeners.contains(listener)) {
					listeners.add(listener);
				}
			}
		}
	}

	public synchronized void removeMessageListener(MessageListener listener) {
		if (listener != null) {
			Log.d(logTag, "removeMessageListener:" + listener.getClass().getSimpleName());
			synchronized (listeners) {
				listeners.remove(listener);
			}
		}
	}

	@Override
	public void onMessageReceived(CastDevice castDevice, String namespace, final String json) {
		Log.d(logTag, "onMessageReceived: " + namespace + ", " + json);
		synchronized (listeners) {
			for (MessageListener listener : listeners) {
				listener.onMessageReceived(castDevice, namespace, json);
			}
		}
	}

	/**
	 * Without a Context, no wake lock is created or touched.
	 */
	public void init(final CastContext castContext) {
		init(castContext, null);
	}

	public void init(final CastContext castContext, final Context context) {
		final CastSession castSession = CastSessionUtils.getCurrentCastSession(castContext);
		// With no current session, init returns before changing any field, so a previous binding
		// stays as it was.
		if (castSession == null) {
			Log.e(logTag, "Exception while creating channel, castSession == null");
			return;
		}

		if (context != null) {
			// A held lock is released before it is replaced. The new lock is not reference
			// counted, so one release frees it however often it was acquired.
			if (this.wakeLock != null && this.wakeLock.isHeld()) {
				this.wakeLock.release();
			}
			this.wakeLock = ((PowerManager)context.getApplicationContext().getSystemService(Context.POWER_SERVICE))
					.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, TripleMessageChannel.class.getName());
			this.wakeLock.setReferenceCounted(false);
			// The session is already current here, so its start event has passed.
			if (castSession.isConnected()) {
				// After this point, sessionListener makes the later acquire and release calls.
				this.wakeLock.acquire();
			}
		}

		this.castSession = castSession;
		this.castContext = castContext;

		try {
			// Clears any callback already bound to the namespace, ignoring errors, before binding
			// this instance.
			removeMessageCallbacks(castSession);
			castSession.setMessageReceivedCallbacks("urn:x-cast:nl.triple.chromecast.custom", this);

			SessionManager sessionManager = CastSessionUtils.getSessionManager(castContext);
			if (sessionManager != null) {
				// Removing before adding keeps a single registration of sessionListener across
				// repeated init calls.
				sessionManager.removeSessionManagerListener(sessionListener);
				sessionManager.addSessionManagerListener(sessionListener);
			}
		} catch (IOException | IllegalStateException e) {
			Log.e(logTag, "Exception while creating channel", e);
		}
	}

	private SessionManagerListenerAdapter sessionListener = new SessionManagerListenerAdapter() {
		@Override
		public void onSessionStarted(Session session, String sessionId) {
			if (wakeLock != null) {
				wakeLock.acquire();
			}
		}

		@Override
		public void onSessionResumed(Session session, boolean wasSuspended) {
			if (wakeLock != null && !wakeLock.isHeld()) {
				wakeLock.acquire();
			}
		}

		@Override
		public void onSessionSuspended(Session session, int reason) {
			if (wakeLock != null && wakeLock.isHeld()) {
				wakeLock.release();
			}
		}

		@Override
		public void onSessionEnding(Session session) {
			// Runs on ending and again on ended; the second call finds both fields null and does
			// nothing.
			releaseSession();

			if (wakeLock != null && wakeLock.isHeld()) {
				wakeLock.release();
			}
		}

		@Override
		public void onSessionEnded(Session session, int error) {
			releaseSession();

			if (wakeLock != null && wakeLock.isHeld()) {
				wakeLock.release();
			}
		}
	};

	/**
	 * Errors are dropped because this only clears a binding that may be absent before a new one is
	 * set.
	 */
	private void removeMessageCallbacks(CastSession castSession) {
		try {
			castSession.removeMessageReceivedCallbacks("urn:x-cast:nl.triple.chromecast.custom");
		} catch (IOException | IllegalStateException e) {
			// Swallow exception
		}
	}

	/**
	 * Throws 2000 for a null session and wraps any failure while starting the send as 2001.
	 * Otherwise it returns at once, and the outcome reaches listeners later through the result
	 * callback.
	 */
	public void sendMessage(final CastSession castSession, final String message) throws TFChromecastException {
		if (castSession == null) {
			throw new TFChromecastException(2000, "Exception while sending message, castSession == null");
		}
		try {
			PendingResult<Status> result = castSession.sendMessage("urn:x-cast:nl.triple.chromecast.custom", message);
			result.setResultCallback(new ResultCallback<Status>() {
				@Override
				public void onResult(Status status) {
					onSendResult(status);
				}

				public void onSendResult(Status status) {
					// On success each listener gets onMessageSend; on any other status each gets
					// onMessageSendError with that status.
					if (status.isSuccess()) {
						Log.d(logTag, "onMessageSend: " + message);
						synchronized (listeners) {
							for (MessageListener listener : listeners) {
								listener.onMessageSend(message);
							}
						}
					} else {
						Log.e(logTag, "Sending message failed");
						synchronized (listeners) {
							for (MessageListener listener : listeners) {
								listener.onMessageSendError(message, status);
							}
						}
					}
				}
			});
		} catch (Exception e) {
			throw new TFChromecastException(2001, "Exception while sending message", e);
		}
	}

	/**
	 * Unbinds the namespace, unregisters sessionListener and clears both fields, so init must run
	 * again before the channel receives anything. An exception in the first step skips the rest
	 * and leaves both fields set.
	 */
	private void releaseSession() {
		try {
			if (castSession != null) {
				castSession.removeMessageReceivedCallbacks("urn:x-cast:nl.triple.chromecast.custom");
				castSession = null;
			}
			if (castContext != null) {
				castContext.getSessionManager().removeSessionManagerListener(sessionListener);
				castContext = null;
			}
		} catch (IOException | IllegalStateException e) {
			Log.e(logTag, "Exception while closing channel", e);
		}
	}
}
