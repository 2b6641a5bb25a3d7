/*
 * Holds one summary snapshot as fourteen non-nullable integers: a station id, weather
 * measurements, traffic and train counts, and several index and alert levels.
 */
package nl.elletec.buienradar.data.components.data.currentsituationsummary

/**
 * Being a data class, equality, hashCode and copy cover every field.
 */
data class CurrentSituationSummaryEntity(
    val stationId: Int,
    val temperature: Int,
    val precipitationMm: Int,
    val windSpeedBft: Int,
    val jamCount: Int,
    val speedControlCount: Int,
    val trainDisruptionCount: Int,
    val buienIndex: Int,
    val uvIndex: Int,
    val pollenIndex: Int,
    val mosquitoIndex: Int,
    val bbqIndex: Int,
    val airQualityIndex: Int,
    val weatherAlertLevel: Int
)
