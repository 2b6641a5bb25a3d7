/*
 * The three overrides switch on the same gravity value, so the animation direction, the returned
 * limit and the measured extent always agree for a given edge.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;

/**
 * Moves a view toward one of its edges: 0 is the bottom, 1 the left, anything else the right.
 */
public final class SlideTransition extends ComposeUtils {
    public final int gravity;

    public SlideTransition(int gravity) {
        this.gravity = gravity;
    }

    @Override
    public final ViewPropertyAnimator createAlphaAnimator(View view, int offset) {
        return switch (gravity) {
            case 0 -> view.animate().translationY(offset);
            // Negated so that the left case moves toward negative x.
            case 1 -> view.animate().translationX(-offset);
            default -> view.animate().translationX(offset);
        };
    }

    @Override
    public final int getChildCountLimit() {
        return switch (gravity) {
            case 0 -> 1;
            case 1 -> 2;
            default -> 0;
        };
    }

    @Override
    public final int measureChildWithMargins(View child, ViewGroup.MarginLayoutParams onProcess) {
        return switch (gravity) {
            // Extent is the child's size plus the margin on that edge; for example, a measured
            // height of 100 with a bottom margin of 8 gives 108 for gravity 0.
            case 0 -> child.getMeasuredHeight() + onProcess.bottomMargin;
            case 1 -> child.getMeasuredWidth() + onProcess.leftMargin;
            default -> child.getMeasuredWidth() + onProcess.rightMargin;
        };
    }
}
