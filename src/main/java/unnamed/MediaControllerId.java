/*
 * Identifies a media controller by compat and an optional controller_id. equals always compares
 * compat, and compares controller_id only when both sides have a non-negative id. hashCode
 * therefore leaves controller_id out and hashes compat with a fixed string, so equal objects share
 * a hash.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Objects;

public final class MediaControllerId {
    public int controller_id;
    public int compat;

    @Override
    public final boolean equals(Object that) {
        int compat = this.compat;
        int controllerId = this.controller_id;
        if (this != that) {
            if (that instanceof MediaControllerId) {
                MediaControllerId other = (MediaControllerId) that;
                int otherCompat = other.compat;
                int otherControllerId = other.controller_id;
                // Controller ids are only compared when both are known
                if (controllerId >= 0 && otherControllerId >= 0
                        ? TextUtils.equals("android.media.session.MediaController",
                        "android.media.session.MediaController") && controllerId == otherControllerId && compat == otherCompat
                        : TextUtils.equals("android.media.session.MediaController",
                        "android.media.session.MediaController") && compat == otherCompat) {
                    // Both TextUtils.equals calls compare the same constant string, so they are
                    // always true; with compat 4 on both sides, ids 3 and 5 differ while ids -1
                    // and 5 match.
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Objects.hash("android.media.session.MediaController", compat);
    }
}
