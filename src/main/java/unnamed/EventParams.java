/*
 * Wraps a Bundle of event parameters as a parcelable object, with typed reads for value and
 * currency, raw lookup by key and iteration through EventParamsIterator. Writing to a parcel
 * stores a copy of the bundle as field 2 inside a header block that is opened and closed around
 * it.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Iterator;

public final class EventParams extends SafeParcelableBase implements Iterable {
    public static final Parcelable.Creator<EventParams> CREATOR = new IndexedCreator(27);

    public final Bundle bundle;

    public EventParams(Bundle bundle) {
        this.bundle = bundle;
    }

    public final Double getValue() {
        // Bundle.getDouble yields 0.0 when the key is missing, so an absent value reads as 0.0
        // rather than null.
        return Double.valueOf(this.bundle.getDouble("value"));
    }

    public final String toString() {
        return this.bundle.toString();
    }

    public final void writeToParcel(Parcel parcel, int i) {
        int headerStart = ParcelWriter.beginHeader(20293, parcel);
        ParcelWriter.writeBundle(parcel, 2, copyBundle());
        ParcelWriter.finishHeader(headerStart, parcel);
    }

    public final Object get(String str) {
        return this.bundle.get(str);
    }

    public final String getCurrency() {
        return this.bundle.getString("currency");
    }

    public final Bundle copyBundle() {
        return new Bundle(this.bundle);
    }

    public final Iterator iterator() {
        return new EventParamsIterator(this);
    }
}
