/*
 * Loads drawable i2 and mutates it so that tinting does not affect other users of that resource,
 * then tints it in SRC_IN mode. The tint is colour resource i when i is nonzero; otherwise it is
 * white when enabled and white passed through ColorLuminance.withAlpha(color, 128) when disabled.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

public abstract class WidgetUtils {
    public static final Logger LOG = new Logger("WidgetUtil", null);

    public static Drawable tintDrawable(WidgetContext context, int i, int i2) {
        Drawable mutate = context.getResources().getDrawable(i2).mutate();
        mutate.setTintMode(PorterDuff.Mode.SRC_IN);
        ColorStateList valueOf;
        if (i != 0) {
            valueOf = ColorResources.getColorStateList(context, i);
        } else {
            int color = context.getColor(android.R.color.white);
            valueOf = new ColorStateList(new int[][]{new int[]{android.R.attr.state_enabled}, new int[]{-android.R.attr.state_enabled}}, new int[]{color, ColorLuminance.withAlpha(color, 128)});
        }
        mutate.setTintList(valueOf);
        return mutate;
    }
}
