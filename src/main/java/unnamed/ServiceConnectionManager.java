/*
 * Keeps one process-wide connection manager and tracks which ServiceConnections are bound under
 * each service key. getInstance creates the manager lazily under a static lock. unbind removes a
 * connection from its key's status and, once none remain, schedules a delayed message rather than
 * acting at once. Subclasses supply bind.
 */
package unnamed;

import android.content.Context;
import android.content.ServiceConnection;
import android.os.HandlerThread;

import java.util.concurrent.Executor;

public abstract class ServiceConnectionManager {
    public static final Object lock = new Object();
    public static HandlerThread handlerThread = null;
    public static ServiceConnectionManagerImpl instance = null;

    public static ServiceConnectionManagerImpl getInstance(Context context) {
        synchronized (lock) {
            if (instance == null) {
                // The application context and main looper keep the singleton from holding on to a
                // short-lived context.
                instance = new ServiceConnectionManagerImpl(context.getApplicationContext(), context.getMainLooper());
            }
        }
        return instance;
    }

    public final void unbind(String str, String str2, ServiceConnection serviceConnection, boolean flag) {
        LookupKey3 lookupKey = new LookupKey3(str, str2, flag);
        // Because of this cast, unbind works only on ServiceConnectionManagerImpl instances.
        ServiceConnectionManagerImpl manager = (ServiceConnectionManagerImpl) this;
        Checks2.checkNotNull(serviceConnection, "ServiceConnection must not be null");
        synchronized (manager.connectionStatuses) {
            ConnectionStatus status = (ConnectionStatus) manager.connectionStatuses.get(lookupKey);
            // Unbinding a key that was never registered, or a connection not bound under that key,
            // throws IllegalStateException rather than being ignored.
            if (status == null) {
                throw new IllegalStateException("Nonexistent connection status for service config: " + lookupKey.toString());
            } else if (!status.boundConnections.containsKey(serviceConnection)) {
                throw new IllegalStateException("Trying to unbind a GmsServiceConnection  that was not bound before.  config=" + lookupKey.toString());
            } else {
                status.boundConnections.remove(serviceConnection);
                // Each call that empties the set posts its own delayed message carrying the key,
                // sent after unbindDelay.
                if (status.boundConnections.isEmpty()) {
                    manager.handler.sendMessageDelayed(manager.handler.obtainMessage(0, lookupKey), manager.unbindDelay);
                }
            }
        }
    }

    public abstract BindResult bind(LookupKey3 key, ServiceConnectionWrapper connection, String str, Executor executor);
}
