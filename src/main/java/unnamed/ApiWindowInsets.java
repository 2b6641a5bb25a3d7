/*
 * Insets view backed by a platform WindowInsets object: each query converts the library type mask
 * to a platform mask with InsetsTypeMapper, asks the platform insets, and wraps the answer with
 * Insets.of.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public class ApiWindowInsets extends WindowInsetsBase {
    /**
     * Shared insets value built from no source insets and the default insets config.
     */
    public static final SystemInsets EMPTY_INSETS = SystemInsets.of(null, DefaultInsetsConfig.getDefault());

    public ApiWindowInsets(SystemInsets systemWindowInsets, WindowInsets windowInsets) {
        super(systemWindowInsets, windowInsets);
    }

    public ApiWindowInsets(SystemInsets systemWindowInsets, ApiWindowInsets windowInsets) {
        super(systemWindowInsets, windowInsets);
    }

    /**
     * Does nothing, so attaching this insets type to a view has no effect.
     */
    @Override
    public final void attachTo(View view) {
    }

    @Override
    public Insets getInsets(int typeMask) {
        return Insets.of(this.platformInsets.getInsets(InsetsTypeMapper.toPlatformType(typeMask)));
    }

    @Override
    public Insets getInsetsIgnoringVisibility(int typeMask) {
        return Insets.of(this.platformInsets.getInsetsIgnoringVisibility(InsetsTypeMapper.toPlatformType(typeMask)));
    }

    @Override
    public boolean isVisible(int typeMask) {
        return this.platformInsets.isVisible(InsetsTypeMapper.toPlatformType(typeMask));
    }
}
