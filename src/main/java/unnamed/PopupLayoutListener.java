/*
 * A global layout listener that acts on one of five popup or dialog targets, chosen by the kind
 * passed to the constructor. Kinds 0 and 3 remove the listener from the observer they use, so each
 * runs once per registration. Kinds 1, 2 and the default keep listening. On each layout they
 * reshow their popup if its anchor is still visible, and dismiss it if not.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import java.util.ArrayList;
import java.util.HashSet;

public final class PopupLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int kind;
    public final Object target;

    public PopupLayoutListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        int i = 0;
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            // Shows the spinner's popup once layout has run, if it is not already showing. It
            // unregisters only when the observer is non-null.
            case 0:
                SpinnerView spinner = (SpinnerView) target;
                if (!spinner.getInternalPopup().isShowing()) {
                    spinner.popup.show(spinner.getTextDirection(), spinner.getTextAlignment());
                }
                ViewTreeObserver viewTreeObserver = spinner.getViewTreeObserver();
                if (viewTreeObserver != null) {
                    viewTreeObserver.removeOnGlobalLayoutListener(this);
                }
                return;
            case 1:
                SpinnerDropdownPopup dropdown = (SpinnerDropdownPopup) target;
                View view = dropdown.anchorView;
                // The anchor must be attached and must have a visible area, which is written into
                // visibleRect. Then the dropdown is laid out again and shown; otherwise it is
                // dismissed.
                if (view.isAttachedToWindow() && view.getGlobalVisibleRect(dropdown.visibleRect)) {
                    dropdown.refreshLayout();
                    dropdown.show();
                    return;
                } else {
                    dropdown.dismiss();
                    return;
                }
            case 2:
                CascadingPopup cascadingPopup = (CascadingPopup) target;
                ArrayList arrayList = cascadingPopup.showingMenus;
                // It acts only while showing, with at least one menu whose first window is not
                // modal; otherwise it does nothing.
                if (cascadingPopup.isShowing() && arrayList.size() > 0 && !((ShowingMenu) arrayList.get(0)).window.modal) {
                    View view2 = cascadingPopup.shownAnchorView;
                    // If the anchor is still shown, every menu window is shown again in list
                    // order. If the anchor is null or hidden, the whole cascade is dismissed.
                    if (view2 != null && view2.isShown()) {
                        int size = arrayList.size();
                        while (i < size) {
                            Object obj = arrayList.get(i);
                            i++;
                            ((ShowingMenu) obj).window.show();
                        }
                        return;
                    }
                    cascadingPopup.dismiss();
                    return;
                }
                return;
            case 3:
                RouteControllerDialog dialog = (RouteControllerDialog) target;
                // The listener is removed before any work, so later layouts do not start the fade
                // again.
                dialog.listView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                HashSet hashSet = dialog.pendingItems;
                // With no pending items, the dialog finishes its animation at once with true.
                if (hashSet == null || hashSet.size() == 0) {
                    dialog.finishAnimation(true);
                    return;
                }
                DialogAnimationListener listener = new DialogAnimationListener(dialog, 0);
                int firstVisiblePosition = dialog.listView.getFirstVisiblePosition();
                // Only the first started animation gets the listener
                boolean listenerSet = false;
                while (true) {
                    if (i >= dialog.listView.getChildCount()) {
                        // The loop ends after the last visible child; children whose items are not
                        // pending are left untouched.
                        return;
                    }
                    View childAt = dialog.listView.getChildAt(i);
                    // The adapter position is the first visible position plus the child index; for
                    // example, first visible 5 and child 2 give item 7.
                    MediaRouteInfo mediaRouteInfo = (MediaRouteInfo) dialog.adapter.getItem(firstVisiblePosition + i);
                    if (dialog.pendingItems.contains(mediaRouteInfo)) {
                        // Pending rows fade from alpha 0 to 1 over fadeInDuration and, with
                        // fill-after, keep full opacity after the fade.
                        Animation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
                        alphaAnimation.setDuration(dialog.fadeInDuration);
                        alphaAnimation.setFillEnabled(true);
                        alphaAnimation.setFillAfter(true);
                        if (!listenerSet) {
                            alphaAnimation.setAnimationListener(listener);
                            listenerSet = true;
                        }
                        // Any running animation is cleared so the fade starts fresh from 0.
                        childAt.clearAnimation();
                        childAt.startAnimation(alphaAnimation);
                    }
                    i++;
                }
            default:
                // Any kind other than 0 to 3 is treated as a single list popup.
                SimpleMenuPopup menuPopup = (SimpleMenuPopup) target;
                MenuListPopup listPopup = menuPopup.popup;
                // This follows the same rules as kind 2, but for one list popup: nothing happens
                // if the popup is hidden or modal.
                if (menuPopup.isShowing() && !listPopup.modal) {
                    View view3 = menuPopup.shownAnchorView;
                    if (view3 != null && view3.isShown()) {
                        listPopup.show();
                        return;
                    } else {
                        menuPopup.dismiss();
                        return;
                    }
                }
                return;
        }
    }
}
