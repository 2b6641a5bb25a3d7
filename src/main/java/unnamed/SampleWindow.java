/*
 * Tracks the intervals between timestamps passed to addSample, comparing each against a baseline
 * set from the first two samples. Intervals within 1,000,000 of the baseline are summed and
 * counted. Others mark one of 15 ring slots as an outlier, and a later in-range interval landing
 * on the same slot clears it.
 */
package unnamed;

import java.util.Arrays;

/**
 * Manages a sliding window of samples with outlier detection.
 */
public final class SampleWindow {
    public final int mode;
    public long startTime;
    public long lastTime;
    public long baseline;
    public long sum;
    public long sampleCount;
    public long validCount;
    public int outlierCount;
    public final boolean[] outliers;

    public SampleWindow(final int mode) {
        this.mode = mode;
        this.outliers = new boolean[15];
    }

    public final boolean isStable() {
        // Needs at least 16 samples and no marked slot. One outlier keeps this false until an
        // in-range interval reaches that slot again, up to 15 samples later.
        return sampleCount > 15L && outlierCount == 0;
    }

    public final void addSample(final long now) {
        if (sampleCount == 0L) {
            // First sample
            startTime = now;
        } else if (sampleCount == 1L) {
            // Second sample — initialize baseline duration
            baseline = now - startTime;
            sum = baseline;
            validCount = 1L;
        } else {
            final long duration = now - lastTime;
            // The slot cycles through 0–14 by sample number; for example, sampleCount 16 uses slot
            // 1.
            final int index = (int) (sampleCount % 15L);

            if (Math.abs(duration - baseline) <= 1000000L) {
                validCount++;
                sum += duration;

                if (outliers[index]) {
                    outliers[index] = false;
                    outlierCount--;
                }
            } else if (!outliers[index]) {
                outliers[index] = true;
                outlierCount++;
            }
        }

        sampleCount++;
        lastTime = now;
    }

    public final void reset() {
        // startTime and baseline need no clearing: with sampleCount at zero, the next two samples
        // set them again.
        sampleCount = 0L;
        validCount = 0L;
        sum = 0L;
        outlierCount = 0;
        Arrays.fill(outliers, false);
    }
}
