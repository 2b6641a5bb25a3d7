/*
 * Holds a station's current situation as whole numbers: temperature, precipitation in millimetres,
 * wind in Beaufort, traffic and train counts, and several indexes.
 */
package nl.elletec.buienradar.domain.data.currentsituationsummary

data class CurrentSituationSummary(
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
)
