/*
 * Seek map that estimates a position by linear interpolation of the sample index across the data
 * region, and derives duration from the total sample count and the sample rate. It always reports
 * itself ready.
 */
package unnamed;

import java.math.BigInteger;

public final class VbrSeekMap implements MediaSource {
    public final StreamHeader timeline;

    public VbrSeekMap(StreamHeader timeline) {
        this.timeline = timeline;
    }

    @Override
    public final boolean isReady() {
        return true;
    }

    @Override
    public final ClockSample seek(long timeUs) {
        StreamHeader header = this.timeline;
        // Converts microseconds to a sample index: at 44100 Hz, 500000 us gives 22050.
        long sample = ((StreamFormat) header.format).sampleRate * timeUs / 1000000L;
        long start = header.dataStart;
        // BigInteger keeps the product of sample index and data length from overflowing a long
        // before the division; a zero total sample count throws ArithmeticException.
        BigInteger sampleValue = BigInteger.valueOf(sample);
        long end = header.dataEnd;
        // Interpolate the position for the sample between start and end, then keep it in range.
        long position = Numbers.clamp(sampleValue.multiply(BigInteger.valueOf(end - start)).divide(BigInteger.valueOf(header.totalSamples)).longValue() + start
                - 30000L, header.dataStart, end - 1L);
        // Example: start 0, end 1000000, 441000 total samples and sample 22050 give 50000, minus
        // 30000 is 20000, inside the clamp range 0 to 999999; that point fills both halves of the
        // result.
        SeekPosition point = new SeekPosition(timeUs, position);
        return new ClockSample(point, point);
    }

    @Override
    public final long getDuration() {
        StreamHeader header = this.timeline;
        StreamFormat format = (StreamFormat) header.format;
        // Duration in microseconds, multiplied before dividing to keep precision; 441000 samples
        // at 44100 Hz give 10000000, and a zero rate throws ArithmeticException.
        return header.totalSamples * 1000000L / format.sampleRate;
    }
}
