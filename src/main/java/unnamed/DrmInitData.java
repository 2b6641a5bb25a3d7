/*
 * Holds a set of DRM scheme data entries and an optional scheme type, with the entries kept in a
 * fixed sorted order so that equality and hashing do not depend on the order they were supplied
 * in. The list, varargs and typed constructors all go through the main constructor, which may
 * clone the array and then sorts it with this instance as the Comparator. The parcel constructor
 * keeps the array in the order it was read. hashCode caches its result in cachedHash.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

public final class DrmInitData implements Comparator, Parcelable {
    public static final Parcelable.Creator<DrmInitData> CREATOR = new ParcelableCreatorSet(25);
    /**
     * Zero means "not yet computed", so an instance whose real hash is zero recomputes it on every
     * call.
     */
    public int cachedHash;
    public final int schemeDataCount;
    public final DrmSchemeData[] schemeDatas;
    public final String schemeType;

    public DrmInitData(String schemeType, boolean copy, DrmSchemeData... schemeDatas) {
        this.schemeType = schemeType;
        // With copy true the clone is sorted, so the caller's array keeps its order; with copy
        // false the given array itself is reordered in place.
        schemeDatas = copy ? (DrmSchemeData[]) schemeDatas.clone() : schemeDatas;
        this.schemeDatas = schemeDatas;
        this.schemeDataCount = schemeDatas.length;
        // Sorting here makes two instances built from the same entries in different orders compare
        // equal under Arrays.equals.
        Arrays.sort(schemeDatas, this);
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        // An entry whose uuid equals EMPTY_UUID is placed after a second entry with a different
        // uuid, and ties with another EMPTY_UUID entry; otherwise plain UUID order applies.
        DrmSchemeData first = (DrmSchemeData) obj;
        DrmSchemeData second = (DrmSchemeData) obj2;
        UUID uuid = DrmConstants.EMPTY_UUID;
        return uuid.equals(first.uuid) ? uuid.equals(second.uuid) ? 0 : 1 : first.uuid.compareTo(second.uuid);
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && DrmInitData.class == obj.getClass()) {
            DrmInitData drmInitData = (DrmInitData) obj;
            if (Objects.equals(this.schemeType, drmInitData.schemeType) && Arrays.equals(this.schemeDatas, drmInitData.schemeDatas)) {
                return true;
            }
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        if (this.cachedHash == 0) {
            String type = this.schemeType;
            // A null scheme type adds 0, so the hash is then just the array hash.
            this.cachedHash = Arrays.hashCode(this.schemeDatas) + ((type == null ? 0 : type.hashCode()) * 31);
        }
        return this.cachedHash;
    }

    public final DrmInitData withSchemeType(String schemeType) {
        // Returns this instance when the type is unchanged; otherwise the new instance shares the
        // already sorted array without copying it.
        return Objects.equals(this.schemeType, schemeType) ? this : new DrmInitData(schemeType, false, this.schemeDatas);
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.schemeType);
        parcel.writeTypedArray(this.schemeDatas, 0);
    }

    public DrmInitData(List list) {
        // toArray yields a fresh array, so no clone is needed before sorting.
        this(null, false, (DrmSchemeData[]) list.toArray(new DrmSchemeData[0]));
    }

    public DrmInitData(String schemeType, List list) {
        this(schemeType, false, (DrmSchemeData[]) list.toArray(new DrmSchemeData[0]));
    }

    public DrmInitData(DrmSchemeData... schemeDatas) {
        // A varargs array may belong to the caller, so it is cloned before sorting.
        this(null, true, schemeDatas);
    }

    public DrmInitData(Parcel parcel) {
        this.schemeType = parcel.readString();
        // Unlike the other constructors, the array read here is not sorted.
        DrmSchemeData[] datas = (DrmSchemeData[]) parcel.createTypedArray(DrmSchemeData.CREATOR);
        int i = UtilConstants.API_LEVEL;
        this.schemeDatas = datas;
        this.schemeDataCount = datas.length;
    }
}
