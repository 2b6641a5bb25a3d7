/*
 * Mutable holder pairing a MediaCodec.CryptoInfo with a buffer's offset, size, presentation time
 * and flags.
 */
package unnamed;

import android.media.MediaCodec;

public final class CryptoBuffer {
    public final MediaCodec.CryptoInfo cryptoInfo = new MediaCodec.CryptoInfo();
    
    public int offset;
    
    public int size;
    
    public long presentationTimeUs;
    
    public int flags;
}
