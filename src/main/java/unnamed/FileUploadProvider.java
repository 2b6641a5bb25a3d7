/*
 * Feeds a file to Cronet as an upload body, opening the file's channel lazily on first need and
 * reusing it for length, reads and rewinds. The channel is published through a volatile field with
 * double-checked locking, so concurrent first calls open the source once. close releases the
 * channel only if it was opened.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

import org.chromium.net.UploadDataProvider;
import org.chromium.net.UploadDataSink;

public final class FileUploadProvider extends UploadDataProvider {
    public final FileSource source;
    public final Object lock = new Object();
    public volatile FileChannel channel;

    public FileUploadProvider(FileSource source) {
        this.source = source;
    }

    @Override
    public final void close() throws IOException {
        FileChannel ch = this.channel;
        if (ch != null) {
            ch.close();
        }
    }

    /**
     * The unlocked read is the fast path; the second read under the lock stops two threads that
     * both saw null from opening the source twice, and volatile makes the stored channel visible
     * to other threads.
     */
    public final FileChannel openChannel() throws IOException {
        FileChannel ch = this.channel;
        if (ch == null) {
            synchronized (this.lock) {
                ch = this.channel;
                if (ch == null) {
                    ch = this.source.open();
                    this.channel = ch;
                }
            }
        }
        return ch;
    }

    @Override
    public final long getLength() throws IOException {
        return openChannel().size();
    }

    @Override
    public final void read(UploadDataSink sink, ByteBuffer buffer) throws IOException {
        // Cronet must hand over a buffer with room; an empty one is rejected through
        // CoroutineError.fail.
        if (buffer.hasRemaining()) {
            FileChannel ch = openChannel();
            int totalRead = 0;
            // Repeats reads only while nothing has arrived, stopping at the first read that
            // returns bytes or at end of file (-1), so one call may fill only part of the buffer.
            while (true) {
                if (totalRead != 0) {
                    break;
                }
                int read = ch.read(buffer);
                if (read == -1) {
                    break;
                }
                totalRead += read;
            }
            // Passes false as the finalChunk flag, as Cronet requires for uploads whose length
            // comes from getLength.
            sink.onReadSucceeded(false);
            return;
        }
        CoroutineError.fail("Cronet passed a buffer with no bytes remaining");
    }

    @Override
    public final void rewind(UploadDataSink sink) throws IOException {
        // Returns to the start of the file so Cronet can send the body again, for example after a
        // redirect.
        openChannel().position(0L);
        sink.onRewindSucceeded();
    }
}
