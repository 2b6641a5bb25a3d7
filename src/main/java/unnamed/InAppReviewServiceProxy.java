/*
 * Binder proxy that sends one review request to a remote service, packing the package name, bundle
 * and callback into a parcel.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class InAppReviewServiceProxy implements ReviewServiceInterface, IInterface {

    public final IBinder binder;

    public InAppReviewServiceProxy(IBinder binder) {
        this.binder = binder;
    }

    @Override
    public final IBinder asBinder() {
        return binder;
    }

    @Override
    public final void requestReview(String packageName, Bundle bundle, ReviewCallbackBinder callback) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken("com.google.android.play.core.inappreview.protocol.IInAppReviewService");
        parcel.writeString(packageName);
        int marker = ParcelHelper.initMarker;
        // Writing 1 marks the bundle as present; bundle must be non-null.
        parcel.writeInt(1);
        bundle.writeToParcel(parcel, 0);
        parcel.writeStrongBinder(callback);
        try {
            // Flag 1 is IBinder.FLAG_ONEWAY, so no reply parcel is needed; finally recycles the
            // parcel even when transact throws.
            binder.transact(2, parcel, null, 1);
        } finally {
            parcel.recycle();
        }
    }
}
