/*
 * Equality and hash both cover location, name and kind, so keys built from equal parts are
 * interchangeable.
 */
package unnamed;

/* Key made of a location, an optional name and a kind. */
public final class CacheKey3 extends CacheKeyBase {

    public final KeyLocation location;
    public final String name;
    public final KeyKind kind;

    public CacheKey3(KeyLocation location, String name, KeyKind kind) {
        this.location = location;
        this.name = name;
        this.kind = kind;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CacheKey3) {
                CacheKey3 other = (CacheKey3) obj;
                // location must be non-null since its equals is called directly; name may be null
                // on either side, and kind is compared by reference.
                return this.location.equals(other.location)
                        && ObjectsUtil.areEqual(this.name, other.name)
                        && this.kind == other.kind;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null name adds 0; for example location hash 2, no name and kind hash 5 give
        // (2*31+0)*31+5 = 1927.
        return ((this.location.hashCode() * 31
                + (this.name != null ? this.name.hashCode() : 0)) * 31)
                + this.kind.hashCode();
    }
}
