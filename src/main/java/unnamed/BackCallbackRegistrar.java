/*
 * Registers one back-press callback with the dispatcher that a view resolves, and removes it
 * again. The callback field is both the registered object and the "already registered" flag, so
 * register and unregister must be paired on views that resolve to the same dispatcher.
 */
package unnamed;

import android.view.View;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import java.util.Objects;

public class BackCallbackRegistrar {
    public OnBackInvokedCallback callback;

    public void register(BackEventListener listener, View view, boolean overlay) {
        // While a callback is held, a second register call does nothing, even with a different
        // listener or overlay setting.
        if (this.callback == null) {
            OnBackInvokedDispatcher findOnBackInvokedDispatcher = view.findOnBackInvokedDispatcher();
            if (findOnBackInvokedDispatcher != null) {
                // 1000000 is OnBackInvokedDispatcher.PRIORITY_OVERLAY
                int priority = overlay ? 1000000 : 0;
                // The callback is created only once a dispatcher exists, so a view without one
                // leaves callback null and a later register call can try again.
                this.callback = createCallback(listener);
                findOnBackInvokedDispatcher.registerOnBackInvokedCallback(priority, this.callback);
            }
        }
    }

    public void unregister(View view) {
        if (this.callback != null) {
            OnBackInvokedDispatcher findOnBackInvokedDispatcher = view.findOnBackInvokedDispatcher();
            if (findOnBackInvokedDispatcher != null) {
                findOnBackInvokedDispatcher.unregisterOnBackInvokedCallback(this.callback);
                // The callback is cleared only after a dispatcher was found; if the view has none,
                // the callback is kept and later register calls keep doing nothing.
                this.callback = null;
            }
        }
    }

    public OnBackInvokedCallback createCallback(BackEventListener listener) {
        // A null listener fails here with NullPointerException before any adapter is built.
        Objects.requireNonNull(listener);
        return new BackCallbackAdapter(listener, 2);
    }
}
