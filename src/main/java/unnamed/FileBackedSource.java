/*
 * Gives lazy, buffered read access to one file through a file-system handle. source opens and
 * buffers the file on its first call and returns that same buffered source afterwards. close marks
 * the object closed and quietly closes that source and the optional extra Closeable. Both methods
 * are synchronized, so they share cachedSource and isClosed under one lock.
 */
package unnamed;

import java.io.Closeable;

public final class FileBackedSource extends HttpClient {
    public final FileSystemHandle fileSystem;
    public final String mimeType;
    public boolean isClosed;
    public BufferedFileSource cachedSource;
    public final Closeable closeable;
    public final FilePath path;

    public FileBackedSource(FilePath path, FileSystemHandle fileSystem, String mimeType, Closeable closeable) {
        this.path = path;
        this.fileSystem = fileSystem;
        this.mimeType = mimeType;
        this.closeable = closeable;
    }

    @Override
    public final ColorSpaceConverter metadata() {
        return null;
    }

    @Override
    public final synchronized void close() {
        this.isClosed = true;
        BufferedFileSource source = this.cachedSource;
        if (source != null) {
            ImageUtils.closeQuietly(source);
        }
        Closeable closeable = this.closeable;
        if (closeable != null) {
            ImageUtils.closeQuietly(closeable);
        }
    }

    @Override
    public final synchronized BufferedByteSource source() {
        // Once closed, every later call fails with IllegalStateException instead of reopening the
        // file.
        if (this.isClosed) {
            throw new IllegalStateException("closed".toString());
        }
        BufferedFileSource source = this.cachedSource;
        if (source != null) {
            return source;
        }
        BufferedFileSource buffered = SourceUtils.buffer(this.fileSystem.source(this.path));
        this.cachedSource = buffered;
        return buffered;
    }
}
