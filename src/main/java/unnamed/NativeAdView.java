/*
 * FrameLayout for a native ad that keeps an inner full-size contentLayout as a child and in front.
 * Adding or raising a child puts contentLayout back in front; it cannot be removed on its own and
 * is re-added after removeAllViews. Asset views are stored in and read from assetContainer under
 * string keys, and each getter uses the key its setter writes. Touches are observed for the ad
 * without being intercepted.
 */
package unnamed;

import dramerex.do_;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.libraries.ads.mobile.sdk.internal.nativead.InternalNativeAd;

import java.lang.ref.WeakReference;

public abstract class NativeAdView extends FrameLayout {
    public final FrameLayout contentLayout;
    public final dramerex.jt1 assetContainer;

    public NativeAdView(AdViewContext context) {
        super(context);
        // The inner layout fills this view (-1 is MATCH_PARENT) and is added through super before
        // contentLayout is assigned.
        FrameLayout frameLayout = new FrameLayout(context);
        frameLayout.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
        super.addView(frameLayout);
        this.contentLayout = frameLayout;
        // The asset container is given both this view and the inner layout.
        this.assetContainer = new dramerex.jt1(this, frameLayout);
    }

    @Override
    public final void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        super.bringChildToFront(this.contentLayout);
    }

    @Override
    public final void bringChildToFront(View child) {
        super.bringChildToFront(child);
        if (!ObjectsUtil.areEqual(this.contentLayout, child)) {
            super.bringChildToFront(this.contentLayout);
        }
    }

    public final AdChoicesView getAdChoicesView() {
        // Returns null both when nothing is stored under the key and when the stored view is not
        // an AdChoicesView.
        Object adChoicesView = this.assetContainer.b("3011");
        if (adChoicesView instanceof AdChoicesView) {
            return (AdChoicesView) adChoicesView;
        }
        return null;
    }

    public final View getCallToActionView() {
        // Each asset getter reads assetContainer.b with the same key its setter passes to a.
        return this.assetContainer.b("3002");
    }

    public final View getHeadlineView() {
        return this.assetContainer.b("3001");
    }

    public final View getIconView() {
        return this.assetContainer.b("3003");
    }

    public final dramerex.jt1 getNativeAdViewContainer() {
        return this.assetContainer;
    }

    public final View getStarRatingView() {
        return this.assetContainer.b("3009");
    }

    /**
     * Watches touches without taking them: every path returns false, so events still reach the
     * children. Under the container's lock, and only while container.d is false and both the ad
     * and its touch signals exist, the event goes to touchSignals.a when a flag defaulting to
     * false is on. When a flag defaulting to true is on and touchSignals.e() is nonzero, this view
     * is recorded and the event is fed to the gesture detector, if there is one.
     */
    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        dramerex.jt1 container = this.assetContainer;
        synchronized (container) {
            if (!container.d.get()) {
                InternalNativeAd internalNativeAd = container.i;
                if (internalNativeAd != null) {
                    dramerex.fr1 touchSignals = internalNativeAd.r;
                    if (touchSignals != null) {
                        if (((Boolean) internalNativeAd.x.a("gads:report_touch_event_on_intercept_touch:enabled", Boolean.FALSE, do_.b)).booleanValue()) {
                            touchSignals.a(container.b, ev);
                        }
                        InternalNativeAd internalNativeAd2 = container.i;
                        if (internalNativeAd2 != null && ((Boolean) internalNativeAd2.x.a("gads:native_ad_view:on_intercept_touch_event:enabled", Boolean.TRUE, do_.b)).booleanValue() && touchSignals.e() != 0) {
                            // Held weakly, so the touch signals do not keep this view alive.
                            touchSignals.f = new WeakReference<>(this);
                            GestureDetector gestureDetector = container.g;
                            if (gestureDetector != null) {
                                gestureDetector.onTouchEvent(ev);
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final void removeAllViews() {
        // contentLayout is re-added straight after clearing, so it survives removeAllViews.
        super.removeAllViews();
        super.addView(this.contentLayout);
    }

    @Override
    public final void removeView(View view) {
        // Requests to remove contentLayout itself are ignored.
        if (ObjectsUtil.areEqual(this.contentLayout, view)) {
            return;
        }
        super.removeView(view);
    }

    public final void setAdChoicesView(AdChoicesView view) {
        // Setters store the view with assetContainer.a under that asset's key.
        this.assetContainer.a(view, "3011");
    }

    public final void setCallToActionView(View view) {
        this.assetContainer.a(view, "3002");
    }

    public final void setHeadlineView(View view) {
        this.assetContainer.a(view, "3001");
    }

    public final void setIconView(View view) {
        this.assetContainer.a(view, "3003");
    }

    public final void setStarRatingView(View view) {
        this.assetContainer.a(view, "3009");
    }
}
