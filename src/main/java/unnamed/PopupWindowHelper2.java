/*
 * Static helpers that pass an epicenter rectangle and a clip-to-screen flag straight to the
 * matching PopupWindow methods.
 */
package unnamed;

import android.graphics.Rect;
import android.widget.PopupWindow;

public abstract class PopupWindowHelper2 {

  public static void setEpicenterBounds(PopupWindow popupWindow, Rect rect) {
    popupWindow.setEpicenterBounds(rect);
  }

  public static void setClippedToScreen(PopupWindow popupWindow, boolean clippedToScreen) {
    popupWindow.setIsClippedToScreen(clippedToScreen);
  }
}
