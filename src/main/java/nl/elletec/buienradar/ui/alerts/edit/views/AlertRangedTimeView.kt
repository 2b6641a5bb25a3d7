/*
 * Edits an alert's time ranges: one weekday range seekbar, plus a weekend switch and a weekend
 * range seekbar. setStartTimes fills the controls from a Ranged value and attaches change
 * handlers. Each handler sends the callback a copy of that same Ranged value with only the changed
 * field replaced.
 */
package nl.elletec.buienradar.ui.alerts.edit.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import nl.elletec.buienradar.R
import nl.elletec.buienradar.databinding.ViewRangeseekbarBinding
import nl.elletec.buienradar.shared.extensions.showIf
import nl.elletec.buienradar.ui.alerts.edit.models.SelectedTimeDisplay
import nl.elletec.buienradar.ui.alerts.edit.models.TimeRangeDisplay

class AlertRangedTimeView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attributeSet, defStyleAttr) {

    /**
     * Handlers read this field when an event happens, so setListener works before or after
     * setStartTimes. Events are dropped while it is null.
     */
    private var listener: ((SelectedTimeDisplay.Ranged) -> Unit)? = null

    private val binding: ViewRangeseekbarBinding = ViewRangeseekbarBinding.inflate(LayoutInflater.from(context), this)

    init {
        // The bottom padding comes from a dimension resource. Turning off clipToPadding lets child
        // content draw into that padding.
        setPadding(0, 0, 0, resources.getDimensionPixelOffset(R.dimen.xx_small))
        clipToPadding = false
        orientation = VERTICAL
    }

    fun setListener(listener: (SelectedTimeDisplay.Ranged) -> Unit) {
        this.listener = listener
    }

    fun setStartTimes(time: SelectedTimeDisplay.Ranged) {
        binding.boxRangeseekbar.setTimes(time.week.startHour, time.week.endHour)

        binding.switchWeekend.isChecked = time.weekendIsActive
        // The weekend seekbar is shown only while weekend times are active.
        binding.boxRangeseekbarWeekend.showIf { time.weekendIsActive }
        binding.boxRangeseekbarWeekend.setTimes(time.weekend.startHour, time.weekend.endHour)

        binding.switchWeekend.setOnCheckedChangeListener { _, isChecked ->
            listener?.invoke(time.copy(weekendIsActive = isChecked))
        }

        // Example: dragging the weekday range to 8 and 18 sends a copy with week set to
        // TimeRangeDisplay(8, 18). The weekend range and weekendIsActive stay as they were passed
        // in.
        binding.boxRangeseekbar.setTimeUpdateListener { start, end ->
            listener?.invoke(time.copy(week = createRange(start.toInt(), end.toInt())))
        }

        binding.boxRangeseekbarWeekend.setTimeUpdateListener { start, end ->
            listener?.invoke(time.copy(weekend = createRange(start.toInt(), end.toInt())))
        }
    }

    private fun createRange(start: Int, end: Int): TimeRangeDisplay = TimeRangeDisplay(start, end)
}
