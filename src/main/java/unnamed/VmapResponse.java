/*
 * Holds a VMAP version number and its list of ad breaks as a value type, with equality, hashing
 * and text form built from both.
 */
package unnamed;

import java.util.ArrayList;

public final class VmapResponse implements AdResponse {
    public final double version;
    public final ArrayList adBreaks;

    public VmapResponse(double version, ArrayList adBreaks) {
        this.version = version;
        this.adBreaks = adBreaks;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VmapResponse)) {
            return false;
        }
        VmapResponse vmapResponse = (VmapResponse) obj;
        // Double.compare treats NaN as equal to itself and 0.0 as different from -0.0, which
        // matches Double.hashCode below.
        return Double.compare(this.version, vmapResponse.version) == 0 && this.adBreaks.equals(vmapResponse.adBreaks);
    }

    @Override
    public final int hashCode() {
        return this.adBreaks.hashCode() + (Double.hashCode(this.version) * 31);
    }

    @Override
    public final String toString() {
        return "VmapResponse(version=" + this.version + ", adBreaks=" + this.adBreaks + ")";
    }
}
