/*
 * Binder callback that decodes a settings result from a parcel and completes the given
 * CompletionSource with it.
 */
package unnamed;

import android.os.Parcel;

public final class SettingsCallbackStub extends BinderStub {
    public final CompletionSource completionSource;

    public SettingsCallbackStub(CompletionSource completionSource) {
        super("com.google.android.gms.location.internal.ISettingsCallbacks", 4);
        this.completionSource = completionSource;
    }

    @Override
    public final boolean onTransact(int code, Parcel parcel) {
        // Any code other than 1 returns false, reporting the transaction as unhandled.
        if (code != 1) {
            return false;
        }
        StatusResult2 statusResult2 = (StatusResult2) ParcelHelper.createTypedObject(parcel, StatusResult2.CREATOR);
        // Both objects are read in their parcel order before checkEnd, even though only the status
        // result is passed on.
        SettingsStates settingsStates = (SettingsStates) ParcelHelper.createTypedObject(parcel, SettingsStates.CREATOR);
        ParcelHelper.checkEnd(parcel);
        ResultUtils.complete(statusResult2.status, new SettingsResponse(statusResult2, 6), this.completionSource);
        return true;
    }
}
