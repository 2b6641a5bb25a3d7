/*
 * Translates the numeric trends -1, 0 and 1 into DOWN, EQUAL and UP; null or any other value, such
 * as 2, also gives EQUAL.
 */
package nl.elletec.buienradar.data.components.data.traffic.mapper

import nl.elletec.buienradar.domain.data.traffic.model.TrendType
import javax.inject.Inject

class TrendTypeMapper @Inject constructor() {

    fun map(type: Int?): TrendType = when (type) {
        -1 -> TrendType.DOWN
        0 -> TrendType.EQUAL
        1 -> TrendType.UP
        else -> TrendType.EQUAL
    }
}
