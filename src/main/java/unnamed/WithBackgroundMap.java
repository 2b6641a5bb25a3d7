/*
 * A value object pairing a background bitmap with a flag for showing the location indicator;
 * equality, hash and text are all built from both fields.
 */
package unnamed;

import android.graphics.Bitmap;

public final class WithBackgroundMap extends UiUtils {
    public final Bitmap background;
    public final boolean showLocationIndicator;

    public WithBackgroundMap(Bitmap bitmap, boolean showLocationIndicator) {
        // The superclass is always constructed with 0.
        super(0);
        this.background = bitmap;
        this.showLocationIndicator = showLocationIndicator;
    }

    /**
     * Equal to itself, or to another WithBackgroundMap whose bitmap matches under
     * ObjectsUtil.areEqual and whose flag is the same.
     */
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof WithBackgroundMap) {
                WithBackgroundMap withBackgroundMap = (WithBackgroundMap) obj;
                if (ObjectsUtil.areEqual(this.background, withBackgroundMap.background) && this.showLocationIndicator == withBackgroundMap.showLocationIndicator) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Multiplies the bitmap hash by 31 and adds the flag's hash, covering the same two fields
     * equals compares.
     */
    public final int hashCode() {
        return Boolean.hashCode(this.showLocationIndicator) + (this.background.hashCode() * 31);
    }

    public final String toString() {
        return "WithBackgroundMap(background=" + this.background + ", showLocationIndicator=" + this.showLocationIndicator + ")";
    }
}
