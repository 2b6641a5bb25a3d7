/*
 * Builds a WeatherWarningIcon from a raw type code and color string, passing each to its own
 * mapper; an unrecognised or null input leaves that field null.
 */
package nl.elletec.buienradar.data.components.data.announcement.mapper

import javax.inject.Inject
import nl.elletec.buienradar.domain.data.announcement.model.WeatherWarningIcon

class WeatherWarningIconMapper @Inject constructor(
    private val weatherWarningTypeMapper: WeatherWarningTypeMapper,
    private val weatherWarningStyleMapper: WeatherWarningStyleMapper
) {
    fun map(
        type: String?,
        color: String?
    ) = WeatherWarningIcon(
        type = weatherWarningTypeMapper.map(type),
        color = weatherWarningStyleMapper.map(color)
    )
}
