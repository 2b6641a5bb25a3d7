/*
 * Routes animator callbacks to one of several UI targets, chosen by an integer type code given at
 * construction, so one listener class serves action bar, drawable, sheet, slide and fragment
 * animations. The stored value is cast to the type that its code expects, so a mismatched pair
 * fails with ClassCastException when the callback fires. Type 0 reacts to cancel and end, type 3
 * only to cancel, type 1 to start and end, and types 2, 4, 5 and 6 only to end. Every other
 * combination falls through to the adapter's empty callback.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.res.ColorStateList;
import android.view.View;

import androidx.appcompat.widget.ActionBarOverlayLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.focus.FocusRingDrawable;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.tv.ads.controls.SideDrawerFragment;

import java.lang.ref.Reference;
import java.util.ArrayList;

public final class AnimationCallback extends AnimatorListenerAdapter {
    public final int type;
    public final Object value;

    public AnimationCallback(Object obj, int i) {
        super();
        this.type = i;
        this.value = obj;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        int i = this.type;
        Object obj = this.value;
        switch (i) {
            case 0:
                ActionBarOverlayLayout actionBarOverlayLayout = (ActionBarOverlayLayout) obj;
                // Cancel and end clear these two fields in the same way, so an interrupted
                // animation leaves the layout as a finished one would.
                actionBarOverlayLayout.D = null;
                actionBarOverlayLayout.q = false;
                return;
            case 3:
                super.onAnimationCancel(animator);
                FocusRingDrawable focusRingDrawable = (FocusRingDrawable) obj;
                // On cancel, r is set straight to 1.0 and the drawable is invalidated, so it
                // redraws with that value rather than wherever the animation stopped.
                focusRingDrawable.r = 1.0f;
                focusRingDrawable.invalidateSelf();
                return;
            default:
                super.onAnimationCancel(animator);
                return;
        }
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        int i = this.type;
        int i2 = 0;
        Object obj = this.value;
        switch (i) {
            case 0:
                ActionBarOverlayLayout actionBarOverlayLayout = (ActionBarOverlayLayout) obj;
                actionBarOverlayLayout.D = null;
                actionBarOverlayLayout.q = false;
                return;
            case 1:
                TintAnimatedDrawable drawable = (TintAnimatedDrawable) obj;
                // Loops over a copy of the animations list, so changes to drawable.animations
                // during setTintList do not affect this loop. Each non-null tint list is applied
                // in turn, so the last non-null one in list order is the one that remains.
                ArrayList list = new ArrayList(drawable.animations);
                int size = list.size();
                while (i2 < size) {
                    ColorStateList colorStateList = ((TintAnimation) list.get(i2)).state.tint;
                    if (colorStateList != null) {
                        drawable.setTintList(colorStateList);
                    }
                    i2++;
                }
                return;
            case 2:
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) obj;
                // Reports state 5 to the behavior, then asks the sheet view for a fresh layout,
                // but only if the reference still yields a view.
                bottomSheetBehavior.L(5);
                Reference reference = bottomSheetBehavior.Y;
                if (reference != null && reference.get() != null) {
                    ((View) bottomSheetBehavior.Y.get()).requestLayout();
                    return;
                }
                return;
            case 4:
                SlideAnimation slideAnimation = (SlideAnimation) obj;
                // Puts the translation and the progress back to zero once the slide finishes.
                slideAnimation.view.setTranslationY(0.0f);
                slideAnimation.setProgress(0.0f);
                return;
            case 5:
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) obj;
                // Follows the same steps as type 2 for a side sheet: state 5 first, then a
                // relayout of the referenced view when it exists.
                sideSheetBehavior.w(5);
                Reference reference2 = sideSheetBehavior.p;
                if (reference2 != null && reference2.get() != null) {
                    ((View) sideSheetBehavior.p.get()).requestLayout();
                    return;
                }
                return;
            case 6:
                ((SideDrawerFragment) obj).V().finish();
                return;
            default:
                super.onAnimationEnd(animator);
                return;
        }
    }

    @Override
    public void onAnimationStart(Animator animator) {
        switch (this.type) {
            case 1:
                TintAnimatedDrawable drawable = (TintAnimatedDrawable) this.value;
                ArrayList list = new ArrayList(drawable.animations);
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    TintState tintState = ((TintAnimation) list.get(i)).state;
                    ColorStateList colorStateList = tintState.tint;
                    if (colorStateList != null) {
                        // Resolves each tint for that animation's own state set, falling back to
                        // the list's default color, and applies it as a single color. With several
                        // animations, the last one that has a tint wins.
                        drawable.setTint(colorStateList.getColorForState(tintState.stateSet, colorStateList.getDefaultColor()));
                    }
                }
                return;
            default:
                super.onAnimationStart(animator);
                return;
        }
    }
}
