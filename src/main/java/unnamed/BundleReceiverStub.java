/*
 * Binder stub that hands one Bundle from an incoming transaction to a waiting thread.
 * dispatchTransaction accepts only code 1, reads the Bundle and passes it to receiveBundle, which
 * stores it and sets ready under the bundleRef monitor before notifying. awaitBundle waits on that
 * same monitor up to a timeout and returns whatever is stored. castBundleValue pulls a typed value
 * out of a received Bundle.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.util.Log;

import java.util.concurrent.atomic.AtomicReference;

public final class BundleReceiverStub extends BinderStub implements BundleReceiver {
    public final AtomicReference bundleRef = new AtomicReference();
    public boolean ready;

    public static final Object castBundleValue(Bundle bundle, Class cls) {
        if (bundle == null) {
            return null;
        }
        Object obj2 = bundle.get("");
        if (obj2 == null) {
            return null;
        }
        try {
            return cls.cast(obj2);
        } catch (ClassCastException e10) {
            // A wrong type is logged with the expected and received class names, then the
            // ClassCastException is rethrown to the caller.
            Log.w("", CodeHelpers.concat("Unexpected object type. Expected, Received: ", cls.getCanonicalName(), ", ", obj2.getClass().getCanonicalName()), e10);
            throw e10;
        }
    }

    public final Bundle awaitBundle(long j8) {
        Bundle bundle;
        AtomicReference atomicReference = this.bundleRef;
        synchronized (atomicReference) {
            // The ready check skips waiting when the bundle already arrived; after a timeout the
            // stored value, possibly null, is returned.
            if (!this.ready) {
                try {
                    atomicReference.wait(j8);
                } catch (InterruptedException unused) {
                    // Interruption yields null instead of propagating.
                    return null;
                }
            }
            bundle = (Bundle) this.bundleRef.get();
        }
        return bundle;
    }

    @Override
    public final void receiveBundle(Bundle bundle) {
        AtomicReference atomicReference = this.bundleRef;
        synchronized (atomicReference) {
            try {
                atomicReference.set(bundle);
                this.ready = true;
            } finally {
                // notify sits in finally so a waiter wakes even if storing failed.
                this.bundleRef.notify();
            }
        }
    }

    @Override
    public final boolean dispatchTransaction(int i6, Parcel parcel, Parcel parcel2) {
        if (i6 != 1) {
            return false;
        }
        Bundle bundle = (Bundle) ParcelHelper.readTyped(parcel, Bundle.CREATOR);
        ParcelHelper.checkFullyRead(parcel);
        receiveBundle(bundle);
        parcel2.writeNoException();
        return true;
    }

    public BundleReceiverStub() {
        super("com.google.android.gms.measurement.api.internal.IBundleReceiver");
    }
}
