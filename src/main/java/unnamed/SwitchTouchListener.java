/*
 * A touch listener with two behaviours chosen by mode. Mode 0 calls a ClickHandler on ACTION_UP
 * and consumes every event. Any other mode schedules the popup's dismiss runnable 250 ms after an
 * ACTION_DOWN inside a showing popup and cancels it on ACTION_UP, never consuming the event.
 */
package unnamed;

import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

public final class SwitchTouchListener implements View.OnTouchListener {
    public final int mode;
    public final Object target;

    public SwitchTouchListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        int x;
        int y;
        int action;
        int mode = this.mode;
        Object target = this.target;
        switch (mode) {
            case 0:
                // Action 1 is ACTION_UP; returning true for every action means the view never
                // receives these touches.
                if (event.getAction() == 1) {
                    ((ClickHandler) target).onClick();
                }
                return true;
            default:
                PopupHost host = (PopupHost) target;
                DismissRunnable dismissRunnable = host.dismissRunnable;
                Handler handler = host.handler;
                PopupWindow popupWindow = host.popupWindow;
                action = event.getAction();
                x = (int) event.getX();
                y = (int) event.getY();
                // Action 0 is ACTION_DOWN. The touch point, relative to the view, must fall inside
                // the popup's size; with a width of 300, x 299 is inside and 300 is not.
                if (action == 0 &&
                        popupWindow != null &&
                        popupWindow.isShowing() &&
                        (x >= 0 && x < popupWindow.getWidth()) &&
                        (y >= 0 && y < popupWindow.getHeight())) {
                    handler.postDelayed(dismissRunnable, 250);
                } else if (action == 1) {
                    // Lifting before 250 ms removes the pending dismissal; a press outside the
                    // bounds schedules nothing.
                    handler.removeCallbacks(dismissRunnable);
                }
                // Returning false lets the view go on handling the touch as usual.
                return false;
        }
    }
}
