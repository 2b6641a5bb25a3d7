/*
 * Maps a playback time to a byte position in the data range, using a stored bitrate and sample
 * rate, and always reports itself as seekable with the stored duration. getSeekPoints first
 * converts the requested time through the TimestampConverter. It then passes that time, the start
 * and end byte offsets, the bitrate and the sample rate to
 * BinarySearchSeekHelper.computeSearchPosition, and the result becomes the only seek point.
 */
package unnamed;

public final class BitrateSeekMap implements SeekMapping {
    public final TimestampConverter extractor;
    public final long durationUs;
    public final long dataEndOffset;
    public final long dataStartOffset;
    public final long sampleRate;
    public final long bitrate;

    public BitrateSeekMap(TimestampConverter extractor, long durationUs, long dataStartOffset, long dataEndOffset, long bitrate, long sampleRate) {
        this.extractor = extractor;
        this.durationUs = durationUs;
        this.dataStartOffset = dataStartOffset;
        this.dataEndOffset = dataEndOffset;
        this.bitrate = bitrate;
        this.sampleRate = sampleRate;
    }

    @Override
    public final long getDurationUs() {
        return this.durationUs;
    }

    @Override
    public final boolean isSeekable() {
        return true;
    }

    @Override
    public final SeekPointPair getSeekPoints(long j) {
        TimestampConverter converter = this.extractor;
        long j2 = this.dataStartOffset;
        long j3 = this.dataEndOffset;
        long b = converter.toTargetTime(j);
        long j4 = this.bitrate;
        long j5 = this.sampleRate;
        long b2 = BinarySearchSeekHelper.computeSearchPosition(b, 0, j2, j3, j4, j5);
        // The seek position pairs the caller's original time j, not the converted one, with the
        // computed byte offset. The same object fills both ends of the pair, so the seek lands on
        // one exact point instead of a bracketing range.
        SeekPosition position = new SeekPosition(j, b2);
        return new SeekPointPair(position, position);
    }
}
