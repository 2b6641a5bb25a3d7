/*
 * Binder interface whose single call delivers a MethodMetadata message to the remote side.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface RemoteCallback extends IInterface {
    void onMessage(MethodMetadata msg) throws RemoteException;
}
