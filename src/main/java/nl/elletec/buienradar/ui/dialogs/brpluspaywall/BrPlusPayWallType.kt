/*
 * Lists the paywall variants, each paired with a fixed promoType string.
 */
package nl.elletec.buienradar.ui.dialogs.brpluspaywall

enum class BrPlusPayWallType(val promoType: String) {
  GENERAL("upsell-general"),
  TWELVE_HOUR_RADAR("upsell-12h"),
  PRECIPITATION_SUM_RADAR("upsell-precipitation-sum"),
  HUMIDITY_RADAR("upsell-humidity"),
}
