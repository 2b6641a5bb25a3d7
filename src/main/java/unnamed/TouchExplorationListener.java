/*
 * Mirrors the touch-exploration accessibility setting into an observable state that reads false
 * until the AccessibilityManager reports a change.
 */
package unnamed;

import android.view.accessibility.AccessibilityManager;

public final class TouchExplorationListener implements AccessibilityManager.TouchExplorationStateChangeListener {
    public final MutableValue touchExplorationState;

    public TouchExplorationListener() {
        this.touchExplorationState = LazyFactory.mutableStateOf(Boolean.FALSE);
    }

    @Override
    public final void onTouchExplorationStateChanged(boolean enabled) {
        MutableValue state = this.touchExplorationState;
        state.setValue(enabled);
    }
}
