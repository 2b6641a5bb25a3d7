package unnamed;

/**
 * Lifecycle callbacks with default bodies, so implementations only override what they need.
 */
public interface LifecycleCallbacks extends LifecycleSource {

    default void onCreate(LifecycleHost owner) {
        // The getClass call throws NullPointerException for a null owner; onDestroy and onStop
        // accept null.
        owner.getClass();
    }

    default void onStart(LifecycleHost owner) {
        owner.getClass();
    }

    default void onResume(LifecycleHost owner) {
        owner.getClass();
    }

    default void onDestroy(LifecycleHost owner) {}

    default void onStop(LifecycleHost owner) {}
}
