/*
 * Converts a network GraphDataEntity into the domain Graph and wraps the outcome in a TResult. The
 * public map checks the top-level fields and hands the border and forecast lists to list mappers,
 * which map each element in turn. Dates go through OffsetDateTimeMapper and colour strings through
 * ColorMapper. Every method runs its body inside MapperFailureCatcher.run and unwraps nested
 * results with getOrReturn, and a PreviousMapperError that escapes is turned into a failed TResult
 * carrying its exception.
 */
package nl.elletec.buienradar.data.components.graph

import javax.inject.Inject
import nl.elletec.buienradar.data.components.color.ColorMapper
import nl.elletec.buienradar.data.components.date.OffsetDateTimeMapper
import nl.elletec.buienradar.domain.graph.model.Graph
import nl.elletec.buienradar.domain.utils.common.TResult
import nl.elletec.buienradar.domain.utils.data.MapperFailureCatcher
import nl.elletec.buienradar.domain.utils.data.PreviousMapperError

class GraphMapper @Inject constructor(
    private val dateTimeMapper: OffsetDateTimeMapper,
    private val colorMapper: ColorMapper,
) {


    /**
     * Title and value must both be non-null; the value is divided by 100 into a fraction, so 75
     * becomes 0.75f.
     */
    private fun mapBorder(entity: GraphDataEntity.BorderEntity): TResult<Graph.Border> {
        try {
            MapperFailureCatcher.run {
                return TResult.success(
                    // @formatter:off
                    Graph.Border(
                        title               = requireNotNull(entity.title),
                        // percentages are stored as fractions
                        percentageValue     = requireNotNull(entity.percentageValue).toFloat() / 100.0f,
                    )
                    // @formatter:on
                )
            }
        }
        catch(e: PreviousMapperError) {
            return TResult.failure(e.exception)
        }
    }


    /**
     * An empty list maps to an empty success and a null element is rejected by requireNotNull; the
     * success list exists only once every element has passed through getOrReturn.
     */
    private fun mapBorders(entities: List<GraphDataEntity.BorderEntity?>): TResult<List<Graph.Border>> {
        try {
            MapperFailureCatcher.run {
                return TResult.success(entities.map { entity ->
                    getOrReturn(mapBorder(requireNotNull(entity)))
                })
            }
        }
        catch(e: PreviousMapperError) {
            return TResult.failure(e.exception)
        }
    }


    /**
     * The local and UTC timestamps are both required and mapped separately; dataValue is kept as
     * read, while percentageValue is scaled to a fraction like the border value.
     */
    private fun mapForecast(entity: GraphDataEntity.ForecastEntity): TResult<Graph.Forecast> {
        try {
            MapperFailureCatcher.run {
                return TResult.success(
                    // @formatter:off
                    Graph.Forecast(
                        dateTime            = getOrReturn(dateTimeMapper.map(requireNotNull(entity.dateTime), 0.0f)),
                        utcDateTime         = getOrReturn(dateTimeMapper.map(requireNotNull(entity.utcDateTime), 0.0f)),
                        dataValue           = requireNotNull(entity.dataValue).toFloat(),
                        percentageValue     = requireNotNull(entity.percentageValue).toFloat() / 100.0f,
                        color               = colorMapper.map(requireNotNull(entity.color)),
                    )
                    // @formatter:on
                )
            }
        }
        catch(e: PreviousMapperError) {
            return TResult.failure(e.exception)
        }
    }


    private fun mapForecasts(entities: List<GraphDataEntity.ForecastEntity?>): TResult<List<Graph.Forecast>> {
        try {
            MapperFailureCatcher.run {
                return TResult.success(entities.map { entity ->
                    getOrReturn(mapForecast(requireNotNull(entity)))
                })
            }
        }
        catch(e: PreviousMapperError) {
            return TResult.failure(e.exception)
        }
    }


    /**
     * A missing fill colour falls back to a fixed default string instead of failing, whereas every
     * other field is required; borders are mapped before forecasts, so a border problem is reached
     * first.
     */
    fun map(entity: GraphDataEntity): TResult<Graph> {
        try {
            MapperFailureCatcher.run {
                return TResult.success(Graph(
                    // @formatter:off
                    fillColor = colorMapper.map(entity.fillColor ?: "#5A9BD3"),
                    baselinePercentageValue = requireNotNull(entity.baselinePercentageValue).toFloat() / 100.0f,
                    unit = requireNotNull(entity.unit),
                    borders = getOrReturn(mapBorders(requireNotNull(entity.borders))),
                    forecasts = getOrReturn(mapForecasts(requireNotNull(entity.forecasts)))
                    // @formatter:on
                ))
            }
        }
        catch(e: PreviousMapperError) {
            return TResult.failure(e.exception)
        }
    }


}
