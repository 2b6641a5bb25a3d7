/*
 * Declares a sink taking chunks, each with a header, a long, a byte stream and a boxed Long, plus
 * a finish call.
 */
package unnamed;

import java.io.ByteArrayInputStream;

public interface ChunkSink {
    boolean writeChunk(final ChunkHeader p0, final long p1, final ByteArrayInputStream p2, final Long p3);

    void finish();
}
