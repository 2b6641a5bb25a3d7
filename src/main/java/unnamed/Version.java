/*
 * Comparable version value with one shared instance, CURRENT. Ordering, equality and hashing all
 * use the packed version code, while toString returns fixed text.
 */
package unnamed;

public final class Version implements Comparable {
    public static final Version CURRENT = new Version();
    // "2.3.21" packed as (major << 16) | (minor << 8) | patch
    public final int versionCode;

    public final int compareTo(Object o) {
        Version other = (Version) o;
        // getClass throws a NullPointerException for a null argument before the subtraction runs.
        other.getClass();
        // Only the sign of the difference matters. For example, a code one patch higher compares
        // as +1 and a code one minor version higher compares as +256.
        return this.versionCode - other.versionCode;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        Version o = null;
        if (obj instanceof Version) {
            o = (Version) obj;
        }
        if (o == null) {
            return false;
        }
        return this.versionCode == o.versionCode;
    }

    public final int hashCode() {
        return this.versionCode;
    }

    public final String toString() {
        return "2.3.21";
    }

    public Version() {
        this.versionCode = 131861;
    }
}
