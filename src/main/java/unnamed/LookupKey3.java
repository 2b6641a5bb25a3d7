/*
 * Immutable value made of a non-empty key and label plus an enabled flag, compared by value.
 */
package unnamed;

import java.util.Arrays;

public final class LookupKey3 {
    public final String key;
    public final String label;
    public final boolean enabled;

    public LookupKey3(String key, String label, boolean enabled) {
        // Each string is checked before assignment, so a rejected key leaves no partly built
        // object.
        Checks2.checkNotEmpty(key);
        this.key = key;
        Checks2.checkNotEmpty(label);
        this.label = label;
        this.enabled = enabled;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LookupKey3)) {
            return false;
        }
        LookupKey3 geofence = (LookupKey3) obj;
        // The null-to-null comparison here and the fixed null and 4225 in hashCode are equal for
        // every instance, so equality and hashing depend only on key, label and enabled.
        return UiUtils.equalsNullable(this.key, geofence.key) && UiUtils.equalsNullable(this.label, geofence.label) && UiUtils.equalsNullable(null, null) && this.enabled == geofence.enabled;
    }

    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.key, this.label, null, 4225, Boolean.valueOf(this.enabled)});
    }

    public final String toString() {
        // toString shows only the key, not the label or flag.
        String str = this.key;
        if (str != null) {
            return str;
        }
        Checks2.reportNull(null);
        throw null;
    }
}
