/*
 * Exception for a failed decoder, built from an IllegalStateException and optional codec info.
 */
package unnamed;

import android.media.MediaCodec;

public class DecoderException extends PlaybackDecodeException {

    public final int errorCode;

    public DecoderException(IllegalStateException ex, CodecInfo codecInfo) {
        // A null codecInfo yields the message "Decoder failed: null".
        super(new StringBuilder("Decoder failed: ").append(codecInfo == null ? null : codecInfo.name).toString(), ex, 0);
        boolean isCodecException = ex instanceof MediaCodec.CodecException;
        if (isCodecException) {
            ((MediaCodec.CodecException) ex).getDiagnosticInfo();
        }
        // Takes the platform codec error code only for a MediaCodec.CodecException cause,
        // otherwise 0.
        this.errorCode = isCodecException ? ((MediaCodec.CodecException) ex).getErrorCode() : 0;
    }
}
