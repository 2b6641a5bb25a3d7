/*
 * Modifier node that passes key down and key up events to optional listeners, wrapping each
 * KeyEvent in a KeyEventWrapper. The listener's Boolean result is returned, and with no listener
 * set the result is false.
 */
package unnamed;

import android.view.KeyEvent;

public final class KeyEventHandlerView extends BaseModifierNode implements KeyEventHandler {
    public UnaryFunction keyDownListener;
    public UnaryFunction keyUpListener;

    @Override
    public final boolean onKeyDown(KeyEvent keyEvent) {
        UnaryFunction function1 = this.keyDownListener;
        if (function1 != null) {
            // The listener must return a non-null Boolean, because a null result throws on
            // unboxing.
            return ((Boolean) function1.invoke(new KeyEventWrapper(keyEvent))).booleanValue();
        }
        return false;
    }

    @Override
    public final boolean onKeyUp(KeyEvent keyEvent) {
        UnaryFunction function1 = this.keyUpListener;
        if (function1 != null) {
            return ((Boolean) function1.invoke(new KeyEventWrapper(keyEvent))).booleanValue();
        }
        return false;
    }
}
