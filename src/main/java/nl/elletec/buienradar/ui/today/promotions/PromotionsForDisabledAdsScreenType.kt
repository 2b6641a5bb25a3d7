/*
 * Names the two screens that show promotions, each with a label string.
 */
package nl.elletec.buienradar.ui.today.promotions

enum class PromotionsForDisabledAdsScreenType(val label: String) {
    TODAY("today"),
    FORECAST("14day")
}
