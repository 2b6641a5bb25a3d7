/*
 * Sends a randomly chosen tip string to the receiver over the custom message channel while a cast
 * session is held, one tip every PER_TIP_LENGHT_MILLIS (6000 ms). A self-reposting Runnable on a
 * main-looper Handler drives the loop. A session start begins the loop only when the player is not
 * visible, and media status updates start or stop it. Session ending or end also stops it. The
 * session listener keeps castSession current, and castRandomTip needs that session to send
 * anything. One shared instance is made by createInstance and read back by getInstance.
 */
package com.valraro.tfchromecast.components;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.Session;
import com.google.android.gms.cast.framework.SessionManager;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.valraro.tfchromecast.callbacks.RemoteMediaClientListenerAdapter;
import com.valraro.tfchromecast.callbacks.SessionManagerListenerAdapter;
import com.valraro.tfchromecast.errors.TFChromecastException;
import com.valraro.tfchromecast.utils.CastSessionUtils;
import com.valraro.tfchromecast.utils.MediaStateUtils;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class ChromecastTipManager {
	private static final String logTag = ChromecastTipManager.class.getSimpleName();
	public static final int PER_TIP_LENGHT_MILLIS = 6000;

	private CastContext castContext;
	private TripleMessageChannel messageChannel;
	private final List<String> tips = new ArrayList<>();
	private SecureRandom random;
	private Handler handler;
	private boolean playerVisible;
	private CastSession castSession;
	private SessionManager sessionManager;
	private RemoteMediaClient remoteMediaClient;

	static ChromecastTipManager instance;

	private SessionManagerListenerAdapter sessionListener = new SessionManagerListenerAdapter() {
		@Override
		public void onSessionStarted(Session session, String sessionId) {
			if (session instanceof CastSession)
				castSession = (CastSession) session;

			if (!playerVisible) {
				startSendingRandomTips();
			}
		}

		@Override
		public void onSessionEnding(Session session) {
			castSession = null;
			stopSendingRandomTips();
		}

		@Override
		public void onSessionEnded(Session session, int error) {
			castSession = null;
			stopSendingRandomTips();
		}
	};

	public ChromecastTipManager(CastContext castContext, TripleMessageChannel messageChannel) {
		this.handler = new Handler(Looper.getMainLooper());
		this.castContext = castContext;
		this.messageChannel = messageChannel;

		sessionManager = CastSessionUtils.getSessionManager(castContext);
		if (sessionManager != null) {
			sessionManager.addSessionManagerListener(sessionListener);
			castSession = sessionManager.getCurrentCastSession();
		}

		remoteMediaClient = MediaStateUtils.getRemoteMediaClient(castContext);
		if (remoteMediaClient != null) {
			remoteMediaClient.addListener(mediaClientListener);
		}
	}

	/**
	 * Field initializers run before the constructor body, so this listener is already set when the
	 * constructor registers it.
	 */
	private RemoteMediaClientListenerAdapter mediaClientListener = new RemoteMediaClientListenerAdapter() {
		@Override
		public void onStatusUpdated() {
			int mediaStatus = MediaStateUtils.getMediaStatus(castContext);
			// A status of exactly 1 restarts the loop, and any other value stops it.
			if (mediaStatus == 1) {
				startSendingRandomTips();
			} else {
				stopSendingRandomTips();
			}
		}
	};

	/**
	 * Only the first call builds the instance; later calls return that instance and ignore their
	 * arguments.
	 */
	public static ChromecastTipManager createInstance(CastContext castContext, TripleMessageChannel messageChannel) {
		if (instance == null) {
			instance = new ChromecastTipManager(castContext, messageChannel);
		}
		return instance;
	}

	public static ChromecastTipManager getInstance() {
		if (instance == null) {
			Log.e(logTag, "Should create instance via createInstance()");
			throw new IllegalStateException("Should create instance via createInstance()");
		}
		return instance;
	}

	/**
	 * Replaces the whole list and stores each element as its toString text. An unreadable element
	 * aborts the call, leaving only the entries read before it.
	 */
	public void setTips(final JSONArray jsonArray) throws TFChromecastException {
		tips.clear();
		for (int i = 0; i < jsonArray.length(); i++) {
			try {
				tips.add(jsonArray.get(i).toString());
			} catch (JSONException e) {
				throw new TFChromecastException(3000, e);
			}
		}
	}

	/**
	 * This flag is read only when a session starts, so changing it does not stop a loop that is
	 * already running.
	 */
	public void setPlayerIsVisible(final boolean playerIsVisible) {
		playerVisible = playerIsVisible;
	}

	private Runnable tipRunnable = new Runnable() {
		@Override
		public void run() {
			try {
				castRandomTip();
			} catch (TFChromecastException e) {
				Log.e(logTag, "Could not cast random tip, " + e.getMessage());
			}
			// Reposts itself whether or not the send failed, so the loop runs until
			// removeCallbacks cancels it.
			handler.postDelayed(tipRunnable, PER_TIP_LENGHT_MILLIS);
		}
	};

	public void stopSendingRandomTips() {
		handler.removeCallbacks(tipRunnable);
	}

	public void startSendingRandomTips() {
		// Only one tip loop may run at a time
		handler.removeCallbacks(tipRunnable);
		handler.post(tipRunnable);
	}

	protected void castRandomTip() throws TFChromecastException {
		// With no tips the loop keeps ticking but sends nothing.
		if (castContext == null || tips.isEmpty())
			return;

		// Pick random tip from list
		if (random == null) {
			random = new SecureRandom();
		}

		random.setSeed(new Date().getTime());

		// For example, with 3 tips and nextInt giving 7, the index is 7 % 3 = 1, which picks the
		// second tip.
		int index = Math.abs(random.nextInt()) % tips.size();
		// Without a session nothing is sent, so sendMessage never receives a null session from
		// this method.
		if (messageChannel != null && castSession != null) {
			messageChannel.sendMessage(castSession, tips.get(index));
		}
	}
}
