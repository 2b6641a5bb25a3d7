/*
 * Buffers bytes written for a Http2Stream and hands them to stream.i.n in frames sized by the gap
 * between stream.k and stream.l. Writes add to a local buffer and drain it while 16 KiB or more is
 * held. flush drains it fully, and close drains the rest with the end flag on the last frame. The
 * closed flag and the k counter are read and changed under the stream's monitor, and close
 * notifies that monitor so a writer blocked in writeFrame rechecks its loop.
 */
package unnamed;

import java.io.InterruptedIOException;
import java.util.TimeZone;

public final class FlowControlSink implements Sink {
    public final Buffer2 buffer;
    public boolean closed;
    public final boolean outFinished;
    public final Http2Stream stream;

    public FlowControlSink(Http2Stream stream, boolean outFinished) {
        this.stream = stream;
        this.outFinished = outFinished;
        this.buffer = new Buffer2();
    }

    @Override
    public final void B(Buffer2 source, long byteCount) {
        TimeZone timeZone = TimeoutUtil.TIME_ZONE;
        Buffer2 buffer = this.buffer;
        buffer.B(source, byteCount);
        // Emit frames while at least 16 KiB is buffered.
        while (buffer.size >= 16384) {
            writeFrame(false);
        }
    }

    @Override
    public final void close() {
        Http2Stream stream = this.stream;
        TimeZone timeZone = TimeoutUtil.TIME_ZONE;
        boolean noError;
        // A second close returns here without writing, because closed was already set under this
        // monitor.
        synchronized (stream) {
            if (this.closed) {
                return;
            }
            noError = stream.f() == null;
        }
        // Nothing more is sent when stream.p.outFinished is set. Otherwise buffered bytes go out
        // with writeFrame(true); with an empty buffer and f() null, a single i.n call is made with
        // zero bytes and the end flag.
        if (!this.stream.p.outFinished) {
            if (this.buffer.size > 0) {
                while (this.buffer.size > 0) {
                    writeFrame(true);
                }
            } else if (noError) {
                this.stream.i.n(this.stream.h, true, null, 0L);
            }
        }
        // closed is set and the monitor notified together, so a writeFrame waiting on the stream
        // wakes and leaves its loop.
        synchronized (this.stream) {
            this.closed = true;
            this.stream.notifyAll();
        }
        this.stream.i.flush();
        this.stream.a();
    }

    public final void writeFrame(boolean outFinishedOnLastFrame) {
        try {
            Http2Stream stream = this.stream;
            long toWrite;
            boolean outFinished;
            synchronized (stream) {
                // The wait loop below ends once k is below l, or the sink is finished or closed,
                // or f() returns non-null. It is bracketed by r.h() and r.l(), and the finally
                // keeps them paired even when the wait throws.
                stream.r.h();
                try {
                    // Wait until the flow-control window allows more bytes.
                    while (stream.k >= stream.l && !this.outFinished && !this.closed && stream.f() == null) {
                        try {
                            stream.wait();
                        } catch (InterruptedException e) {
                            // Keeps the thread's interrupt status and surfaces the interruption as
                            // InterruptedIOException.
                            Thread.currentThread().interrupt();
                            throw new InterruptedIOException();
                        }
                    }
                } finally {
                    stream.r.l();
                }
                stream.b();
                // Example: l 65535, k 60000 and 20000 buffered give toWrite 5535, so k becomes
                // 65535 and the next frame waits. The end flag stays false because 5535 is not
                // 20000.
                toWrite = Math.min(stream.l - stream.k, this.buffer.size);
                stream.k += toWrite;
                outFinished = outFinishedOnLastFrame && toWrite == this.buffer.size;
            }
            // The i.n call runs after the monitor is released, bracketed again by r.h() and r.l().
            this.stream.r.h();
            try {
                Http2Stream current = this.stream;
                current.i.n(current.h, outFinished, this.buffer, toWrite);
            } finally {
                this.stream.r.l();
            }
        } catch (Throwable undeclared) {
            // Checked exceptions such as InterruptedIOException leave this method unchanged and
            // undeclared.
            throw rethrow(undeclared);
        }
    }

    @Override
    public final void flush() {
        Http2Stream stream = this.stream;
        TimeZone timeZone = TimeoutUtil.TIME_ZONE;
        synchronized (stream) {
            stream.b();
        }
        // Drains frame by frame, flushing i after each frame and never setting the end flag.
        while (this.buffer.size > 0) {
            writeFrame(false);
            this.stream.i.flush();
        }
    }

    @Override
    public final Timeout i() {
        return this.stream.r;
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
