/*
 * Turns off automatic force-dark for one view through View.setForceDarkAllowed, which the platform
 * provides from API level 29.
 */
package unnamed;

import android.view.View;

public final class ForceDarkHelper {
   public static final ForceDarkHelper INSTANCE = new ForceDarkHelper();

   public final void disableForceDark(View view) {
      view.setForceDarkAllowed(false);
   }
}
