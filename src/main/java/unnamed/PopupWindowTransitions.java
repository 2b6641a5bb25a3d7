/*
 * Static helpers that set the enter and exit Transition on a PopupWindow.
 */
package unnamed;

import android.transition.Transition;
import android.widget.PopupWindow;

public abstract class PopupWindowTransitions {
   public static void setEnterTransition(PopupWindow popupWindow, Transition transition) {
      popupWindow.setEnterTransition(transition);
   }

   public static void setExitTransition(PopupWindow popupWindow, Transition transition) {
      popupWindow.setExitTransition(transition);
   }
}
