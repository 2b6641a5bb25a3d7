/*
 * Picks a scroll helper by API level. From SDK 35 on it wraps the NestedScrollView in a
 * PlatformScrollHelper; older versions get a FileStorage built with 18.
 */
package unnamed;

import android.os.Build;

import androidx.core.widget.NestedScrollView;

public final class ScrollHelperProvider {
    public final ScrollHelper helper;

    public ScrollHelperProvider(NestedScrollView scrollView) {
        if (Build.VERSION.SDK_INT >= 35) {
            this.helper = new PlatformScrollHelper(scrollView);
        } else {
            this.helper = new FileStorage(18);
        }
    }
}
