/*
 * Immutable value that pairs one ad item with a list of wrappers and derives equality, hashing and
 * its text form from both fields.
 */
package unnamed;

import java.util.List;

public final class AdBundle {

    public final AdItem ad;
    public final List wrappers;
    public AdBundle(AdItem ad, List wrappers) {
        // The getClass calls make a null ad or a null wrapper list fail with a
        // NullPointerException at construction. Because of this, equals, hashCode and toString can
        // use both fields without checking them.
        ad.getClass();
        wrappers.getClass();
        this.ad = ad;
        this.wrappers = wrappers;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdBundle)) {
            return false;
        }
        AdBundle adBundle = (AdBundle) obj;
        return ObjectUtils.areEqual(this.ad, adBundle.ad) && ObjectUtils.areEqual(this.wrappers, adBundle.wrappers);
    }

    public final int hashCode() {
        // The hash is the ad's hash times 31 plus the wrappers' hash. Two bundles that are equal
        // by equals therefore also get the same hash.
        return this.wrappers.hashCode() + (this.ad.hashCode() * 31);
    }

    public final String toString() {
        return ViewInflater.appendClosing(new StringBuilder("AdBundle(ad=").append(this.ad).append(", wrappers="), this.wrappers, ')');
    }
}
