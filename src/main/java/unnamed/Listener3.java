/*
 * Callback with a required onReady and an optional no-op onReset.
 */
package unnamed;

public interface Listener3 {
	void onReady();

	default void onReset() {
	}
}
