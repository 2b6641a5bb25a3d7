/*
 * Adapter for cast session callbacks. Every SessionListener method except onSessionStarted casts
 * its RemoteSession to RemoteCastSession and forwards it to a hook with a shorter name. All of
 * those hooks do nothing by default, so subclasses must implement onSessionStarted and override
 * only the hooks they need.
 */
package com.bitmovin.player.core.casting;

import unnamed.RemoteCastSession;
import unnamed.RemoteSession;
import unnamed.SessionListener;

public abstract class CastSessionListener implements SessionListener {
    /**
     * Left abstract, so it receives the plain RemoteSession with no cast and no empty default.
     */
    @Override
    public abstract void onSessionStarted(RemoteSession session, String sessionId);

    public void onResumeFailed(RemoteCastSession session, int statusCode) {
    }

    public void onResumed(RemoteCastSession session, boolean wasSuspended) {
    }

    public void onResuming(RemoteCastSession session, String sessionId) {
    }

    public void onStartFailed(RemoteCastSession session, int statusCode) {
    }

    public void onStarting(RemoteCastSession session) {
    }

    public void onSuspended(RemoteCastSession session, int statusCode) {
    }

    @Override
    public void onSessionEnded(RemoteSession session, int error) {
        // The cast throws ClassCastException if the session passed in is not a RemoteCastSession.
        // Every other forwarding method below follows the same rule.
        onEnded((RemoteCastSession) session, error);
    }

    @Override
    public void onSessionEnding(RemoteSession session) {
        onEnding((RemoteCastSession) session);
    }

    @Override
    public void onSessionResumeFailed(RemoteSession session, int statusCode) {
        onResumeFailed((RemoteCastSession) session, statusCode);
    }

    @Override
    public void onSessionResumed(RemoteSession session, boolean wasSuspended) {
        onResumed((RemoteCastSession) session, wasSuspended);
    }

    @Override
    public void onSessionResuming(RemoteSession session, String sessionId) {
        onResuming((RemoteCastSession) session, sessionId);
    }

    @Override
    public void onSessionStartFailed(RemoteSession session, int statusCode) {
        onStartFailed((RemoteCastSession) session, statusCode);
    }

    @Override
    public void onSessionStarting(RemoteSession session) {
        onStarting((RemoteCastSession) session);
    }

    @Override
    public void onSessionSuspended(RemoteSession session, int statusCode) {
        onSuspended((RemoteCastSession) session, statusCode);
    }

    /**
     * Default no-op hook. Error and status codes arrive unchanged from the SessionListener call.
     */
    public void onEnded(RemoteCastSession session, int error) {
    }

    public void onEnding(RemoteCastSession session) {
    }
}
