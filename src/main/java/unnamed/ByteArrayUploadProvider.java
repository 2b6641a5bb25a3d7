/*
 * Supplies a fixed byte array as a request body to the Cronet upload API, using a read position
 * that each read advances and a rewind resets to zero.
 */
package unnamed;

import java.nio.ByteBuffer;

import org.chromium.net.UploadDataProvider;
import org.chromium.net.UploadDataSink;

public final class ByteArrayUploadProvider extends UploadDataProvider {
    public final byte[] data;
    public int position;

    public ByteArrayUploadProvider(byte[] data) {
        this.data = data;
    }

    @Override
    public final long getLength() {
        return this.data.length;
    }

    @Override
    public final void read(UploadDataSink uploadDataSink, ByteBuffer byteBuffer) {
        int remaining = byteBuffer.remaining();
        byte[] data = this.data;
        // Copies only as much as the buffer can hold; for example, 10 bytes through a buffer with
        // 4 bytes free arrive as reads of 4, 4 and 2.
        int min = Math.min(remaining, data.length - this.position);
        byteBuffer.put(data, this.position, min);
        this.position += min;
        uploadDataSink.onReadSucceeded(false);
    }

    @Override
    public final void rewind(UploadDataSink uploadDataSink) {
        this.position = 0;
        uploadDataSink.onRewindSucceeded();
    }
}
