/*
 * Classifies Throwables by walking their cause chains. It detects connection failures,
 * out-of-space errors and failures accepted by the Unsupported matcher. The chain walks stop at
 * the end of the chain or when they reach the starting throwable again.
 */
package com.bitmovin.player.core.deficiency;

import android.system.ErrnoException;
import android.system.OsConstants;

import java.net.ConnectException;
import java.net.UnknownHostException;

import unnamed.Unsupported;

public abstract class ErrorUtils {

    public interface ThrowableMatcher {
        boolean matches(Object throwable);
    }

    private static boolean isConnectionException(Throwable th) {
        return (th instanceof UnknownHostException) || (th instanceof ConnectException);
    }

    // Walks the cause chain until a cause matches; stops if the chain loops back to the first throwable.
    public static boolean findMatchingCause(Throwable firstThrowable, ThrowableMatcher matcher) {
        Throwable cause = firstThrowable;
        // Checks the starting throwable itself first, then each cause in turn. A chain that loops
        // back to a cause other than the first one is not detected here.
        while (!matcher.matches(cause)) {
            if (cause.getCause() == null) {
                return false;
            }
            cause = cause.getCause();
            if (cause == firstThrowable) {
                return false;
            }
        }
        return true;
    }

    public static Throwable getRootCause(Throwable throwable) {
        Throwable cause = throwable;
        while (cause.getCause() != null) {
            cause = cause.getCause();
            // Stops if the chain returns to the input throwable, which is then returned as the
            // root.
            if (cause == throwable) {
                break;
            }
        }
        return cause;
    }

    /**
     * Only the throwable itself is checked, not its causes.
     */
    public static boolean isConnectionFailure(Throwable error) {
        return isConnectionException(error);
    }

    public static boolean isNoSpaceError(Throwable th) {
        if (th == null) {
            return false;
        }
        Throwable rootCause = getRootCause(th);
        // When the root cause is an ErrnoException, only its errno decides. The message fallback
        // is used only for other root types, and it reads the outer throwable's message rather
        // than the root's.
        if (rootCause instanceof ErrnoException) {
            return ((ErrnoException) rootCause).errno == OsConstants.ENOSPC;
        }
        return th.getMessage() != null && th.getMessage().contains("ENOSPC");
    }

    public static boolean isRecoverableFailure(Throwable e) {
        return findMatchingCause(e, new Unsupported());
    }
}
