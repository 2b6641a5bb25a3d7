/*
 * Shares two constant byte arrays, one empty and one holding a single zero byte; the arrays stay
 * mutable, so callers must not write into them.
 */
package unnamed;

public abstract class ByteConstants implements ByteProvider {
    public static final byte[] EMPTY_BYTES = new byte[0];
    public static final byte[] ZERO_BYTE = new byte[]{0};

}
