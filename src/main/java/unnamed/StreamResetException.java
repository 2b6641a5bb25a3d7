/*
 * IOException for a reset stream that keeps the error code both in its message and as a field.
 */
package unnamed;

import java.io.IOException;

public final class StreamResetException extends IOException {
    public final ErrorCode2 errorCode;

    public StreamResetException(ErrorCode2 errorCode) {
        super("stream was reset: " + errorCode);
        this.errorCode = errorCode;
    }
}
