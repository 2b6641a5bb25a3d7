/*
 * Wraps another DataSource and passes every call through, while recording the last opened URI and
 * response headers and counting bytes read. open updates the recorded fields in its finally block,
 * so they reflect the upstream state even when opening throws.
 */
package unnamed;

import android.net.Uri;

import java.util.Collections;
import java.util.Map;

public final class ForwardingDataSource implements DataSource {
    public final DataSource upstream;
    public Uri uri;
    public Map responseHeaders;
    public long bytesRead;

    public ForwardingDataSource(DataSource upstream) {
        upstream.getClass();
        this.upstream = upstream;
        this.uri = Uri.EMPTY;
        this.responseHeaders = Collections.EMPTY_MAP;
    }

    @Override
    public void addTransferListener(TransferListener transferListener) {
        transferListener.getClass();
        upstream.addTransferListener(transferListener);
    }

    @Override
    public long open(DataSpec dataSpec) {
        uri = dataSpec.uri;
        // Clears headers left from any earlier open before delegating.
        responseHeaders = (Map)Collections.EMPTY_MAP;
        try {
            return upstream.open(dataSpec);
        } finally {
            Uri openedUri = upstream.getUri();
            // If upstream reports a null URI, the requested dataSpec URI is kept.
            if (openedUri != null) {
                uri = openedUri;
            }
            Map responseHeaders = upstream.getResponseHeaders();
            this.responseHeaders = responseHeaders;
        }
    }

    @Override
    public int read(byte[] buffer, int offset, int length) {
        int bytesRead = upstream.read(buffer, offset, length);
        // -1 marks end of input and is not added to the running total.
        if (bytesRead != -1) {
            this.bytesRead += (long)bytesRead;
        }
        return bytesRead;
    }

    @Override
    public void close() throws SourceCloseException, StreamCloseException, ChannelCloseException, ResourceCloseException, ConnectionCloseException {
        upstream.close();
    }

    @Override
    public Uri getUri() {
        // Returns the upstream value directly, not the recorded uri field.
        return upstream.getUri();
    }

    @Override
    public Map getResponseHeaders() {
        return upstream.getResponseHeaders();
    }
}
