/*
 * Two constants that tell the today view apart from the tomorrow view.
 */
package nl.elletec.buienradar.ui.announcement.weatherwarning.model

enum class WeatherWarningDayType {
    TODAY,
    TOMORROW,
}
