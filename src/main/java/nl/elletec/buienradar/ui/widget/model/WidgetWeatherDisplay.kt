/*
 * Holds formatted temperature and wind text plus an icon value for the widget.
 */
package nl.elletec.buienradar.ui.widget.model

data class WidgetWeatherDisplay(val temperature: String, val wind: String, val weatherIcon: Int)
