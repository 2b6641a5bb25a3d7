package unnamed;

import java.io.IOException;

/**
 * A {@link ByteSource} which fails if it ends before
 * {@code expectedLength} bytes or yields more than that.
 */
public final class FixedLengthSource extends DelegatingSource {
  public final boolean enforceLength;
  public final long expectedLength;
  public long bytesRead;

  public FixedLengthSource(ByteSource source, long expectedLength, boolean enforceLength) {
    super(source);
    this.expectedLength = expectedLength;
    this.enforceLength = enforceLength;
  }

  @Override public long read(Buffer2 sink, long byteCount) throws IOException {
    if (bytesRead > expectedLength)
      byteCount = 0;
    else if (enforceLength) {
      // Don't let client code read past our reported length.
      long remaining = expectedLength - bytesRead;
      if (remaining == 0) return -1;
      byteCount = Math.min(byteCount, remaining);
    }

    long read = delegate.read(sink, byteCount);
    if (read != -1) {
      bytesRead += read;
    }

    if (bytesRead < expectedLength && read == -1
            || bytesRead > expectedLength) {
      if (read > 0 && bytesRead > expectedLength) {
        // Keep only the bytes up to the expected length in the sink and drop the rest.
        long first = sink.size - (bytesRead - expectedLength);
        Buffer2 end = new Buffer2();
        end.writeAll(sink);
        sink.copyTo(end, first);
        end.clear();
      }
      throw new IOException(StringUtils.builder(expectedLength, "expected ", " bytes but got ").append(bytesRead).toString());
    }
    return read;
  }
}
