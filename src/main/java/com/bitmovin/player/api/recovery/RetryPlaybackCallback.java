/*
 * Callback asked on a playback error to return the retry action for the given context.
 */
package com.bitmovin.player.api.recovery;

public interface RetryPlaybackCallback {
    RetryPlaybackAction onPlaybackError(RetryPlaybackContext retryPlaybackContext);
}
