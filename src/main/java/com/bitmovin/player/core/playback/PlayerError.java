/*
 * Immutable holder that pairs an ErrorCode with a data object and a message; all three are set
 * once in the constructor and only read through getters.
 */
package com.bitmovin.player.core.playback;

import com.bitmovin.player.api.deficiency.ErrorCode;

final class PlayerError {
    private final ErrorCode errorCode;
    private final Object data;
    private final String message;

    public PlayerError(ErrorCode errorCode, Object data, String message) {
        super();
        this.errorCode = errorCode;
        this.data = data;
        this.message = message;
    }

    public final Object getData() {
        return this.data;
    }

    public final ErrorCode getErrorCode() {
        return this.errorCode;
    }

    public final String getMessage() {
        return this.message;
    }
}
