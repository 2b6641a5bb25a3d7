/*
 * Callbacks for a connection that is suspended, with an int argument, or that fails.
 */
package unnamed;

public interface ConnectionCallbacks {
    void onConnectionSuspended(int i);

    void onConnectionFailed();
}
