/*
 * Immutable parcelable record of a label, a byte payload and a list of items. It has value
 * equality over all three fields and a static creator used to rebuild instances from a parcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Arrays;

public final class DataPayload extends ParcelableBase {
    public static final Parcelable.Creator<DataPayload> CREATOR;
    public final String label;
    public final byte[] payload;
    public final ArrayList items;

    static {
        IndexedParcelCreator creator = new IndexedParcelCreator(17);
        CREATOR = creator;
    }

    public DataPayload(String label, byte[] payload, ArrayList items) {
        this.label = label;
        this.payload = payload;
        // A null list is stored as an empty list and a non-null one is copied, so items is never
        // null and later changes to the caller's list do not reach it.
        if (items == null) {
            this.items = new ArrayList(0);
            return;
        }
        this.items = new ArrayList(items);
    }

    @Override
    public final boolean equals(Object object) {
        if(object != this) {
            if((object instanceof DataPayload)) {
                if(UiUtils.equalsNullable(this.label, ((DataPayload)object).label) && UiUtils.equalsNullable(this.payload, ((DataPayload)object).payload) && UiUtils.equalsNullable(this.items, ((DataPayload)object).items)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.label, this.payload, this.items});
    }

    @Override  // android.os.Parcelable
    public final void writeToParcel(Parcel out, int flags) {
        // The start offset returned here must be passed to finishObjectHeader after the fields are
        // written, and the fields go under ids 1 to 3.
        int start = AtomicHelper.beginObjectHeader(20293, out);
        AtomicHelper.writeString(out, 1, this.label);
        AtomicHelper.writeByteArray(out, 2, this.payload);
        AtomicHelper.writeList(out, 3, new ArrayList(this.items));
        AtomicHelper.finishObjectHeader(start, out);
    }
}
