/*
 * Returns the region part of a fixed language tag, "NL", without reading the device locale.
 */
package nl.elletec.buienradar.utilities;

public class LocaleUtils {
  public static String getCountryCode() {
    return "nl-NL".split("-")[1];
  }
}
