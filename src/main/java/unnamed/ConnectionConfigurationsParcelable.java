/*
 * Carries a version code and an array of connection configurations through an Android Parcel.
 * writeToParcel opens an object header, writes the version as field 2 and the typed array as field
 * 3, then closes the header with the start position that the opening call returned.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.wearable.ConnectionConfiguration;

public final class ConnectionConfigurationsParcelable extends ParcelableBase {
    public static final Parcelable.Creator<ConnectionConfigurationsParcelable> CREATOR = new IndexedParcelCreator(26);
    public final int versionCode;
    public final ConnectionConfiguration[] connectionConfigurations;

    public ConnectionConfigurationsParcelable(int versionCode, ConnectionConfiguration[] connectionConfigurations) {
        this.versionCode = versionCode;
        this.connectionConfigurations = connectionConfigurations;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int headerStart = AtomicHelper.beginObjectHeader(20293, parcel);
        AtomicHelper.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.versionCode);
        // The caller's flags are passed through unchanged when the array elements are written.
        AtomicHelper.writeTypedArray(parcel, 3, this.connectionConfigurations, i);
        AtomicHelper.finishObjectHeader(headerStart, parcel);
    }
}
