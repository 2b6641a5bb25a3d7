/*
 * Callback interface whose one method receives an fw1 result when a connection fails.
 */
package unnamed;

public interface ConnectionFailureListener {
    void onConnectionFailed(fw1 result);
}
