/*
 * Service component that owns a deferred task, a session tracker and a type handler, each bound to
 * it at construction, and creates a main-looper handler on demand. isPaused always reports false.
 */
package unnamed;

import android.os.Looper;

public final class MainLooperHandler extends ServiceComponentBase {

    public boolean enabled = true;
    public final ServiceTask deferredTask;
    public final SessionTracker activeTracker;
    public final MultiTypeHandler typeHandler;
    public LooperHandler handler;

    public MainLooperHandler(ServiceContext sconfig) {
        super(sconfig);
        this.deferredTask = new ServiceTask(this, 11);
        this.activeTracker = new SessionTracker(this);
        this.typeHandler = new MultiTypeHandler(this);
    }

    @Override
    public final boolean isPaused() {
        return false;
    }

    public final void ensureHandler() {
        // The initialization check runs before the handler is created; the handler is made once
        // and reused on later calls.
        checkInitialized();
        if (this.handler == null) {
            this.handler = new LooperHandler(Looper.getMainLooper(), 3);
        }
    }
}
