/*
 * Parcelable carrying a version number and a connection configuration, written in a header-framed
 * field layout.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.wearable.ConnectionConfiguration;

public final class VersionParcelable extends SafeParcelBase {
    public static final Parcelable.Creator<VersionParcelable> CREATOR = new IndexedParcelableCreator(25);
    public final int version;
    public final ConnectionConfiguration configuration;

    public VersionParcelable(int version, ConnectionConfiguration connectionConfiguration) {
        this.version = version;
        this.configuration = connectionConfiguration;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        // endObject takes the position returned by beginObject, and the two calls bracket every
        // field write. Field 2 is declared as 4 bytes, matching the single writeInt that follows,
        // and field 3 holds the configuration.
        int headerPosition = AtomicHelper.beginObject(20293, parcel);
        AtomicHelper.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.version);
        AtomicHelper.writeParcelable(parcel, 3, this.configuration, flags);
        AtomicHelper.endObject(headerPosition, parcel);
    }
}
