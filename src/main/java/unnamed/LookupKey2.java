/*
 * Immutable key of two ints and four strings, equal only when every field matches.
 * TextUtils.equals treats two nulls as equal, and hashCode folds the same six fields, so equal
 * keys hash alike.
 */
package unnamed;

import android.text.TextUtils;

public final class LookupKey2 {
    public final String detail;
    public final String extra;
    public final String label;
    public final String tag;
    public final int major;
    public final int minor;

    public LookupKey2(int major, int minor, String tag, String label,
            String detail, String extra) {
        this.major = major;
        this.minor = minor;
        this.tag = tag;
        this.label = label;
        this.detail = detail;
        this.extra = extra;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }

        LookupKey2 cmp = (LookupKey2) other;

        return this.major == cmp.major
            && this.minor == cmp.minor
            && TextUtils.equals(this.tag, cmp.tag)
            && TextUtils.equals(this.label, cmp.label)
            && TextUtils.equals(this.detail, cmp.detail)
            && TextUtils.equals(this.extra, cmp.extra);
    }

    @Override
    public final int hashCode() {
        // The fold uses a multiplier of 31 in field order. For example, major 1, minor 2 and all
        // strings null give (31 + 2) * 31^4 = 30,476,193.
        int result = major;
        result = 31 * result + minor;
        // A null string adds 0, which keeps the hash consistent with null-equals-null in equals.
        result = 31 * result + (tag != null ? tag.hashCode() : 0);
        result = 31 * result + (label != null ? label.hashCode() : 0);
        result = 31 * result + (detail != null ? detail.hashCode() : 0);
        result = 31 * result + (extra != null ? extra.hashCode() : 0);
        return result;
    }
}
