/*
 * Loads one chunk by reading the data source through an extractor until the extractor stops or
 * cancelLoad is called. Progress is kept in loadPosition as bytes past the spec's start, so a
 * later load call opens only the remaining subrange and continues.
 */
package unnamed;

public final class ProgressiveLoadable extends ChunkLoadable {
    public final ExtractorHolder extractorHolder;
    /**
     * Volatile so that a cancelLoad on another thread is seen by the read loop on its next check.
     */
    public volatile boolean loadCanceled;
    public long loadPosition;
    public AuthStateHolder output;
    
    public ProgressiveLoadable(final DataSource dataSource, final DataSpec dataSpec, final ErrorInfo errorInfo, final int selectionReason, Object missingValue, final ExtractorHolder extractorHolder) {
        super(dataSource, dataSpec, 2, errorInfo, selectionReason, missingValue, -9223372036854775807L, -9223372036854775807L);
        this.extractorHolder = extractorHolder;
    }
    
    @Override
    public final void cancelLoad() {
        this.loadCanceled = true;
    }
    
    @Override
    public final void load() throws LoadException {
        // The extractor is set up only before the first byte; a resumed load keeps its state.
        if (this.loadPosition == 0L) {
            this.extractorHolder.init(this.output, -9223372036854775807L, -9223372036854775807L);
        }
        try {
            final DataSpec loadDataSpec = this.dataSpec.subrange(this.loadPosition);
            final StatsDataSource source = this.dataSource;
            final DataSourceInputStream dataSourceInputStream = new DataSourceInputStream(source, loadDataSpec.position, source.open(loadDataSpec));
            try {
                while (!this.loadCanceled) {
                    final int result = ((Extractor) this.extractorHolder.extractor).read(dataSourceInputStream, ExtractorHolder.POSITION_HOLDER);
                    boolean continueReading = false;
                    // A seek request (result 1) is not expected here.
                    Assertions.checkState(result != 1);
                    // Result 0 means read again; any result other than 0 and 1 ends the loop.
                    if (result == 0) {
                        continueReading = true;
                    }
                    if (!continueReading) {
                        break;
                    }
                }
            }
            finally {
                // Runs even when a read throws, so a retry resumes at the byte reached.
                this.loadPosition = dataSourceInputStream.position - this.dataSpec.position;
                Object sampleFormats = this.extractorHolder.sampleFormats;
            }
        }
        finally {
            // Closes the source whether reading ended, was canceled or threw.
            DataSourceUtil.closeQuietly(this.dataSource);
        }
    }
}
