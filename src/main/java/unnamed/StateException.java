/*
 * Decoder failure subtype that passes an IllegalStateException and codec info to its parent.
 */
package unnamed;

public final class StateException extends DecoderFailureException {
    public StateException(IllegalStateException illegalStateException, CodecInfo codecInfo) {
        super(illegalStateException, codecInfo);
    }
}
