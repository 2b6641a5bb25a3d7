/*
 * One-shot layout listener that animates the dialog's list rows from their previous places after a
 * relayout. It removes itself first, then gives each visible child a translate that starts at its
 * recorded Rect top, or W × size below its place when none is recorded. Items in dialog.P are
 * instead held at alpha 0 in place, and only the first animation set gets the
 * GroupAnimationListener. Handled entries are dropped from both maps, so the bitmaps left over for
 * items matched by no visible child become OverlayObjects added to dialog.M.h.
 */
package unnamed;

import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class ListPositionAnimator implements ViewTreeObserver.OnGlobalLayoutListener {
    public final MediaRouteControllerDialog host;
    public final Map previousBounds;
    public final Map removedBitmaps;

    public ListPositionAnimator(MediaRouteControllerDialog host, HashMap hashMap, HashMap hashMap2) {
        this.host = host;
        this.previousBounds = hashMap;
        this.removedBitmaps = hashMap2;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        MediaRouteControllerDialog dialog = this.host;
        dialog.M.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        // size needs both sets. The listener is already removed, so returning here means this
        // layout gets no animation.
        if (dialog.P == null || dialog.Q == null) {
            return;
        }
        // Example: 3 items in dialog.P and 1 in dialog.Q give size 2, so with W 40 a row without a
        // recorded Rect starts 80 pixels below its place.
        int size = dialog.P.size() - dialog.Q.size();
        Map map = this.previousBounds;
        Map map2 = this.removedBitmaps;
        GroupAnimationListener listener = new GroupAnimationListener(dialog, 1);
        int firstVisiblePosition = dialog.M.getFirstVisiblePosition();
        boolean z = false;
        for (int i = 0; i < dialog.M.getChildCount(); i++) {
            View childAt = dialog.M.getChildAt(i);
            MediaRouteInfo item = (MediaRouteInfo) dialog.N.getItem(firstVisiblePosition + i);
            Rect rect = (Rect) map.get(item);
            int top = childAt.getTop();
            int i2 = rect != null ? rect.top : (dialog.W * size) + top;
            AnimationSet animationSet = new AnimationSet(true);
            HashSet hashSet = dialog.P;
            if (hashSet != null && hashSet.contains(item)) {
                AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 0.0f);
                alphaAnimation.setDuration(dialog.q0);
                animationSet.addAnimation(alphaAnimation);
                // These rows get no slide, because the start is reset to their current top.
                i2 = top;
            }
            TranslateAnimation translateAnimation = new TranslateAnimation(0.0f, 0.0f, i2 - top, 0.0f);
            translateAnimation.setDuration(dialog.p0);
            animationSet.addAnimation(translateAnimation);
            animationSet.setFillAfter(true);
            animationSet.setFillEnabled(true);
            animationSet.setInterpolator(dialog.s0);
            // z lets only one set carry the listener, so its callback fires once rather than once
            // per row.
            if (!z) {
                animationSet.setAnimationListener(listener);
                z = true;
            }
            childAt.clearAnimation();
            childAt.startAnimation(animationSet);
            map.remove(item);
            map2.remove(item);
        }
        for (Map.Entry entry : (Set<Map.Entry>) map2.entrySet()) {
            MediaRouteInfo mediaRouteInfo = (MediaRouteInfo) entry.getKey();
            BitmapDrawable bitmapDrawable = (BitmapDrawable) entry.getValue();
            Rect rect2 = (Rect) map.get(mediaRouteInfo);
            OverlayObject overlay;
            // Leftover items in dialog.Q get h 0 and duration r0. The others get offset g of W ×
            // size, duration p0 and a MultiTypeWrapper in l, and are added to dialog.R.
            if (dialog.Q.contains(mediaRouteInfo)) {
                overlay = new OverlayObject(bitmapDrawable, rect2);
                overlay.h = 0.0f;
                overlay.e = dialog.r0;
                overlay.d = dialog.s0;
            } else {
                int offset = dialog.W * size;
                overlay = new OverlayObject(bitmapDrawable, rect2);
                overlay.g = offset;
                overlay.e = dialog.p0;
                overlay.d = dialog.s0;
                overlay.l = new MultiTypeWrapper(dialog, mediaRouteInfo);
                dialog.R.add(mediaRouteInfo);
            }
            dialog.M.h.add(overlay);
        }
    }
}
