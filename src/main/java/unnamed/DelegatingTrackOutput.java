/*
 * Passes track formats, sample data and sample metadata on to the TrackOutput held in output,
 * which starts null and must be assigned before use. sampleMetadata compares each sample time with
 * startTimeUs, and once that time is set and reached it replaces output with initialCache, a
 * DiscardingTrackOutput. startTimeUs starts at 0, not the unset marker, so until it is assigned
 * any non-negative sample time triggers the swap.
 */
package unnamed;

public final class DelegatingTrackOutput implements TrackOutput {
    public final int id;
    public final ErrorInfo tweakedFormat;
    public TrackOutput output;
    public ErrorInfo format;
    public long startTimeUs;
    public final DiscardingTrackOutput initialCache = new DiscardingTrackOutput();

    /**
     * The first argument is ignored. tweakedFormat may be null, in which case setFormat passes
     * formats through unchanged.
     */
    public DelegatingTrackOutput(int unused, int id, ErrorInfo tweakedFormat) {
        this.id = id;
        this.tweakedFormat = tweakedFormat;
    }

    @Override
    public final void sampleMetadata(long timeUs, int flags, int size, int offset, CryptoData cryptoData) {
        long j2 = this.startTimeUs;
        // -9223372036854775807L marks an unset time
        if (j2 != -9223372036854775807L && timeUs >= j2) {
            // Once redirected, output stays on the discarding cache for this call and every later
            // one, since nothing in this class switches it back.
            this.output = this.initialCache;
        }
        TrackOutput trackOutput = this.output;
        String str = BuildInfo.DESCRIPTION;
        trackOutput.sampleMetadata(timeUs, flags, size, offset, cryptoData);
    }

    @Override
    public final void sampleData(SampleData data, int length, int part) {
        TrackOutput trackOutput = this.output;
        String str = BuildInfo.DESCRIPTION;
        trackOutput.sampleData(data, length, 0);
    }

    @Override
    public final int readSample(DataReader input, int length, boolean allowEndOfInput) {
        TrackOutput trackOutput = this.output;
        String str = BuildInfo.DESCRIPTION;
        return trackOutput.readSample(input, length, allowEndOfInput);
    }

    @Override
    public final void setFormat(ErrorInfo format) {
        ErrorInfo errorInfo;
        ErrorInfo errorInfo2 = this.tweakedFormat;
        if (errorInfo2 != null) {
            // Fields from tweakedFormat are merged into each incoming format through copyWith, and
            // the merged result is both stored in format and forwarded.
            errorInfo = format.copyWith(errorInfo2);
        } else {
            errorInfo = format;
        }
        this.format = errorInfo;
        TrackOutput trackOutput = this.output;
        String str = BuildInfo.DESCRIPTION;
        trackOutput.setFormat(errorInfo);
    }
}
