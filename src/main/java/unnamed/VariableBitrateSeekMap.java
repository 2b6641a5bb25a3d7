/*
 * Maps between playback time and byte position for a stream whose table gives a scaled position at
 * each percent of the duration. getSeekPoints interpolates from time to position and getTimeUs
 * does the reverse, each working linearly between adjacent table entries with 256 standing for the
 * end of the data. Without a table nothing is seekable: seeks go to the first byte after the
 * header and getTimeUs returns 0.
 */
package unnamed;

public final class VariableBitrateSeekMap implements PositionSeeker {
    public final int bitrate;
    public final long dataStartPosition;
    public final int headerSize;
    public final long durationUs;
    public final long dataSize;
    // Positions scaled to 0..256, one entry per percent of the duration.
    public final long[] toc;
    public final long dataEndPosition;

    public VariableBitrateSeekMap(long dataStartPosition, int headerSize, long durationUs, int bitrate, long dataSize, long[] toc) {
        this.dataStartPosition = dataStartPosition;
        this.headerSize = headerSize;
        this.durationUs = durationUs;
        this.bitrate = bitrate;
        this.dataSize = dataSize;
        this.toc = toc;
        // A dataSize of -1 marks an unknown size, and the end position is then -1 too.
        this.dataEndPosition = dataSize != -1 ? dataStartPosition + dataSize : -1L;
    }

    @Override
    public final long getDataEndPosition() {
        return this.dataEndPosition;
    }

    @Override
    public final boolean isSeekable() {
        return this.toc != null;
    }

    @Override
    public final SeekPair getSeekPoints(long timeUs) {
        boolean seekable = isSeekable();
        int headerSize = this.headerSize;
        long startPosition = this.dataStartPosition;
        if (!seekable) {
            SeekTarget seekTarget = new SeekTarget(0L, startPosition + headerSize);
            return new SeekPair(seekTarget, seekTarget);
        }
        // Example: durationUs 10,000,000 and timeUs 2,550,000 give percent 25.5 and index 25. With
        // toc[25]=64 and toc[26]=68 the scaled position is 66, and with dataSize 256,000 the
        // offset is round(66/256*256000) = 66,000.
        long clampedTimeUs = MathHelpers.constrain(timeUs, 0L, this.durationUs);
        double percent = (clampedTimeUs * 100.0) / this.durationUs;
        double scaledPosition = 0.0d;
        if (!(percent <= 0.0d)) {
            if (percent >= 100.0d) {
                scaledPosition = 256.0d;
            } else {
                int index = (int) percent;
                long[] toc = this.toc;
                jr9.p(toc);
                double lower = toc[index];
                // Index 99 has no following entry, so the end of the data, 256, is the upper
                // bound.
                double upper = index == 99 ? 256.0d : toc[index + 1];
                scaledPosition = lower + (((upper - lower) * (percent - index)) / 1.0d);
            }
        }
        long dataSize = this.dataSize;
        // The offset is held between headerSize and the last data byte, so a seek never lands in
        // the header or past the end.
        long offset = MathHelpers.constrain(Math.round((scaledPosition / 256.0d) * dataSize), headerSize, dataSize - 1);
        SeekTarget seekTarget = new SeekTarget(clampedTimeUs, startPosition + offset);
        return new SeekPair(seekTarget, seekTarget);
    }

    @Override
    public final long getDurationUs() {
        return this.durationUs;
    }

    @Override
    public final int getAverageBitrate() {
        return this.bitrate;
    }

    @Override
    public final long getTimeUs(long position) {
        long offset = position - this.dataStartPosition;
        // Positions at or before the end of the header map to time 0.
        if (isSeekable() && offset > this.headerSize) {
            long[] toc = this.toc;
            jr9.p(toc);
            double scaledPosition = (offset * 256.0d) / this.dataSize;
            int index = MathHelpers.searchFloor(toc, (long) scaledPosition, true);
            long durationUs = this.durationUs;
            // Each table index covers one percent. Index 25 with durationUs 10,000,000 spans
            // 2,500,000 to 2,600,000 µs, and a fraction of 0.5 returns 2,550,000.
            long lowerTimeUs = ((index * durationUs) / 100) - 0;
            int nextIndex = index + 1;
            long upperTimeUs = ((durationUs * nextIndex) / 100) - 0;
            long lower = toc[index];
            long upper = index == 99 ? 256L : toc[nextIndex];
            double fraction = 0.0d;
            // Equal neighbouring entries would divide by zero, so the fraction stays 0 and the
            // lower time is returned.
            if (lower != upper) {
                fraction = (scaledPosition - lower) / (upper - lower);
            }
            return Math.round(fraction * (upperTimeUs - lowerTimeUs)) + lowerTimeUs;
        }
        return 0L;
    }
}
