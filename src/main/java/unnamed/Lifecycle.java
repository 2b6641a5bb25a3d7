/*
 * Declares start, stop and release callbacks that implementers must provide.
 */
package unnamed;

public interface Lifecycle {
    void onStart();
    void onStop();
    void onRelease();
}
