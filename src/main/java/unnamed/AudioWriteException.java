/*
 * Carries the error code of a failed audio write, extra details, and whether retrying may help.
 * The message is built from the code and a fixed prefix.
 */
package unnamed;

public final class AudioWriteException extends Exception {
    public final boolean retryable;
    public final BoxData details;
    public final int errorCode;

    public AudioWriteException(int errorCode, BoxData details, boolean retryable) {
        super(StringUtils.concat(errorCode, "AudioTrack write failed: "));
        this.retryable = retryable;
        this.errorCode = errorCode;
        this.details = details;
    }
}
