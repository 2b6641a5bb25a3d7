/*
 * Lists the weather bar experiment variants; NORMAL is the mapper's fallback.
 */
package nl.elletec.buienradar.ui.today.weatherbar.model

enum class WeatherBarExperimentType {
    NORMAL,
    SCROLL,
    HIDDEN,
}
