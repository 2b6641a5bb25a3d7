/*
 * Lists the display states of the beach weather block, from hidden through loading and error to
 * shown. Every state except Hide carries the location text.
 */
package nl.elletec.buienradar.ui.today.beach

sealed class BeachWeatherTodayDisplay {
    data object Hide : BeachWeatherTodayDisplay()
    data class Error(val location: String) : BeachWeatherTodayDisplay()
    data class Loading(val location: String) : BeachWeatherTodayDisplay()
    data class ShowUi(
        val location: String,
        val isSwimmingAllowed: Boolean,
        val wind: String,
        val uv: String,
        val description: String,
    ) : BeachWeatherTodayDisplay()
}
