package unnamed;

import java.nio.ByteBuffer;

public interface BufferedSizeReader {
    // Stored bitmap length, or -1 when the entry is absent.
    static long sizeOf(BufferedSizeReader metadataHolder) {
        byte[] lengthBytes = (byte[]) ((MetadataHolder) metadataHolder).metadata.get("bmp_len");
        if (lengthBytes != null) {
            // Reads the first 8 bytes as a big-endian long. An array shorter than 8 bytes throws
            // BufferUnderflowException.
            return ByteBuffer.wrap(lengthBytes).getLong();
        }
        return -1L;
    }
}
