/*
 * Marks a lifecycle owner that also exposes a dispatcher for back-press handling.
 */
package unnamed;

public interface BackPressedOwner extends LifecycleOwner {
    BackPressedDispatcher getOnBackPressedDispatcher();
}
