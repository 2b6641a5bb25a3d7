/*
 * Copies each field of the network CurrentSituationSummaryEntity one-to-one into the domain
 * CurrentSituationSummary, with no conversion, defaults or validation.
 */
package nl.elletec.buienradar.data.components.data.currentsituationsummary

import javax.inject.Inject
import nl.elletec.buienradar.domain.data.currentsituationsummary.CurrentSituationSummary

class CurrentSituationSummaryMapper @Inject constructor() {
    /**
     * Because every argument is named explicitly, a field added to either model has to be added
     * here as well.
     */
    fun map(
        entity: CurrentSituationSummaryEntity
    ) = CurrentSituationSummary(
        stationId = entity.stationId,
        temperature = entity.temperature,
        precipitationMm = entity.precipitationMm,
        windSpeedBft = entity.windSpeedBft,
        jamCount = entity.jamCount,
        speedControlCount = entity.speedControlCount,
        trainDisruptionCount = entity.trainDisruptionCount,
        buienIndex = entity.buienIndex,
        uvIndex = entity.uvIndex,
        pollenIndex = entity.pollenIndex,
        mosquitoIndex = entity.mosquitoIndex,
        bbqIndex = entity.bbqIndex,
        airQualityIndex = entity.airQualityIndex,
    )
}
