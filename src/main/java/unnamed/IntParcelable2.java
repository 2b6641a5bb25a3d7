/*
 * Parcelable wrapping a single int, written as one field inside a begin/finish object frame and
 * recreated through a shared ParcelableCreator.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class IntParcelable2 extends ParcelableBase {
    public static final Parcelable.Creator<IntParcelable2> CREATOR = new ParcelableCreator(19);

    public final int value;

    public IntParcelable2(int value) {
        this.value = value;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The offset returned by beginObject must reach finishObject, which closes the frame after
        // the int is written.
        int start = AtomicHelper.beginObject(20293, parcel);
        AtomicHelper.writeFieldHeader(parcel, 2, 4);
        parcel.writeInt(this.value);
        AtomicHelper.finishObject(start, parcel);
    }
}
