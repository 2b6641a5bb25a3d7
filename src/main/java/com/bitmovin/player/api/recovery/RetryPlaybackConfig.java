/*
 * Value holder for a retry playback callback, with equality, hash and text form all derived from
 * that single callback.
 */
package com.bitmovin.player.api.recovery;

import unnamed.ObjectsUtil;

/**
 * Configuration for retry playback.
 */
public final class RetryPlaybackConfig {

    private final RetryPlaybackCallback retryPlaybackCallback;

    public RetryPlaybackConfig(RetryPlaybackCallback retryPlaybackCallback) {
        this.retryPlaybackCallback = retryPlaybackCallback;
    }

    public final RetryPlaybackCallback getRetryPlaybackCallback() {
        return this.retryPlaybackCallback;
    }

    @Override
    public String toString() {
        return "RetryPlaybackConfig(retryPlaybackCallback=" + this.retryPlaybackCallback + ")";
    }

    @Override
    public int hashCode() {
        // Equal configs share an equal callback, so delegating to the callback's hash keeps
        // hashCode consistent with equals.
        return this.retryPlaybackCallback.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!ObjectsUtil.areEqual(RetryPlaybackConfig.class, other != null ? other.getClass() : null)) {
            return false;
        } else {
            RetryPlaybackConfig otherConfig = (RetryPlaybackConfig)other;
            return ObjectsUtil.areEqual(this.retryPlaybackCallback, otherConfig.retryPlaybackCallback);
        }
    }
}
