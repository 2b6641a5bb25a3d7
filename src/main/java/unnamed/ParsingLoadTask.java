/*
 * Loads one data request and parses it into result. The upstream source is wrapped in a
 * ForwardingDataSource, and load resets that wrapper's byte count, opens a stream over the request
 * and parses it against the source's URI. The stream is closed whether or not parsing succeeds.
 * Each task takes a unique id from a shared counter when it is built.
 */
package unnamed;

import android.net.Uri;

import java.io.IOException;

public final class ParsingLoadTask implements LoaderTask {
    /**
     * Volatile so that a result written on the loading thread is visible to other threads that
     * read it after load returns.
     */
    public volatile Object result;
    public final ForwardingDataSource dataSource;
    public final DataRequestSpec dataSpec;
    public final int dataType;
    public final ResponseParser parser;
    public final long taskId;

    public ParsingLoadTask(UpstreamDataSource dataSource, DataRequestSpec dataSpec, int dataType, ResponseParser parser) {
        this.dataSource = new ForwardingDataSource(dataSource);
        this.dataSpec = dataSpec;
        this.dataType = dataType;
        this.parser = parser;
        this.taskId = UriCacheKey.idCounter.getAndIncrement();
    }

    @Override
    public final void load() throws SourceReadException, ContentParseException {
        this.dataSource.bytesRead = 0;
        SpecInputStream specInputStream = new SpecInputStream(this.dataSource, this.dataSpec);
        try {
            specInputStream.open();
            Uri uri = this.dataSource.upstream.getUri();
            // Throws a NullPointerException before parsing if the source reports no URI.
            uri.getClass();
            this.result = this.parser.parse(uri, specInputStream);
        } finally {
            String str = Constants.TAG;
            try {
                // Close errors are swallowed so they cannot replace a parse exception or undo a
                // successful result.
                specInputStream.close();
            } catch (IOException unused) {
            }
        }
    }

    @Override
    public final void cancelLoad() {
    }
}
