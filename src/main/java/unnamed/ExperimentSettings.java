/*
 * Carries a list of variants with enabled and debug flags and writes them to a Parcel. The
 * constructor copies the given list, so later changes to the caller's list do not reach this
 * object; a null list becomes an empty one. Equality and hashing use only variants and isEnabled,
 * so two settings differing only in isDebug compare equal and share a hash.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Arrays;

public final class ExperimentSettings extends AbstractParcelable
{
    public static final Parcelable.Creator<ExperimentSettings> CREATOR;
    public final ArrayList variants;
    public final boolean isEnabled;
    public final boolean isDebug;
    
    public ExperimentSettings(final ArrayList list, final boolean isEnabled, final boolean isDebug) {
        if (list == null) {
            this.variants = new ArrayList<>(0);
        }
        else {
            this.variants = new ArrayList<>(list);
        }
        this.isEnabled = isEnabled;
        this.isDebug = isDebug;
    }
    
    static {
        new ExperimentSettings(null, false, false);
        CREATOR = new SettingsCreator(20);
    }
    
    public final boolean equals(final Object o) {
        if (o != this) {
            if (o instanceof ExperimentSettings) {
                final ExperimentSettings experimentSettings = (ExperimentSettings)o;
                if (UiUtils.equalsNullable((Object)this.variants, (Object)experimentSettings.variants) && UiUtils.equalsNullable((Object)this.isEnabled, (Object)experimentSettings.isEnabled)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
    
    public final int hashCode() {
        return Arrays.hashCode(new Object[] { this.variants, this.isEnabled });
    }
    
    @Override
    public final void writeToParcel(final Parcel parcel, final int n) {
        final int beginObjectHeader = AtomicHelper.beginObjectHeader(20293, parcel);
        // Field 1 is written from a fresh copy of the list.
        AtomicHelper.writeList(parcel, 1, new ArrayList<>(this.variants));
        // Each boolean gets its own header with size 4 and is written as an int 1 or 0, so fields
        // 2 and 3 take one int each.
        AtomicHelper.writeHeader(parcel, 2, 4);
        parcel.writeInt((int)(this.isEnabled ? 1 : 0));
        AtomicHelper.writeHeader(parcel, 3, 4);
        parcel.writeInt((int)(this.isDebug ? 1 : 0));
        // Closing the header completes the object written since beginObjectHeader.
        AtomicHelper.finishObjectHeader(beginObjectHeader, parcel);
    }
}
