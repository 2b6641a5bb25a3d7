/*
 * Maps playback time to byte offsets using parallel per-chunk arrays of sizes, offsets, durations
 * and start times, which must be the same length and sorted by time. It always reports itself
 * seekable and returns either one seek point or the two chunk starts around the requested time.
 */
package unnamed;

import java.util.Arrays;

public final class ChunkIndex implements SeekMap {

    public final int length;
    public final int[] sizes;
    public final long[] offsets;
    public final long durationUs;
    public final long[] durationsUs;
    public final long[] timeUs;

    public ChunkIndex(int[] sizes, long[] offsets, long[] durationsUs, long[] timeUs) {
        this.sizes = sizes;
        this.offsets = offsets;
        this.durationsUs = durationsUs;
        this.timeUs = timeUs;
        this.length = sizes.length;
        if (length > 0) {
            // Total duration is the last chunk's start plus its duration; e.g. starts {0, 2000000}
            // and durations {2000000, 1500000} give 3500000 µs, and no chunks give 0.
            durationUs = durationsUs[length - 1] + timeUs[length - 1];
        } else {
            durationUs = 0;
        }
    }

    @Override
    public boolean isSeekable() {
        return true;
    }

    @Override
    public SeekPoints getSeekPoints(long timeUs) {
        long[] timeUs2 = this.timeUs;
        int index = MediaUtil.binarySearchFloor(timeUs2, timeUs, true);
        SeekPoint seekPoint = new SeekPoint(timeUs2[index], offsets[index]);
        // Example: starts {0, 4000000, 8000000} and a request of 5000000 find floor index 1; since
        // 4000000 is before 5000000 and index 1 is not the last, the returned points are 4000000
        // and 8000000. An exact hit or the last chunk returns one point twice.
        if (timeUs2[index] >= timeUs || index == length - 1) {
            return new SeekPoints(seekPoint, seekPoint);
        } else {
            SeekPoint secondSeekPoint = new SeekPoint(timeUs2[index + 1], offsets[index + 1]);
            return new SeekPoints(seekPoint, secondSeekPoint);
        }
    }

    @Override
    public long getDurationUs() {
        return durationUs;
    }

    @Override
    public String toString() {
        return "ChunkIndex(length=" + length + ", sizes=" + Arrays.toString(sizes) + ", offsets=" + Arrays.toString(offsets) + ", timeUs=" + Arrays.toString(timeUs) + ", durationsUs=" + Arrays.toString(durationsUs) + ")";
    }
}
