/*
 * Seek map for a stream with a fixed bitrate, where byte position and time convert linearly: time
 * is bytes past the data start times 8,000,000 divided by the bitrate. The constructor derives the
 * audio size and duration from the total size. getSeekPoints snaps a time to a block boundary and
 * returns either one point or a pair that brackets the target.
 */
package unnamed;

public final class ConstantBitrateSeekMap implements SeekMap, AverageBitrateSource
{
    public final long audioSize;
    public final long firstFrameOffset;
    public final long totalSize;
    
    public final long durationUs;
    public final int bitrate;
    public final int blockSize;
    public final boolean seekable;
    
    public final long dataStartOffset;
    public final long knownSize;
    public final int averageBitrate;
    public final int rawBlockSize;
    public final boolean seekableFlag;
    
    public ConstantBitrateSeekMap(final int bitrate, final int rawBlockSize, final long totalSize, final long dataStartOffset, final boolean seekable) {
        this.totalSize = totalSize;
        this.dataStartOffset = dataStartOffset;
        int blockSize;
        // A block size of -1 becomes 1, so positions are then rounded to single bytes.
        if (rawBlockSize == -1) {
            blockSize = 1;
        }
        else {
            blockSize = rawBlockSize;
        }
        this.blockSize = blockSize;
        this.bitrate = bitrate;
        this.seekable = seekable;
        // getTimeUs reads dataStartOffset and bitrate, so both must be assigned before it runs; a
        // total size of -1 leaves the audio size at -1 and the duration at a fixed sentinel.
        if (totalSize == -1L) {
            this.audioSize = -1L;
            durationUs = -9223372036854775807L;
        }
        else {
            this.audioSize = totalSize - dataStartOffset;
            durationUs = getTimeUs(totalSize);
        }
        this.firstFrameOffset = dataStartOffset;
        this.averageBitrate = bitrate;
        this.rawBlockSize = rawBlockSize;
        this.seekableFlag = seekable;
        this.knownSize = (totalSize == -1L) ? -1L : totalSize;
    }
    
    @Override
    public final long getDataSize() {
        return knownSize;
    }
    
    @Override
    public final boolean isSeekable() {
        // Seekable when the size is known, or when the seekable flag was set for a stream of
        // unknown length.
        return audioSize != -1L || seekable;
    }
    
    @Override
    public final SeekPoints getSeekPoints(final long timeUs) {
        final long audioSize = this.audioSize;
        final long dataStartOffset = this.dataStartOffset;
        SeekPoint seekPoint2;
        SeekPoint seekPoint3;
        // With an unknown size and no seekable flag, the only point is time 0 at the data start.
        if (audioSize == -1L && !seekable) {
            final SeekPoint seekPoint = new SeekPoint(0L, dataStartOffset);
            seekPoint2 = seekPoint;
            seekPoint3 = seekPoint;
        }
        else {
            final int bitrate = this.bitrate;
            final int blockSize = this.blockSize;
            // Example: bitrate 128000, block 417, data start 100, total 100100, time 1,000,000 us
            // gives 16000 bytes, rounded down to 15846, so position 15946 and point time 990375.
            // That is short of the target, so the next block, 16363 at 1016437, becomes the second
            // point.
            long min = bitrate * timeUs / 8000000L / blockSize * blockSize;
            if (audioSize != -1L) {
                // Caps the offset at one block before the end, so a time past the end never seeks
                // beyond the data.
                min = Math.min(min, audioSize - blockSize);
            }
            final long max = Math.max(min, 0L);
            final long position = max + dataStartOffset;
            final long positionTimeUs = Math.max(0L, position - dataStartOffset) * 8000000L / bitrate;
            final SeekPoint seekPoint4 = new SeekPoint(positionTimeUs, position);
            if (this.audioSize != -1L && positionTimeUs < timeUs) {
                final long nextPosition = position + blockSize;
                if (nextPosition < totalSize) {
                    final long nextTimeUs = Math.max(0L, nextPosition - dataStartOffset) * 8000000L / bitrate;
                    seekPoint2 = new SeekPoint(nextTimeUs, nextPosition);
                    seekPoint3 = seekPoint4;
                    return new SeekPoints(seekPoint3, seekPoint2);
                }
                seekPoint2 = seekPoint4;
                seekPoint3 = seekPoint4;
                return new SeekPoints(seekPoint3, seekPoint2);
            }
            else {
                seekPoint2 = seekPoint4;
                seekPoint3 = seekPoint4;
            }
        }
        return new SeekPoints(seekPoint3, seekPoint2);
    }
    
    @Override
    public final long getDurationUs() {
        return durationUs;
    }
    
    @Override
    public final int getAverageBitrate() {
        return averageBitrate;
    }
    
    @Override
    public final long getTimeUs(final long position) {
        // The bitrate must be nonzero, or the division throws ArithmeticException; positions
        // before the data start clamp to time 0.
        return Math.max(0L, position - dataStartOffset) * 8000000L / this.bitrate;
    }
}
