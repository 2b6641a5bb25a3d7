/*
 * A round warning badge. Its background is a copy of a circle drawable recoloured for the warning
 * level, its image is the icon for the warning type, and its padding grows with its size.
 */
package nl.elletec.buienradar.ui.warnings;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import nl.elletec.buienradar.R;
import nl.elletec.buienradar.pojo.api.WarningLevel;
import nl.elletec.buienradar.pojo.api.WarningType;

public class WarningIcon extends AppCompatImageView {
    public WarningIcon(Context context) {
        super(context);
    }

    public WarningIcon(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WarningIcon(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // One sixth of each side, rounded: a 48 px width gives 8 px, and 50 px gives round(8.33) =
        // 8 px.
        int paddingHorizontal = Math.round((w / 6f));
        int paddingVertical = Math.round((h / 6f));
        setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical);
    }

    public void setAlert(WarningLevel level, WarningType type) {
        // The drawable must be a GradientDrawable for this cast. mutate gives this icon its own
        // state, so setColor does not recolour other users of the same resource.
        GradientDrawable drawable = (GradientDrawable) ContextCompat.getDrawable(getContext(), R.drawable.alert_circle_green).mutate();
        drawable.setColor(level.getColor(getContext()));
        setBackground(drawable);
        setImageResource(type.getIconResource());
    }
}
