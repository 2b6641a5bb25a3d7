/*
 * Maps a time to an estimated byte position by scaling the time's granule across the payload
 * range, and reports duration from the total granule count. Both use the reader's flags field as
 * granules per second.
 */
package unnamed;

import java.math.BigInteger;

public final class IndexSeekMap implements SeekIndex {
  public final PageSeeker owner;

  public IndexSeekMap(PageSeeker owner) {
    this.owner = owner;
  }

  @Override
  public final boolean isSeekable() {
    return true;
  }

  @Override
  public final SeekPointPair getSeekPoints(long timeUs) {
    PageSeeker owner = this.owner;
    // This is the granule for the requested time; for example, flags 48000 and timeUs 2,000,000
    // give 96000.
    long granule = ((StreamReader) owner.streamReader).flags * timeUs / 1000000L;
    long start = owner.payloadStart;
    // BigInteger keeps granule * (end - start) from overflowing a long before the division.
    BigInteger scaled = BigInteger.valueOf(granule);
    long end = owner.payloadEnd;
    // Estimate the byte position proportionally, stepping back a fixed amount
    long position = NumberUtils.constrainValue(scaled.multiply(BigInteger.valueOf(end - start))
        .divide(BigInteger.valueOf(owner.totalGranules)).longValue() + start - 30000L,
        owner.payloadStart, end - 1L);

    // Both seek points share one estimate. For example, granule 96000 of 192000 over bytes 1000 to
    // 101000 gives 50000 + 1000 - 30000 = 21000, then clamped to [payloadStart, end - 1].
    SeekPosition point = new SeekPosition(timeUs, position);
    return new SeekPointPair(point, point);
  }

  @Override
  public final long getDurationUs() {
    PageSeeker owner = this.owner;
    StreamReader reader = (StreamReader) owner.streamReader;
    // Duration is in microseconds, multiplying before dividing; 192000 granules at flags 48000
    // gives 4,000,000.
    return owner.totalGranules * 1000000L / reader.flags;
  }
}
