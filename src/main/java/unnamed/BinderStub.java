/*
 * Abstract Android Binder base that also declares the RemoteService contract.
 */
package unnamed;

import android.os.Binder;

public abstract class BinderStub extends Binder implements RemoteService {
    public static final int VERSION = 0;
}
