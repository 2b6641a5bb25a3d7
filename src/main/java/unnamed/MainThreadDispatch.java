/*
 * Mutable holder that pairs an Android Handler with a dispatch listener; both fields start as
 * null.
 */
package unnamed;

import android.os.Handler;

public final class MainThreadDispatch {
    public Handler handler;
    public DispatchListener listener;
}
