/*
 * Static pass-through that sets a path as the shape of the given outline.
 */
package unnamed;

import android.graphics.Outline;
import android.graphics.Path;

public abstract class OutlineHelper {
    public static void setOutlinePath(Outline outline, Path path) {
        outline.setPath(path);
    }
}
