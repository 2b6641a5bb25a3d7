/*
 * Seek map for unseekable data that keeps only a duration, reports -1 as the data end, returns a
 * fixed bitrate constant, and gives time 0 for any position.
 */
package unnamed;

/** A {@link SeekTimestamp} for unseekable data. */
public final class UnseekableSeekMap
    extends SeekTimestamp implements PositionSeeker {
  public UnseekableSeekMap(long durationUs) {
    super(durationUs);
  }

  @Override
  public long getDataEndPosition() {
    return -1L;
  }

  @Override
  public int getAverageBitrate() {
    return -2147483647;
  }

  @Override
  public long getTimeUs(long position) {
    return 0;
  }
}
