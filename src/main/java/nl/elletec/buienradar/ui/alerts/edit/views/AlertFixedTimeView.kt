/*
 * A vertical layout that shows an alert's weekday time and weekend time, with a switch that turns
 * the weekend time on or off. setTime writes a SelectedTimeDisplay.Fixed into the inflated views
 * and wires up the clicks. A tap opens a 24-hour time picker. Each change builds an edited copy of
 * that value and passes it to the callback from setListener. The shown values change only when
 * setTime is called again.
 */
package nl.elletec.buienradar.ui.alerts.edit.views

import android.app.TimePickerDialog
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import nl.elletec.buienradar.R
import nl.elletec.buienradar.databinding.ViewTimeBinding
import nl.elletec.buienradar.shared.extensions.showIf
import nl.elletec.buienradar.ui.alerts.edit.models.SelectedTimeDisplay
import nl.elletec.buienradar.ui.alerts.edit.models.TimeDisplay

class AlertFixedTimeView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attributeSet, defStyleAttr) {

    /**
     * Stays null until setListener is called, so any edits made before that are dropped by the
     * safe calls.
     */
    private var listener: ((SelectedTimeDisplay) -> Unit)? = null
    private val binding = ViewTimeBinding.inflate(LayoutInflater.from(context), this)

    init {
        setPadding(0, 0, 0, resources.getDimensionPixelOffset(R.dimen.xx_small))
        clipToPadding = false
        orientation = LinearLayout.VERTICAL
    }

    /**
     * The picker opens at the given time in 24-hour mode because the last argument is true.
     */
    private fun showTimePicker(time: TimeDisplay, listener: (SelectedTime) -> Unit) {
        val dialog = TimePickerDialog(context, { _, hour, minute ->
            listener.invoke(SelectedTime(hour, minute))
        }, time.hour, time.minute, true)
        dialog.show()
    }

    fun setListener(listener: (SelectedTimeDisplay) -> Unit) {
        this.listener = listener
    }

    fun setTime(time: SelectedTimeDisplay.Fixed) {
        binding.apply {
            this.time.text = time.week.formattedTime
            boxParent.setOnClickListener {
                // Only the week hour and minute are replaced. For example, picking 7:30 sends week
                // 7:30 and leaves weekend and weekendIsActive as they were.
                showTimePicker(time.week) { selected ->
                    listener?.invoke(time.copy(week = time.week.copy(hour = selected.hour, minute = selected.minute)))
                }
            }
            timeWeekend.text = time.weekend.formattedTime
            boxParentWeekend.setOnClickListener {
                showTimePicker(time.weekend) { selected ->
                    listener?.invoke(time.copy(weekend = time.weekend.copy(hour = selected.hour, minute = selected.minute)))
                }
            }
            switchWeekend.isChecked = time.weekendIsActive
            // The weekend time box is hidden while the weekend is inactive.
            boxParentWeekend.showIf { time.weekendIsActive }
            // Each toggle sends a copy with only weekendIsActive changed.
            switchWeekend.setOnCheckedChangeListener { _, isChecked ->
                listener?.invoke(time.copy(weekendIsActive = isChecked))
            }
        }
    }

    data class SelectedTime(val hour: Int, val minute: Int)
}
