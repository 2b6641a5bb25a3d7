/*
 * Static pass-through to PopupWindow.getMaxAvailableHeight, returning the tallest height a popup
 * can use below or above the anchor for the given offset and flag.
 */
package unnamed;

import android.view.View;
import android.widget.PopupWindow;

public abstract class PopupWindowHelper {

  public static int getMaxAvailableHeight(
      PopupWindow window, View anchor, int yOffset, boolean ignoreBottomDecorations) {

    return window.getMaxAvailableHeight(
        anchor,
        yOffset,
        ignoreBottomDecorations);
  }

}
