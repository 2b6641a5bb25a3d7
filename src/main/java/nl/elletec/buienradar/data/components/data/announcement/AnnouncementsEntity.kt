/*
 * Holds announcement data: an optional weather-warning overview and optional backend info, each a
 * nested data class whose fields are all nullable.
 */
package nl.elletec.buienradar.data.components.data.announcement

data class AnnouncementsEntity(val warnings: WeatherWarningOverviewEntity?, val info: BackendInfoEntity?) {
    data class WeatherWarningOverviewEntity(
        val timestamp: String?,
        val title: String?,
        val summary: String?,
        val level: Int?,
        val color: String?,
        val locations: List<WeatherWarningLocationEntity>?,
        val teasertext: String?,
        val daySummaries: WeatherWarningDaySummariesEntity?
    )

    /**
     * showteaser is a nullable Boolean, so callers must handle three states.
     */
    data class BackendInfoEntity(
        val teasertext: String?,
        val body: String?,
        val showteaser: Boolean?
    )
}
