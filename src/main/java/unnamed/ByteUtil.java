/*
 * Holds shared charset and empty-array constants, a null check that hands its throw to
 * KeyManagerAdapter, and a long hash helper; the static block fills the constants when the class
 * first loads.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

public abstract class ByteUtil {

    public static final Charset UTF_8;
    public static final byte[] EMPTY_BYTES;

    public static void checkNotNull(Object object, String message) {
        if (object == null)
            KeyManagerAdapter.throwNullPointer(message);
    }

    public static int hashLong(long value) {
        // XOR folds the high 32 bits into the low 32 before the cast, e.g. 0x100000001L gives
        // 0x100000000L, which casts to 0.
        return (int) (value ^ (value >>> 32));
    }

    static {
        Charset.forName("US-ASCII");
        UTF_8 = Charset.forName("UTF-8");
        Charset.forName("ISO-8859-1");
        EMPTY_BYTES = new byte[0];

        ByteBuffer.wrap(EMPTY_BYTES);
        BufferReader reader = new BufferReader(EMPTY_BYTES, 0, 0, false);
        // A ReadException from seeking the empty reader is rethrown as IllegalArgumentException,
        // so class initialization fails.
        try {
            reader.seek(0);
        } catch (ReadException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
