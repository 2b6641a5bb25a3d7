/*
 * Value holder for a layout weight, a fill flag and a nullable cross-axis alignment, compared and
 * hashed by all three fields.
 */
package unnamed;

public final class RowColumnParentData {
    public float weight = 0.0F;
    public boolean fill = true;
    public AxisAlignment crossAxisAlignment = null;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof RowColumnParentData)) {
            return false;
        } else {
            RowColumnParentData data = (RowColumnParentData)obj;
            // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, unlike
            // ==.
            if (Float.compare(this.weight, data.weight) != 0) {
                return false;
            } else if (!(this.fill == data.fill)) {
                return false;
            } else {
                // ObjectsUtil.areEqual decides alignment equality, so two null alignments can
                // compare equal.
                if (!ObjectsUtil.areEqual(this.crossAxisAlignment, data.crossAxisAlignment)) {
                    return false;
                }
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Mixes the weight hash with fill through HashUtil.mixBoolean, adds the alignment hash (0
        // when null), then multiplies the sum by 31.
        int result = HashUtil.mixBoolean(Float.hashCode(this.weight) * 31, 31, this.fill);
        int result2 = this.crossAxisAlignment == null ? 0 : this.crossAxisAlignment.hashCode();

        return (result + result2) * 31;
    }

    @Override
    public final String toString() {
        return "RowColumnParentData(weight=" + this.weight + ", fill=" + this.fill + ", crossAxisAlignment=" + this.crossAxisAlignment + ", flowLayoutData=null)";
    }
}
