/*
 * Value object for a reflective curve segment with two coordinate pairs, (x1, y1) and (x2, y2).
 * equals, hashCode and toString compare, hash and print all four floats.
 */
package unnamed;

public final class ReflectiveCurveToSegment extends PathSegment {
    public final float y2;
    public final float x1;
    public final float x2;
    public final float y1;

    public ReflectiveCurveToSegment(float x1, float y1, float x2, float y2) {
        super(2);
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReflectiveCurveToSegment)) {
            return false;
        }
        ReflectiveCurveToSegment reflectiveCurveToSegment = (ReflectiveCurveToSegment) obj;
        // Float.compare counts NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==;
        // Float.hashCode in hashCode agrees with that.
        return Float.compare(this.x1, reflectiveCurveToSegment.x1) == 0 && Float.compare(this.y1, reflectiveCurveToSegment.y1) == 0 && Float.compare(this.x2, reflectiveCurveToSegment.x2) == 0 && Float.compare(this.y2, reflectiveCurveToSegment.y2) == 0;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Folds the fields in order: x1's hash times 31 is combined with y1, then with x2, each
        // with multiplier 31, and y2's hash is added last.
        return Float.hashCode(this.y2) + HashUtils.combine(HashUtils.combine(Float.hashCode(this.x1) * 31, this.y1, 31), this.x2, 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("ReflectiveCurveTo(x1=");
        sb.append(this.x1);
        sb.append("");
        sb.append(this.y1);
        sb.append("");
        sb.append(this.x2);
        sb.append("");
        // The last coordinate and the closing ')' are handed to SerialDescriptors.finishString,
        // which produces the returned string.
        return SerialDescriptors.finishString(sb, this.y2, ')');
    }
}
