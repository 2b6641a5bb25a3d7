package unnamed;

import java.nio.ByteBuffer;

public abstract class MessageFrames {
    public static final ByteChunk EMPTY_FRAME = ByteChunk.of(new byte[0]);

    // 5-byte header: a flag byte followed by the big-endian length
    public static final ByteChunk uncompressedFrame(int length) {
        return ByteChunk.of(ByteBuffer.allocate(5).put((byte) 0).putInt(length).array());
    }

    public static final ByteChunk compressedFrame(int size) {
        return ByteChunk.of(ByteBuffer.allocate(5).put((byte) 1).putInt(size).array());
    }
}
