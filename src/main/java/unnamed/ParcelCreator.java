/*
 * One Parcelable creator serves six record types, and the int kind fixed at construction decides
 * which one. Kind 0 reads a SavedList through readList. Kinds 1 to 4 call the matching record
 * constructor with the parcel. Every other value builds a ToggleStateRecord. Both createFromParcel
 * overloads and newArray use the same mapping, and the overload without a class loader passes
 * null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Creator shared by several parcelable types; {@link #kind} selects the type.
 */
public final class ParcelCreator implements Parcelable.ClassLoaderCreator {
    /**
     * Values 0 through 4 select a specific type. Any other value, including negative ones, falls
     * through to ToggleStateRecord in every switch.
     */
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    /**
     * The parcel layout is an int count followed by that many values read with readValue. A count
     * of 0 returns an empty SavedList without creating a builder. A negative count skips the loop
     * and wraps an empty built list. For example, a count of 2 reads two values in order. A null
     * loader is replaced with this class's loader before any value is read.
     */
    public static SavedList readList(Parcel inParcel, ClassLoader classLoader) {
        if (classLoader == null) {
            classLoader = ParcelCreator.class.getClassLoader();
        }
        int readInt = inParcel.readInt();
        if (readInt == 0) {
            return new SavedList();
        }
        ListBuilder builder = ListFactory.INSTANCE.newBuilder();
        for (int i = 0; i < readInt; i++) {
            builder.add(inParcel.readValue(classLoader));
        }
        return new SavedList(builder.build());
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
            case 0:
                // With null here, readList falls back to ParcelCreator's own class loader.
                return readList(parcel, null);
            case 1:
                return new ViewStateRecord(parcel, null);
            case 2:
                return new PanelStateRecord(parcel, null);
            case 3:
                return new ListStateRecord(parcel, null);
            case 4:
                return new PagerStateRecord(parcel, null);
            default:
                return new ToggleStateRecord(parcel, null);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        // This switch must stay in step with the createFromParcel mapping, so that arrays hold the
        // same type each kind creates.
        switch (this.kind) {
            case 0:
                return new SavedList[size];
            case 1:
                return new ViewStateRecord[size];
            case 2:
                return new PanelStateRecord[size];
            case 3:
                return new ListStateRecord[size];
            case 4:
                return new PagerStateRecord[size];
            default:
                return new ToggleStateRecord[size];
        }
    }

    @Override
    public final Object createFromParcel(Parcel parcel, ClassLoader classLoader) {
        switch (this.kind) {
            case 0:
                return readList(parcel, classLoader);
            case 1:
                return new ViewStateRecord(parcel, classLoader);
            case 2:
                return new PanelStateRecord(parcel, classLoader);
            case 3:
                return new ListStateRecord(parcel, classLoader);
            case 4:
                return new PagerStateRecord(parcel, classLoader);
            default:
                return new ToggleStateRecord(parcel, classLoader);
        }
    }
}
