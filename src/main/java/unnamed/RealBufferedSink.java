/*
 * Buffers writes in memory before handing them to an underlying sink. Each write method appends to
 * the Buffer2 and then calls emitCompleteSegments, which forwards only the bytes in complete
 * segments and keeps the partial tail. flush pushes everything buffered and flushes the sink;
 * close writes what remains and then closes the sink. All methods share the closed flag: once it
 * is set, writes, flush and emitCompleteSegments call CoroutineError.fail, and close returns at
 * once.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class RealBufferedSink implements BufferedSink {
    public boolean closed;
    public final Sink sink;
    public final Buffer2 buffer;

    public RealBufferedSink(Sink sink) {
        // getClass makes a null sink fail with a NullPointerException before it is stored; the
        // other getClass calls check their arguments the same way.
        sink.getClass();
        this.sink = sink;
        this.buffer = new Buffer2();
    }

    @Override
    public final Buffer2 getBuffer() {
        return this.buffer;
    }

    @Override
    public final void write(Buffer2 source, long byteCount) {
        source.getClass();
        if (!this.closed) {
            // Moves byteCount bytes out of source into the internal buffer; only complete segments
            // then go on to the sink.
            this.buffer.write(source, byteCount);
            emitCompleteSegments();
            return;
        }
        CoroutineError.fail("closed");
    }

    /**
     * Writes the UTF-8 encoding of the characters of string from startIndex to endIndex.
     */
    @Override
    public final BufferedSink E(int startIndex, int endIndex, String string) {
        string.getClass();
        if (!this.closed) {
            this.buffer.writeUtf8Range(startIndex, endIndex, string);
            emitCompleteSegments();
            return this;
        }
        CoroutineError.fail("closed");
        return null;
    }

    @Override
    public final BufferedSink K(ByteString2 byteString) {
        byteString.getClass();
        if (!this.closed) {
            this.buffer.writeByteString(byteString);
            emitCompleteSegments();
            return this;
        }
        CoroutineError.fail("closed");
        return null;
    }

    @Override
    public final BufferedSink N(long value) {
        if (!this.closed) {
            this.buffer.writeLong(value);
            emitCompleteSegments();
            return this;
        }
        CoroutineError.fail("closed");
        return null;
    }

    @Override
    public final void close() {
        Sink sink = this.sink;
        // A second close returns at once, so the sink is closed at most once.
        if (this.closed) {
            return;
        }
        // A failure is stored rather than thrown, so the sink is still closed when writing the
        // remaining bytes fails.
        Throwable th = null;
        try {
            Buffer2 buffer = this.buffer;
            long size = buffer.size;
            if (size > 0) {
                sink.write(buffer, size);
            }
        } catch (Throwable t) {
            th = t;
        }
        try {
            sink.close();
        } catch (Throwable t2) {
            // The first failure wins: a close failure is kept only if the earlier write succeeded.
            if (th == null) {
                th = t2;
            }
        }
        // The flag is set before rethrowing, so a failed close still leaves this sink closed.
        this.closed = true;
        if (th != null) {
            // Rethrows the stored throwable unchanged, checked or not, without wrapping it.
            throw RealBufferedSink.<RuntimeException>sneakyThrow(th);
        }
    }

    public final BufferedSink emitCompleteSegments() {
        if (!this.closed) {
            Buffer2 buffer = this.buffer;
            // completeSegmentByteCount leaves out the last, partly filled segment, so small writes
            // stay buffered; when it is 0, nothing reaches the sink.
            long size = buffer.completeSegmentByteCount();
            if (size > 0) {
                this.sink.write(buffer, size);
                return this;
            }
            return this;
        }
        CoroutineError.fail("closed");
        return null;
    }

    @Override
    public final void flush() {
        // Unlike emitCompleteSegments, this sends every buffered byte, including the partial last
        // segment, before flushing the sink.
        if (!this.closed) {
            Buffer2 buffer = this.buffer;
            long size = buffer.size;
            if (size > 0) {
                this.sink.write(buffer, size);
            }
            this.sink.flush();
            return;
        }
        CoroutineError.fail("closed");
    }

    @Override
    public final Timeout timeout() {
        // The timeout belongs to the underlying sink; this wrapper keeps none of its own.
        return this.sink.timeout();
    }

    @Override
    public final boolean isOpen() {
        return !this.closed;
    }

    @Override
    public final String toString() {
        return "buffer(" + this.sink + ")";
    }

    @Override
    public final BufferedSink write(byte[] source) {
        source.getClass();
        if (!this.closed) {
            int length = source.length;
            this.buffer.write(source, 0, length);
            emitCompleteSegments();
            return this;
        }
        CoroutineError.fail("closed");
        return null;
    }

    @Override
    public final BufferedSink writeByte(int b) {
        if (!this.closed) {
            this.buffer.writeByte(b);
            emitCompleteSegments();
            return this;
        }
        CoroutineError.fail("closed");
        return null;
    }

    @Override
    public final BufferedSink writeInt(int value) {
        if (!this.closed) {
            this.buffer.writeInt(value);
            emitCompleteSegments();
            return this;
        }
        CoroutineError.fail("closed");
        return null;
    }

    @Override
    public final BufferedSink writeShort(int value) {
        if (!this.closed) {
            this.buffer.writeShort(value);
            emitCompleteSegments();
            return this;
        }
        CoroutineError.fail("closed");
        return null;
    }

    @Override
    public final int write(ByteBuffer source) {
        source.getClass();
        if (!this.closed) {
            // Returns the byte count that the buffer reports taking from source.
            int write = this.buffer.write(source);
            emitCompleteSegments();
            return write;
        }
        CoroutineError.fail("closed");
        return 0;
    }

    @Override
    public final BufferedSink writeUtf8(String string) {
        string.getClass();
        if (!this.closed) {
            this.buffer.writeUtf8(string);
            emitCompleteSegments();
            return this;
        }
        CoroutineError.fail("closed");
        return null;
    }

    @Override
    public final BufferedSink x(int byteCount, byte[] source) {
        source.getClass();
        if (!this.closed) {
            // Writes only the first byteCount bytes of source.
            this.buffer.write(source, 0, byteCount);
            emitCompleteSegments();
            return this;
        }
        CoroutineError.fail("closed");
        return null;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
