/*
 * Reacts to a view being attached to or detached from its window, choosing by kind what to do with
 * target. The work includes registering or unregistering component callbacks on the application
 * context, requesting insets once, and removing global layout or touch exploration listeners. It
 * can also detach a container unless an ancestor is a pooling container, or clear a holder's
 * listener. On attach only kinds 0 and 2 do any work. On detach every kind except 2 does
 * something, and any kind outside 0 to 6 takes the ListenerHolder branch.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.view.accessibility.AccessibilityManager;

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;
import com.google.android.material.behavior.HideViewOnScrollBehavior;
import com.sytanex.Buienradar.R;

import java.util.Iterator;
import java.util.WeakHashMap;

public final class AttachStateListener implements View.OnAttachStateChangeListener {
    /**
     * Selects the branch in both callbacks and so the type target is cast to: 0 CallbackHolder, 1
     * LayoutObserverHolder, 2 View, 3 HideBottomViewOnScrollBehavior, 4 HideViewOnScrollBehavior,
     * 5 ScrollObserverHolder, 6 ContainerView, any other ListenerHolder.
     */
    public final int kind;
    public final Object target;

    public AttachStateListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewAttachedToWindow(View v) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                CallbackHolder callbackHolder = (CallbackHolder) obj;
                Context context = v.getContext();
                // The registered flag stops repeated attaches from registering the same callbacks
                // twice; the detach branch clears it, so the next attach after a detach registers
                // again.
                if (!callbackHolder.registered) {
                    context.getApplicationContext().registerComponentCallbacks(callbackHolder.callbacks);
                    callbackHolder.registered = true;
                    return;
                }
                return;
            case 1:
                break;
            case 2:
                View targetView = (View) obj;
                // Removing itself first makes this one-shot: the insets request runs on the first
                // attach only.
                targetView.removeOnAttachStateChangeListener(this);
                WeakHashMap weakHashMap = AccessibilityUtil.viewMap;
                targetView.requestApplyInsets();
                return;
            default:
                return;
        }
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewDetachedFromWindow(View v) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                CallbackHolder callbackHolder = (CallbackHolder) obj;
                Context context = v.getContext();
                // Unregisters only when the flag shows a registration happened, so a detach
                // without a prior attach does nothing.
                if (callbackHolder.registered) {
                    context.getApplicationContext().unregisterComponentCallbacks(callbackHolder.callbacks);
                    callbackHolder.registered = false;
                    return;
                }
                return;
            case 1:
                LayoutObserverHolder layoutObserverHolder = (LayoutObserverHolder) obj;
                ViewTreeObserver viewTreeObserver = layoutObserverHolder.treeObserver;
                if (viewTreeObserver != null) {
                    // A stored ViewTreeObserver can stop being alive, and calls on a dead one
                    // throw IllegalStateException, so the view's current observer replaces it
                    // before the layout listener is removed.
                    if (!viewTreeObserver.isAlive()) {
                        layoutObserverHolder.treeObserver = v.getViewTreeObserver();
                    }
                    layoutObserverHolder.treeObserver.removeGlobalOnLayoutListener(layoutObserverHolder.layoutListener);
                }
                // The listener then unregisters itself, so this cleanup runs on the first detach
                // only; a null stored observer skips the removal but still unregisters.
                v.removeOnAttachStateChangeListener(this);
                return;
            case 2:
                break;
            case 3:
                HideBottomViewOnScrollBehavior hideBottomViewOnScrollBehavior = (HideBottomViewOnScrollBehavior) obj;
                TouchExplorationListener touchExplorationListener = hideBottomViewOnScrollBehavior.h;
                AccessibilityManager accessibilityManager;
                // Both the touch exploration listener and the accessibility manager must be
                // present; clearing h afterwards makes a second detach do nothing.
                if (touchExplorationListener != null && (accessibilityManager = hideBottomViewOnScrollBehavior.g) != null) {
                    accessibilityManager.removeTouchExplorationStateChangeListener(touchExplorationListener);
                    hideBottomViewOnScrollBehavior.h = null;
                    return;
                }
                return;
            case 4:
                HideViewOnScrollBehavior hideViewOnScrollBehavior = (HideViewOnScrollBehavior) obj;
                TouchExplorationListener touchExplorationListener2 = hideViewOnScrollBehavior.c;
                AccessibilityManager accessibilityManager2;
                // Same cleanup as kind 3, applied to a HideViewOnScrollBehavior.
                if (touchExplorationListener2 != null && (accessibilityManager2 = hideViewOnScrollBehavior.b) != null) {
                    accessibilityManager2.removeTouchExplorationStateChangeListener(touchExplorationListener2);
                    hideViewOnScrollBehavior.c = null;
                    return;
                }
                return;
            case 5:
                ScrollObserverHolder scrollObserverHolder = (ScrollObserverHolder) obj;
                ViewTreeObserver viewTreeObserver2 = scrollObserverHolder.treeObserver;
                if (viewTreeObserver2 != null) {
                    // Mirrors kind 1 for a ScrollObserverHolder: refresh a dead observer, remove
                    // the layout listener, then unregister this listener.
                    if (!viewTreeObserver2.isAlive()) {
                        scrollObserverHolder.treeObserver = v.getViewTreeObserver();
                    }
                    scrollObserverHolder.treeObserver.removeGlobalOnLayoutListener(scrollObserverHolder.layoutListener);
                }
                v.removeOnAttachStateChangeListener(this);
                return;
            case 6:
                ContainerView containerView = (ContainerView) obj;
                ViewParent viewParentParent = containerView.getParent();
                // Skip detaching while any ancestor view is marked as a pooling container
                Iterator iterator = ParentIterables.ancestorsOf(AncestorPredicates.ANY, viewParentParent).iterator();
                while (iterator.hasNext()) {
                    ViewParent next = (ViewParent) iterator.next();
                    if (next instanceof View) {
                        View view = (View) next;
                        // A tag that is missing or not a Boolean counts as false, so only a
                        // Boolean true on some View ancestor stops the detach.
                        Object tag = view.getTag(R.id.is_pooling_container_tag);
                        Boolean bool;
                        if (tag instanceof Boolean) {
                            bool = (Boolean) tag;
                        } else {
                            bool = null;
                        }
                        if (bool != null ? bool.booleanValue() : false) {
                            return;
                        }
                    }
                }
                // Reached only when no View ancestor carries a true pooling container tag;
                // non-View parents are skipped.
                containerView.detach();
                return;
            default:
                // Any kind outside 0 to 6, including negative ones, lands here: this listener
                // unregisters itself and the holder's listener is set to null.
                v.removeOnAttachStateChangeListener(this);
                ((ListenerHolder) obj).setListener(null);
                return;
        }
    }

    private final void releaseView(View view) {}

    private final void resetView(View view) {}

    private final void refreshView(View view) {}

    private final void detachView(View view) {}

    private final void attachView(View view) {}

    private final void bindView(View view) {}

    private final void unbindView(View view) {}
}
