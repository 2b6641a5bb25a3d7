/*
 * Checks whether an SSL socket is supported and creates an OkHttp socket adapter for it.
 */
package unnamed;

import okhttp3.internal.platform.android.SocketAdapter;
import javax.net.ssl.SSLSocket;

public interface SocketAdapterFactory {
    boolean isSupported(SSLSocket sslSocket);

    SocketAdapter createAdapter(SSLSocket sslSocket) throws NoSuchMethodException;
}
