/*
 * Static wrapper that sets a VolumeProvider's current volume to the given value.
 */
package unnamed;

import android.media.VolumeProvider;

public abstract class VolumeProviderHelper {

    public static void setVolume(final VolumeProvider o, final int n) {
        o.setCurrentVolume(n);
    }
}
