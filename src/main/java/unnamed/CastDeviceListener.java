/*
 * Callback that receives a ready CastDevice along with two strings.
 */
package unnamed;

import com.google.android.gms.cast.CastDevice;

public interface CastDeviceListener {
    void onDeviceReady(CastDevice castDevice, String packageName, String category);
}
