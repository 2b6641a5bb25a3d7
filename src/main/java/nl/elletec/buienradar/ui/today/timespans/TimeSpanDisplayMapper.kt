/*
 * Turns time span models into display items, copying the time span, default flag and label and
 * adding a blocked flag. Each map call checks the subscription once, then decides every item's
 * lock from the radar and that result alone.
 */
package nl.elletec.buienradar.ui.today.timespans

import javax.inject.Inject
import nl.elletec.buienradar.domain.account.subscription.usecases.HasPlusSubscription
import nl.elletec.radargraph.domain.radar.enums.Radar
import nl.elletec.radargraph.domain.radar.enums.TimeSpan
import nl.elletec.radargraph.ui.view.radar.selected.model.TimeSpanModel

class TimeSpanDisplayMapper @Inject constructor(
    private val hasPlusSubscription: HasPlusSubscription,
) {

    suspend fun map(
        timeSpanModelList: List<TimeSpanModel>,
        radar: Radar?,
    ): List<TimeSpanDisplay> {
        // Read once before mapping so all items share one answer; this value is what gets passed
        // as hasPlus.
        val upsell = hasPlusSubscription()
        return timeSpanModelList.map { m ->
            TimeSpanDisplay(
                timeSpan = m.timeSpan,
                isDefault = m.isDefault,
                label = m.label,
                isBlocked = isBlocked(radar = radar, timeSpan = m.timeSpan, hasPlus = upsell),
            )
        }
    }

    // Only the twelve-hour rain forecast requires a Plus subscription
    private fun isBlocked(radar: Radar?, timeSpan: TimeSpan, hasPlus: Boolean): Boolean =
        when (radar) {
            // For example, RAIN with NEXT_TWELVE_HOURS and no Plus gives true; a null or any other
            // radar falls to else and is never blocked.
            Radar.RAIN -> timeSpan == TimeSpan.NEXT_TWELVE_HOURS && !hasPlus

            else -> false
        }
}
