/*
 * Checks that the caller is on the main thread and that no callbacks are still pending.
 */
package unnamed;

import android.os.Looper;

import java.util.HashSet;
import java.util.Iterator;

public final class MainThreadGuard {
    public final HashSet pendingCallbacks = new HashSet();

    public final void verifyNoPendingCallbacks() {
        Thread currentThread = Thread.currentThread();
        // The main thread is read once from the main Looper and cached in MainThreadHolder for
        // later calls.
        if (MainThreadHolder.mainThread == null) {
            MainThreadHolder.mainThread = Looper.getMainLooper().getThread();
        }
        if (currentThread == MainThreadHolder.mainThread) {
            Iterator it = this.pendingCallbacks.iterator();
            // One remaining entry is enough to throw, and the error is built from the iterator.
            if (it.hasNext()) {
                throw HashUtils.leakedCallbacksError(it);
            }
            return;
        }
        // Calls from any other thread skip the pending check and report an error instead.
        CoroutineError.reportError("Must be called on the Main thread.");
    }
}
