/*
 * Binder stub that receives a callback carrying one int result. Transaction code 1 is read,
 * checked for leftover parcel data and then forwarded to the listener.
 */
package unnamed;

import android.os.BadParcelableException;
import android.os.Parcel;

public final class BillingOverrideCallbackStub extends BinderStub {

    public final OverrideResultListener callback;

    public BillingOverrideCallbackStub(OverrideResultListener listener) {
        super("com.google.android.apps.play.billingtestcompanion.aidl.IBillingOverrideServiceCallback", 1);
        this.callback = listener;
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel) {
        // Only transaction code 1 is handled here; any other code returns false.
        if (i != 1) {
            return false;
        }
        int readInt = parcel.readInt();
        int i2 = ParcelUtils.token;
        // Bytes left after the single int mean the parcel does not have the expected shape. The
        // exception is thrown before onResult runs, so the listener never sees such a call.
        int dataAvail = parcel.dataAvail();
        if (dataAvail > 0) {
            throw new BadParcelableException(StringUtils.appendInt(dataAvail, "Parcel data not fully consumed, unread size: "));
        }
        this.callback.onResult(readInt);
        return true;
    }
}
