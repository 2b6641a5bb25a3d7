/*
 * Value holder for a parse outcome: a version number plus lists of ads and errors, with
 * value-based equality, hashing and a readable string.
 */
package unnamed;

import java.util.ArrayList;

public final class ParserResult {
    public final double version;
    public final ArrayList ads;
    public final ArrayList errors;

    public ParserResult(double version, ArrayList ads, ArrayList errors) {
        this.version = version;
        this.ads = ads;
        this.errors = errors;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ParserResult) {
                ParserResult that = (ParserResult) other;
                // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike
                // ==. Both lists are compared with their own equals, so element order matters.
                if (Double.compare(this.version, that.version) == 0
                    && this.ads.equals(that.ads)
                    && this.errors.equals(that.errors)) {
                    return true;
                }
            }
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // The version hash is multiplied by 31, combined with the ads list, and then the errors
        // list's hash is added.
        int ahCode = Double.hashCode(this.version) * 31;
        int hcCode = ArrayGrowth.combineHash(this.ads, ahCode, 31);
        return this.errors.hashCode() + hcCode;
    }

    @Override
    public final String toString() {
        return "ParserResult(version=" + this.version + ", ads=" + this.ads + ", errors=" + this.errors + ")";
    }
}
