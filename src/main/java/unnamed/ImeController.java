/*
 * Shows and hides the on-screen keyboard for an attached view. It uses the view's window insets
 * controller when one exists and falls back to the base class otherwise. hideIme registers a
 * temporary controllable-insets listener with a flag; if the flag is still false, it also asks the
 * input method manager to hide. It then removes the listener and hides the IME insets. showIme
 * asks the controller to show the IME and then also runs the base showIme.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.inputmethod.InputMethodManager;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ImeController extends ErrorConfig {
    /**
     * May be null. hideIme then leaves all work to the base class, and showIme only runs the base
     * method.
     */
    public View view;

    public ImeController(Object whenLength, int paddingLength) {
        super(whenLength, paddingLength);
    }

    @Override
    public final void hideIme() {
        WindowInsetsController insetsController;
        View view = this.view;
        if (view != null) {
            insetsController = view.getWindowInsetsController();
        } else {
            insetsController = null;
        }
        if (insetsController != null) {
            // The flag is handed to the listener and read right after the listener is registered.
            // If the flag is still false at that point, the input method manager fallback runs.
            AtomicBoolean atomicBoolean = new AtomicBoolean(false);
            ImeControllableListener item = new ImeControllableListener(atomicBoolean);
            insetsController.addOnControllableInsetsChangedListener(item);
            // falls back to the input method manager when the IME is not controllable
            if (!atomicBoolean.get() && view != null) {
                ((InputMethodManager) view.getContext().getSystemService("input_method"))
                        .hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
            // The listener is removed before hiding, so it only exists for the duration of this
            // one call.
            insetsController.removeOnControllableInsetsChangedListener(item);
            insetsController.hide(WindowInsets.Type.ime());
        } else {
            // Without a view or an insets controller, hiding is left entirely to the base class.
            super.hideIme();
        }
    }

    @Override
    public final void showIme() {
        WindowInsetsController windowInsetsController;
        View view = this.view;
        if (view != null) {
            int i = Build.VERSION.SDK_INT;
            if (i < 33) {
                ((InputMethodManager) view.getContext().getSystemService("input_method")).isActive();
            }
        }
        if (view != null) {
            windowInsetsController = view.getWindowInsetsController();
        } else {
            windowInsetsController = null;
        }
        if (windowInsetsController != null) {
            windowInsetsController.show(WindowInsets.Type.ime());
        }
        // The base method runs even after the controller call. In hideIme, by contrast, the base
        // method is only the fallback.
        super.showIme();
    }
}
