/*
 * Parcelable holding one int, written as field 2 inside a header-framed parcel block.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class IntParcelable extends ParcelableBase {
    public static final Parcelable.Creator<IntParcelable> CREATOR = new IndexedCreator(19);
    public final int value;

    public IntParcelable(int value) {
        this.value = value;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // The position returned here must be handed to finishHeader after every field has been
        // written.
        int headerStart = AtomicHelper.beginHeader(20293, parcel);
        AtomicHelper.writeFieldHeader(parcel, 2, 4);
        parcel.writeInt(this.value);
        AtomicHelper.finishHeader(headerStart, parcel);
    }
}
