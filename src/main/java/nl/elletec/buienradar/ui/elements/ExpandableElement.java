/*
 * Animates a data element between a collapsed and an expanded height. It can also scroll the
 * enclosing ElementScrollView in step and block touches on it while moving. toggleExpanded flips
 * the state first and then starts a single reused Animation. Each frame, that animation calls
 * applyAnimationFrame, which derives the height and scroll from the interpolated time. Subclasses
 * supply the heights, durations and scroll flags. Scrolling and touch blocking happen only after
 * setElementScrollView has been given a view.
 */
package nl.elletec.buienradar.ui.elements;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import nl.elletec.buienradar.events.BaseEvent;

public abstract class ExpandableElement<T extends BaseEvent<U>, U> extends DataElementView<T, U> {

    private ElementScrollView scrollView;
    /**
     * Flipped at the start of a toggle, so during an animation it already holds the target state.
     */
    private boolean expanded = false;

    /**
     * Captured at each toggle. Every frame scrolls relative to these saved values, not to the
     * current position.
     */
    private int savedScrollX = 0;
    private int savedScrollY = 0;

    /**
     * Overrides must call super.
     */
    @CallSuper
    protected void onExpandStarted() {

    }

    @CallSuper
    protected void onExpandFinished() {

    }

    @CallSuper
    protected void onCollapseStarted() {

    }

    @CallSuper
    protected void onCollapseFinished() {

    }

    /**
     * applyTransformation receives time already shaped by the AccelerateDecelerateInterpolator,
     * running from 0 to 1.
     */
    private final Animation animation = new Animation() {
        @Override
        protected void applyTransformation(float interpolatedTime, Transformation t) {
            applyAnimationFrame(interpolatedTime);
        }
    };

    private final Animation.AnimationListener animationListener = new Animation.AnimationListener() {

        @Override
        public void onAnimationStart(Animation animation) {
            // isExpanded already reports the new state here, because toggleExpanded flips the flag
            // before starting the animation.
            if (isExpanded()) {
                if (getScrollOnExpand() && scrollView != null) {
                    // Blocks touches on the scroll view while the animation runs
                    scrollView.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            // Every touch is consumed while the animation runs. The first touch
                            // after it stops removes this listener, but that touch is still
                            // consumed.
                            if (!ExpandableElement.this.animation.hasStarted()|| ExpandableElement.this.animation.hasEnded()) {
                                scrollView.setOnTouchListener(null);
                            }
                            return true;
                        }
                    });
                }
                onExpandStarted();
            } else {
                if (getScrollOnCollapse() && scrollView != null) {
                    scrollView.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            if (!ExpandableElement.this.animation.hasStarted()|| ExpandableElement.this.animation.hasEnded()) {
                                scrollView.setOnTouchListener(null);
                            }
                            return true;
                        }
                    });
                }
                onCollapseStarted();
            }

        }

        @Override
        public void onAnimationEnd(Animation animation) {
            // Clears the touch blocker in case no touch arrived to remove it during the animation.
            if (isExpanded()) {
                if (getScrollOnExpand() && scrollView != null) {
                    scrollView.setOnTouchListener(null);
                }
                onExpandFinished();
            } else {
                if (getScrollOnCollapse() && scrollView != null) {
                    scrollView.setOnTouchListener(null);
                }
                onCollapseFinished();
            }
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }
    };

    public ExpandableElement(final Context context) {
        super(context);
        dispatchCreate();
    }

    public ExpandableElement(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        dispatchCreate();
    }

    public ExpandableElement(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        dispatchCreate();
    }

    private void dispatchCreate() {
        // This setup runs here rather than in onCreate because ElementView calls onCreate from its
        // own constructor, before this class's field initializers have created animation.
        animation.setAnimationListener(animationListener);
        animation.setInterpolator(new AccelerateDecelerateInterpolator());
    }

    /**
     * Heights are written straight into LayoutParams.height, so they are in pixels.
     */
    protected abstract int getExpandedHeight();

    protected abstract int getExpandDuration();

    protected abstract boolean getScrollOnExpand();

    protected abstract int getCollapsedHeight();

    protected abstract int getCollapseDuration();

    protected abstract boolean getScrollOnCollapse();

    public boolean toggleExpanded() {
        expanded = !expanded;

        if (scrollView != null) {
            savedScrollX = scrollView.getScrollX();
            savedScrollY = scrollView.getScrollY();
        }

        // If either height is zero or both are equal, the state flips and is returned without
        // animating or resizing the view.
        if (getCollapsedHeight() == 0 || getExpandedHeight() == 0 || getCollapsedHeight() == getExpandedHeight()) {
            return expanded;
        }

        // A toggle during a running animation snaps to the collapsed height in both directions.
        // Expand at 0 yields start, and collapse at 1 also yields start.
        if (animation.hasStarted() && !animation.hasEnded()) {
            animation.cancel();
            clearAnimation();
            applyAnimationFrame(isExpanded() ? 0f : 1f);
        }

        // The duration is chosen by the direction being entered, not the one being left.
        long duration = isExpanded() ? getExpandDuration() : getCollapseDuration();
        animation.setDuration(duration);
        startAnimation(animation);
        return expanded;
    }

    private void applyAnimationFrame(final float interpolatedTime) {
        // For example, with collapsed 100 and expanded 300 at time 0.25, expanding gives 150 and
        // collapsing gives 250.
        float height = interpolateHeight(getCollapsedHeight(), getExpandedHeight(), isExpanded(), interpolatedTime);
        ViewGroup.LayoutParams layoutParams = getExpandableView().getLayoutParams();
        layoutParams.height = (int) height;
        getExpandableView().setLayoutParams(layoutParams);

        if (scrollView != null) {
            if (isExpanded() && getScrollOnExpand()) {
                // With the same heights at time 0.5, expanding scrolls to savedScrollY + 100.
                // Collapsing subtracts the same amount instead.
                scrollView.scrollTo(savedScrollX, savedScrollY + (int) ((getExpandedHeight() - getCollapsedHeight()) * interpolatedTime));
            } else if (!isExpanded() && getScrollOnCollapse()){
                scrollView.scrollTo(savedScrollX, savedScrollY + (int) ((getCollapsedHeight() - getExpandedHeight()) * interpolatedTime));
            }
        }
    }

    /**
     * Override this to resize a child instead of the whole element. The returned view must already
     * have layout params.
     */
    protected View getExpandableView() {
        return this;
    }

    public void setElementScrollView(final ElementScrollView scrollView) {
        this.scrollView = scrollView;
    }

    public boolean isExpanded() {
        return expanded;
    }

    /**
     * Expanding runs from start to end and collapsing runs from end back to start. At time 1 the
     * collapse result equals start.
     */
    private static float interpolateHeight(final float start, final float end, final boolean isExpand, final float interpolatedTime) {
        if (isExpand) {
            return (end - start) * interpolatedTime + start;
        }
        return end - (end - start) * interpolatedTime;
    }

    @CallSuper
    @Override
    public void onPause() {
        // Pausing mid-animation jumps to the final frame of the current direction, so the size
        // matches isExpanded.
        if (animation.hasStarted() && !animation.hasEnded()) {
            animation.cancel();
            clearAnimation();
            applyAnimationFrame(1f);
        }
    }

    @CallSuper
    @Override
    public void onResume() {
    }
}
