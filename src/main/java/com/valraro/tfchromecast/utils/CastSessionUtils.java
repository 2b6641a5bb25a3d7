package com.valraro.tfchromecast.utils;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.SessionManager;

/**
 * Null-tolerant accessors: a null CastContext gives null at each step.
 */
public class CastSessionUtils {

    private CastSessionUtils() {
    }

    public static SessionManager getSessionManager(CastContext castContext) {
        return castContext == null ? null : castContext.getSessionManager();
    }

    public static CastSession getCurrentCastSession(CastContext castContext) {
        SessionManager sessionManager = getSessionManager(castContext);
        return sessionManager == null ? null : sessionManager.getCurrentCastSession();
    }

    /**
     * Tries to end the current session
     *
     * @return {@code false} if no session manager is available,
     * {@code true} otherwise. Note that {@code true} does not mean that a session was actually stopped, just that a
     * stop attempt was made.
     */
    public static boolean endCurrentSession(CastContext castContext) {
        SessionManager sessionManager = getSessionManager(castContext);
        boolean hasCurrentSession = false;
        if (sessionManager != null) {
            // false means the receiver application keeps running; only this sender's session is
            // ended.
            sessionManager.endCurrentSession(false);
            hasCurrentSession = true;
        }
        // This reports that a stop was requested, not that a session existed.
        return hasCurrentSession;
    }

}
