/*
 * CornerSize that returns the same stored size for any bounds, with equality, hashing and text
 * based only on that size.
 */
package unnamed;

import android.graphics.RectF;

import com.google.android.material.shape.CornerSize;

import java.util.Arrays;

public final class FixedSize implements CornerSize {
    public final float size;

    public FixedSize(float size) {
        this.size = size;
    }

    @Override // com.google.android.material.shape.CornerSize
    public final float getCornerSize(RectF bounds) {
        return this.size;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FixedSize)) {
            return false;
        }
        // Primitive float comparison, so a NaN size never equals another instance.
        return this.size == ((FixedSize) other).size;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Arrays.hashCode over one element gives 31 + Float.hashCode(size).
        return Arrays.hashCode(new Object[]{Float.valueOf(this.size)});
    }

    @Override // java.lang.Object
    public final String toString() {
        // For example, size 8 prints as 8.0px.
        return this.size + "px";
    }
}
