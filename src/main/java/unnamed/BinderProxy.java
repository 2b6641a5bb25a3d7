/*
 * Final proxy that passes a binder, a string and an int straight to its base constructor.
 */
package unnamed;

import android.os.IBinder;

public final class BinderProxy extends BinderProxyBase implements ProxyInterface {
    public BinderProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
