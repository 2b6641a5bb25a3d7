/*
 * Builds a suffix to append to an address. It reads ", <foad name>, <country>" when location.foad
 * is set and ", <country>" otherwise.
 */
package nl.elletec.buienradar.utilities;

import nl.elletec.buienradar.pojo.api.Location;

public final class LocationUtils {

  private LocationUtils() {
  }

  public static String getAdditionString(final Location location) {
    final String addressAddition;
    if (location.foad != null) {
      addressAddition = String.format(", %s, %s", location.foad.name, location.country);
    } else {
      addressAddition = String.format(", %s", location.country);
    }
    return addressAddition;
  }
}
