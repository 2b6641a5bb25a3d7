/*
 * Decides that a device is a tablet when the orientation_portrait_only boolean resource is false,
 * so resource qualifiers make that choice. The landscape and portrait checks combine that result
 * with the current configuration orientation.
 */
package nl.elletec.buienradar.utilities;

import android.content.Context;
import android.content.res.Configuration;

import nl.elletec.buienradar.R;

public class TabletUtils {
  public static boolean isTabletLandscape(final Context context) {
    return isTablet(context)
        && context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
  }

  public static boolean isTabletPortrait(final Context context) {
    return isTablet(context)
        && context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
  }

  public static boolean isTablet(final Context context) {
    return !context.getResources().getBoolean(R.bool.orientation_portrait_only);
  }
}
