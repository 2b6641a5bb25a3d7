/*
 * Binder proxy that adds no behavior and passes its binder, descriptor and int to BaseProxy.
 */
package unnamed;

import android.os.IBinder;

public final class SettingsServiceProxy extends BaseProxy implements ServiceInterface {
    public SettingsServiceProxy(IBinder binder, String descriptor, int i) {
        super(binder, descriptor, i);
    }
}
