/*
 * Wraps an input stream in one of two modes chosen by the constructor. Mode 0 hands out at most a
 * fixed number of bytes and reports end of stream once that budget is used; its mark and reset
 * restore the budget together with the stream position. Mode 1 passes everything through and
 * counts the bytes returned by its read methods.
 */
package unnamed;

import java.io.BufferedInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class LimitedInputStream extends FilterInputStream {
    // 0: reads are capped at remaining bytes; 1: plain pass-through that counts bytes read in markPosition.
    public final int mode;
    public long markPosition;
    public long remaining;

    /**
     * Mode 0 with a budget of 1048577 bytes; markPosition -1 means no mark has been set yet.
     */
    public LimitedInputStream(InputStream inputStream) {
        super(inputStream);
        this.mode = 0;
        this.markPosition = -1L;
        this.remaining = 1048577L;
    }

    /**
     * Mode 1: markPosition starts at 0 and grows by each byte count returned from read, while skip
     * delegates without counting.
     */
    public LimitedInputStream(BufferedInputStream bufferedInputStream, long length) {
        super(bufferedInputStream);
        this.mode = 1;
        this.remaining = length;
    }

    @Override
    public final int read() throws IOException {
        switch (mode) {
            case 0: {
                // An exhausted budget reports end of stream without reading from the wrapped
                // stream.
                if (this.remaining == 0) {
                    return -1;
                }
                int read = in.read();
                if (read != -1) {
                    this.remaining--;
                }
                return read;
            }
            default: {
                int read = super.read();
                if (read != -1) {
                    this.markPosition += 1L;
                }
                return read;
            }
        }
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        switch (mode) {
            case 0: {
                long left = this.remaining;
                if (left == 0) {
                    return -1;
                }
                // The request is cut to remaining, so no read passes the cap. The min fits in an
                // int because it is at most length.
                int read = in.read(buffer, offset, (int) Math.min(length, left));
                if (read != -1) {
                    this.remaining -= read;
                }
                return read;
            }
            default: {
                int read = super.read(buffer, offset, length);
                if (read != -1) {
                    this.markPosition += (long) read;
                }
                return read;
            }
        }
    }

    @Override
    public long skip(long n) throws IOException {
        switch (mode) {
            case 0: {
                // Skips at most the remaining bytes and charges only what the wrapped stream
                // actually skipped.
                long skip = in.skip(Math.min(n, this.remaining));
                this.remaining -= skip;
                return skip;
            }
            default:
                return super.skip(n);
        }
    }

    @Override
    public int available() throws IOException {
        switch (mode) {
            case 0:
                // Never reports more than the budget; the result fits in an int because it is at
                // most in.available().
                return (int) Math.min(in.available(), this.remaining);
            default:
                return super.available();
        }
    }

    @Override
    public void mark(int readLimit) {
        switch (mode) {
            case 0:
                synchronized (this) {
                    in.mark(readLimit);
                    // Saves the budget at the mark so reset can restore it. For example: mark with
                    // 100 remaining, read 40 to leave 60, then reset, and remaining is 100 again.
                    this.markPosition = this.remaining;
                }
                return;
            default:
                super.mark(readLimit);
                return;
        }
    }

    @Override
    public void reset() throws IOException {
        switch (mode) {
            case 0:
                synchronized (this) {
                    // Reset fails when the wrapped stream lacks mark support or when mark was
                    // never called on this stream.
                    if (!in.markSupported()) {
                        throw new IOException("Mark not supported");
                    }
                    long mark = this.markPosition;
                    if (mark == -1) {
                        throw new IOException("Mark not set");
                    }
                    in.reset();
                    this.remaining = mark;
                }
                return;
            default:
                super.reset();
                return;
        }
    }
}
