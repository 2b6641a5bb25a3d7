/*
 * Every callback body is empty, so a subclass sees only the events it overrides, and the rest are
 * ignored. The Session type parameter lets the adapter listen to sessions of any kind.
 */
package com.valraro.tfchromecast.callbacks;

import com.google.android.gms.cast.framework.Session;
import com.google.android.gms.cast.framework.SessionManagerListener;

/**
 * No-op implementation, so a listener overrides only the session callbacks it needs.
 */
public class SessionManagerListenerAdapter implements SessionManagerListener<Session> {
	@Override
	public void onSessionStarting(Session session) {
	}

	@Override
	public void onSessionStarted(Session session, String sessionId) {
	}

	@Override
	public void onSessionStartFailed(Session session, int error) {
	}

	@Override
	public void onSessionEnding(Session session) {
	}

	/**
	 * The error and reason codes come from the cast framework and are passed through unread here.
	 */
	@Override
	public void onSessionEnded(Session session, int error) {
	}

	@Override
	public void onSessionResuming(Session session, String sessionId) {
	}

	@Override
	public void onSessionResumed(Session session, boolean wasSuspended) {
	}

	@Override
	public void onSessionResumeFailed(Session session, int error) {
	}

	@Override
	public void onSessionSuspended(Session session, int reason) {
	}
}
