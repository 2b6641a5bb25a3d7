/*
 * Dated weather-warning content that pairs a title and summary with separate location lists for
 * today and tomorrow, plus optional per-day summaries.
 */
package nl.elletec.buienradar.domain.data.announcement.model

import java.time.LocalDate

/**
 * daySummaries defaults to null, so callers may leave it out, and any code that reads it must
 * handle its absence.
 */
data class WeatherWarningBody(val date: LocalDate,
                              val title: String,
                              val summary: String,
                              val today: List<WeatherWarningLocation>,
                              val tomorrow: List<WeatherWarningLocation>,
                              val daySummaries: WeatherWarningDaySummaries? = null)
