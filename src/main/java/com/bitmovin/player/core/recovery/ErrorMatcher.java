/*
 * Checks whether an xf3, or any throwable suppressed by it, is an xf3 whose h value equals the
 * given code. The match also requires t15.h to hold for the outer exception's m value and the
 * given format.
 */
package com.bitmovin.player.core.recovery;

import java.util.Arrays;

import unnamed.jg7;
import unnamed.t15;
import unnamed.xf3;
import unnamed.y04;

public abstract class ErrorMatcher {
    public static final boolean matches(xf3 exception, int errorCode, y04 format) {
        return hasMatchingSuppressed(exception, errorCode, format);
    }

    private static final boolean hasMatchingSuppressed(xf3 exception, int errorCode, y04 format) {
        Throwable[] suppressed = exception.getSuppressed();
        int length = suppressed.length;
        // The exception itself is checked together with its suppressed errors
        Object[] errors = Arrays.copyOf(suppressed, length + 1);
        errors[length] = exception;
        for (Object error : errors) {
            Throwable th = (Throwable) error;
            jg7 playbackError = th instanceof xf3 ? (xf3) th : null;
            // The format test always uses the outer exception rather than the candidate, so it
            // gives the same answer on every pass.
            if (playbackError != null && playbackError.h == errorCode && t15.h(exception.m, format)) {
                return true;
            }
        }
        return false;
    }
}
