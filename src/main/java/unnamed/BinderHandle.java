/*
 * Subclass of BinderProxyBase that passes its binder, string and int arguments straight to the
 * base constructor.
 */
package unnamed;

import android.os.IBinder;

public final class BinderHandle extends BinderProxyBase {
    public BinderHandle(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
