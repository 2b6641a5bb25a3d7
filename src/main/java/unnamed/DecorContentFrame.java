/*
 * Content frame that offers key events to its owning window delegate first and closes panel 0 when
 * a touch begins outside its bounds. Background resources are loaded through a helper using the
 * view's own context.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.MotionEvent;

import androidx.appcompat.widget.ContentFrameLayout;

public final class DecorContentFrame extends ContentFrameLayout {

    public final WindowDelegate owner;

    public DecorContentFrame(WindowDelegate delegate, ThemeContextWrapper context) {
        super(context);
        this.owner = delegate;
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        // Short-circuits: the superclass dispatch runs only when the delegate did not consume the
        // event.
        return this.owner.dispatchKeyEvent(event) || super.dispatchKeyEvent(event);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        // Action 0 is ACTION_DOWN, so only the start of a gesture is tested.
        if (event.getAction() == 0) {
            // There is a 5-pixel slack on each side: with width 100, x from -5 to 105 counts as
            // inside.
            int x = (int) event.getX();
            int y = (int) event.getY();
            // A touch outside the frame closes the panel
            if (x < -5 || y < -5 || x > getWidth() + 5 || y > getHeight() + 5) {
                WindowDelegate delegate = this.owner;
                delegate.closePanel(delegate.getPanelState(0), true);
                // Returning true intercepts the gesture, so children do not receive the rest of
                // it.
                return true;
            }
        }
        return super.onInterceptTouchEvent(event);
    }

    @Override
    public final void setBackgroundResource(int resId) {
        setBackgroundDrawable(AppHelpersKt.loadDrawable(this.getContext(), resId));
    }
}
