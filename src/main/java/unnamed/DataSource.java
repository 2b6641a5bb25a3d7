/*
 * Declares a readable byte source that opens from a DataSpec, reports its URI and closes. Its
 * response headers default to an empty map.
 */
package unnamed;

import android.net.Uri;

import java.util.Collections;
import java.util.Map;

public interface DataSource extends ByteReader {
    void addTransferListener(TransferListener transferListener);

    void close();

    default Map getResponseHeaders() {
        return Collections.emptyMap();
    }

    Uri getUri();

    long open(DataSpec dataSpec);
}
