/*
 * A PathSource that also hands out an android.graphics.Path through getPath.
 */
package unnamed;

import android.graphics.Path;

public interface PathProvider
extends PathSource {
    public Path getPath();
}
