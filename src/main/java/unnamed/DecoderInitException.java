/*
 * Checked exception for a failed media decoder initialization, carrying the MIME type, a
 * recoverable flag, optional codec info and a diagnostic string.
 */
package unnamed;

public final class DecoderInitException extends Exception {
    public final String diagnosticInfo;
    public final String mimeType;
    public final boolean isRecoverable;
    public final CodecInfo codecInfo;

    public DecoderInitException(ErrorInfo errorInfo, DecoderParams decoderParams, boolean sameMode, int errorCode) {
        // The diagnostic string ends in the absolute error code, with "neg_" before it when the
        // code is negative: -5 gives "..._neg_5" and 7 gives "..._7". decoderParams becomes the
        // cause, and codec info is null.
        this("Decoder init failed: [" + errorCode + "], " + errorInfo, decoderParams, errorInfo.mimeType, sameMode, null,
                "androidx.media3.exoplayer.mediacodec.MediaCodecRenderer_" + (errorCode < 0 ? "neg_" : "") + Math.abs(errorCode));
    }

    public DecoderInitException(String message, Throwable cause, String mimeType, boolean isRecoverable, CodecInfo codecInfo, String diagnosticInfo) {
        super(message, cause);
        this.mimeType = mimeType;
        this.isRecoverable = isRecoverable;
        this.codecInfo = codecInfo;
        this.diagnosticInfo = diagnosticInfo;
    }
}
