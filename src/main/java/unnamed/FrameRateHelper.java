/*
 * Static pass-through that hands a requested frame rate straight to the given view.
 */
package unnamed;

import android.view.View;

public abstract class FrameRateHelper {
    public static final void setRequestedFrameRate(View view, float rate) {
        view.setRequestedFrameRate(rate);
    }
}
