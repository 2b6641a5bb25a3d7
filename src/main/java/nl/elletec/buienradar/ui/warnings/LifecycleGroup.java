/*
 * Declares pause and resume callbacks for an implementer to react to.
 */
package nl.elletec.buienradar.ui.warnings;

public interface LifecycleGroup {
    void onPause();
    void onResume();
}
