/*
 * Names the two header pages: today and forecast.
 */
package nl.elletec.buienradar.ui.location.viewmodel

enum class HeaderPage {
    TODAY, FORECAST
}
