/*
 * Extends media3's DataReader with exact reads, peeks, skips, advances, position queries and reset
 * over a byte source. The boolean variants take an allowEnd flag and report their outcome.
 */
package unnamed;

import androidx.media3.common.DataReader;

public interface StreamInput extends DataReader {
    boolean tryRead(byte[] buffer, int offset, int length, boolean allowEnd);

    void readInto(int count, byte[] buffer, int offset);

    boolean tryPeek(byte[] buffer, int offset, int length, boolean allowEnd);

    long getOffset();

    void advance(int count);

    int readAvailable(int count, byte[] buffer, int offset);

    int skip(int count);

    long getLength();

    long getPosition();

    void reset();

    void skipExactly(int count);

    boolean tryAdvance(int count, boolean allowEnd);

    void readFully(byte[] buffer, int offset, int length);
}
