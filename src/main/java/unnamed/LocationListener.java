/*
 * Callback pair for a start event, given a source, and a stop event, given a host.
 */
package unnamed;

public interface LocationListener {

    void onStart(LifecycleSource owner);

    void onStop(LifecycleHost host);
}
