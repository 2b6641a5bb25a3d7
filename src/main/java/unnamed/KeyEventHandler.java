package unnamed;

import android.view.KeyEvent;

/**
 * Key presses and releases arrive as separate calls, each returning a boolean result.
 */
public interface KeyEventHandler extends InputListener {

    boolean onKeyDown(KeyEvent keyEvent);

    boolean onKeyUp(KeyEvent keyEvent);

}
