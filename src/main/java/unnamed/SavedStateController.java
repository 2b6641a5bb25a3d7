/*
 * Holds saved-state registry fields set up by one of three constructors and attaches the registry
 * to the owner's lifecycle once. Only the owner constructor sets owner and callback, which
 * attachRegistry needs.
 */
package unnamed;

import java.io.Serializable;
import java.util.LinkedHashMap;

public final class SavedStateController {
    public boolean attached;
    public Cloneable cloneableValue;
    public Object savedValues;
    public boolean restoreEnabled;
    public Serializable registryStore;
    public Object owner;
    public Object callback;
    public boolean enabled;

    public SavedStateController(SavedStateOwner owner, RefreshReference refreshReference) {
        this.owner = owner;
        this.callback = refreshReference;
        this.savedValues = new FirebaseTrackerUtils();
        this.registryStore = new LinkedHashMap<>();
        this.enabled = true;
    }

    public void attachRegistry() {
        LifecycleProvider lifecycleProvider = (SavedStateOwner) this.owner;
        // Attaching is allowed only while the owner's lifecycle is still INITIALIZED; any later
        // state reports an error and skips attaching.
        if (lifecycleProvider.getLifecycle().getState() != LifecycleState.INITIALIZED) {
            CoroutineError.error("Restarter must be created only during owner's initialization stage");
            return;
        }
        // The callback runs before the observer is added, and the attached flag makes a second
        // call report an error instead of adding another observer.
        if (!this.attached) {
            ((RefreshReference) this.callback).invoke();
            lifecycleProvider.getLifecycle().addObserver(new StateObserver(this, 2));
            this.attached = true;
            return;
        }
        CoroutineError.error("SavedStateRegistry was already attached.");
    }

    public SavedStateController() {
        this.savedValues = DefaultValues.EMPTY;
        this.restoreEnabled = true;
        // reading the companion makes sure its class is initialized
        ItemListCompanion companion = ItemList.Companion;
        this.registryStore = DefaultStore.EMPTY;
    }

    /**
     * Leaves every field at its default of null or false.
     */
    public SavedStateController(int i) {}
}
