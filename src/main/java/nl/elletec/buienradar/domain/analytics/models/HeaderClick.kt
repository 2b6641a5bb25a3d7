/*
 * An AnalyticsEvent wrapping a WeatherItem, so as a data class its equality follows that item's
 * equality.
 */
package nl.elletec.buienradar.domain.analytics.models

import nl.elletec.buienradar.domain.forecast.model.WeatherItem

data class HeaderClick(val weatherItem: WeatherItem) : AnalyticsEvent()
