/*
 * Single-method interface: read takes a byte array and two ints, returning an int.
 */
package unnamed;

public interface ByteReader {
    int read(byte[] bArr, int i, int i2);
}
