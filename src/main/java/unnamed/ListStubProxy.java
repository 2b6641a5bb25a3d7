/*
 * Remote proxy that writes a list into a parcel from obtainParcel with Parcel.writeTypedList and
 * hands the parcel to send. The constructor passes binder, descriptor and code unchanged to the
 * base class.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

public final class ListStubProxy extends RemoteProxyBase implements RemoteListReceiver {
    @Override
    public final void submitItems(List list) throws RemoteException {
        Parcel parcel = obtainParcel();
        parcel.writeTypedList(list);
        send(parcel);
    }

    public ListStubProxy(IBinder binder, String descriptor, int code) {
        super(binder, descriptor, code);
    }
}
