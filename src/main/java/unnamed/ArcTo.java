/*
 * Immutable value for one elliptical-arc path command: the two ellipse radii, a rotation angle
 * theta, the more-than-half and positive-arc flags, and the end point arcX/arcY. The constructor
 * hands the fixed value 3 to PathCommand. equals, hashCode and toString all visit the fields in
 * the same order: horizontal radius, vertical radius, theta, the two flags, arcX, then arcY.
 */
package unnamed;

public final class ArcTo extends PathCommand {
    public final float arcX;
    public final float arcY;
    public final float horizontalEllipseRadius;
    public final boolean isMoreThanHalf;
    public final boolean isPositiveArc;
    public final float theta;
    public final float verticalEllipseRadius;

    /**
     * Parameters arrive positionally as horizontal radius, vertical radius, theta, more-than-half
     * flag, positive-arc flag, end x, end y, so swapping two floats at a call site still compiles
     * but builds a different arc.
     */
    public ArcTo(float f, float f2, float f3, boolean z, boolean z2, float f4, float f5) {
        super(3);
        this.horizontalEllipseRadius = f;
        this.verticalEllipseRadius = f2;
        this.theta = f3;
        this.isMoreThanHalf = z;
        this.isPositiveArc = z2;
        this.arcX = f4;
        this.arcY = f5;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ArcTo)) {
            return false;
        }
        ArcTo arcTo = (ArcTo) obj;
        // Float.compare is used instead of == so a NaN field equals itself and 0.0f differs from
        // -0.0f. This matches Float.hashCode, which keeps equal objects hashing alike.
        if (Float.compare(this.horizontalEllipseRadius, arcTo.horizontalEllipseRadius) != 0) {
            return false;
        }
        if (Float.compare(this.verticalEllipseRadius, arcTo.verticalEllipseRadius) != 0) {
            return false;
        }
        if (Float.compare(this.theta, arcTo.theta) != 0) {
            return false;
        }
        if (this.isMoreThanHalf != arcTo.isMoreThanHalf) {
            return false;
        }
        if (this.isPositiveArc != arcTo.isPositiveArc) {
            return false;
        }
        if (Float.compare(this.arcX, arcTo.arcX) != 0) {
            return false;
        }
        return Float.compare(this.arcY, arcTo.arcY) == 0;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Each field is folded in with multiplier 31, in the same order equals checks them.
        // Float.hashCode(arcY) is added last, so changing any field compared in equals can change
        // the hash.
        return Float.hashCode(this.arcY) + HashUtils.mixFloat(HashMixing.mixBoolean(HashMixing.mixBoolean(HashUtils.mixFloat(HashUtils.mixFloat(Float.hashCode(this.horizontalEllipseRadius) * 31, this.verticalEllipseRadius, 31), this.theta, 31), 31, this.isMoreThanHalf), 31, this.isPositiveArc), this.arcX, 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("ArcTo(horizontalEllipseRadius=");
        sb.append(this.horizontalEllipseRadius);
        sb.append(", verticalEllipseRadius=");
        sb.append(this.verticalEllipseRadius);
        sb.append(", theta=");
        sb.append(this.theta);
        sb.append(", isMoreThanHalf=");
        sb.append(this.isMoreThanHalf);
        sb.append(", isPositiveArc=");
        sb.append(this.isPositiveArc);
        sb.append("");
        sb.append(this.arcX);
        sb.append("");
        // arcY and the closing parenthesis are appended through StringBuilderUtils.appendLast,
        // which returns the finished string.
        return StringBuilderUtils.appendLast(sb, this.arcY, ')');
    }
}
