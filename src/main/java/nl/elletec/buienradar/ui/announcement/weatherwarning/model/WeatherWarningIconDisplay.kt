/*
 * Pairs an image resource id with a color resource id, both plain Ints.
 */
package nl.elletec.buienradar.ui.announcement.weatherwarning.model

data class WeatherWarningIconDisplay(
    val imageResId: Int,
    val colorResId: Int,
)
