/*
 * Turns a domain TimeSpan into a TimeSpanModel for the UI, pairing it with a string resource label
 * and flagging whether it is the default. The mapper holds no state, so one injected instance can
 * serve any number of calls.
 */
package nl.elletec.radargraph.ui.view.radar.selected.mappers

import javax.inject.Inject
import nl.elletec.radargraph.domain.radar.enums.TimeSpan
import nl.elletec.radargraph.ui.R
import nl.elletec.radargraph.ui.view.radar.selected.model.TimeSpanModel

class TimeSpanModelMapper @Inject constructor() {

    /**
     * isDefault is true only when timeSpan equals defaultTimeSpan, so a null default marks
     * nothing; for example, map(NOW, null) gives isDefault = false.
     */
    fun map(timeSpan: TimeSpan, defaultTimeSpan: TimeSpan?) =
        TimeSpanModel(
            timeSpan = timeSpan,
            isDefault = (timeSpan == defaultTimeSpan),
            label = timeSpan.labelResId()
        )

    /**
     * This when covers every TimeSpan constant with no else branch, so a newly added constant
     * fails to compile until it gets a label here.
     */
    private fun TimeSpan.labelResId() =
        when (this) {
            TimeSpan.LAST_TWENTY_FOUR_HOURS -> R.string.button_last_twenty_four_hours
            TimeSpan.LAST_THREE_HOURS -> R.string.button_last_three_hours
            TimeSpan.LAST_HOUR -> R.string.button_last_hour
            TimeSpan.NEXT_THREE_HOURS -> R.string.button_next_three_hours
            TimeSpan.NEXT_EIGHT_HOURS -> R.string.button_next_eight_hours
            TimeSpan.NEXT_TWELVE_HOURS -> R.string.button_next_twelve_hours
            TimeSpan.NEXT_TWENTY_FOUR_HOURS -> R.string.button_next_twenty_four_hours
            TimeSpan.NEXT_FORTY_EIGHT_HOURS -> R.string.button_next_forty_eight_hours
            TimeSpan.NEXT_FIVE_DAYS -> R.string.button_next_five_days
            TimeSpan.NOW -> R.string.button_now
            TimeSpan.MAX -> R.string.button_max
        }
}
