/*
 * Presents a two-thumb hour picker on a Material RangeSlider, with labels showing the chosen hours
 * as HH:00 and both values kept within 0 to 24. User drags pass through onRangeSliderChanged,
 * which keeps the thumbs at least one hour apart and notifies the listener only when the pair
 * changes. It then writes the values back through setMinTime and setMaxTime. setTimes sets both
 * values without notifying.
 */
package nl.elletec.buienradar.utils

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.google.android.material.slider.RangeSlider
import nl.elletec.buienradar.databinding.HourRangeSeekBarBinding

class HourRangeSeekBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Passing this as parent attaches the inflated layout straight into this LinearLayout.
     */
    private val binding = HourRangeSeekBarBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Last clamped values written to the slider; they are compared with new thumb values to tell
     * which thumb moved.
     */
    private var minTime = 0
    private var maxTime = 0

    init {
        orientation = HORIZONTAL
        binding.hourrangeseekbarRangeseekbar.addOnChangeListener { slider, value, fromUser ->
            onRangeSliderChanged(slider, value, fromUser)
        }
    }

    /**
     * Set only through setTimeUpdateListener; receives the start and end hour.
     */
    private var timeUpdateListener: ((Int, Int) -> Unit)? = null

    private fun onRangeSliderChanged(slider: RangeSlider, value: Float, fromUser: Boolean) {
        // Programmatic changes come from setMinTime and setMaxTime, which set the labels themselves.
        if (!fromUser) return
        val newRangesliderMinValue = slider.values[0].toInt()
        val newRangesliderMaxValue = slider.values[1].toInt()

        var newMinTime = slider.values[0].toInt()
        var newMaxTime = slider.values[1].toInt()

        // One of the values are clamped, let's not infinitely increase
        // The increasing direction depends on what value has the handler
        if (newRangesliderMinValue == newRangesliderMaxValue) {
            // Example: with 8 to 12 stored, dragging the low thumb to 12 lowers the start to 11,
            // and dragging the high thumb down to 8 raises the end to 9. When both thumbs meet at
            // 0, the end is raised instead.
            if (minTime != newRangesliderMinValue && maxTime == newRangesliderMaxValue ||
                (minTime != newRangesliderMinValue || maxTime == newRangesliderMaxValue) &&
                newRangesliderMinValue != 0
            ) {
                newMinTime--
            } else {
                newMaxTime++
            }
        }

        // Compares with the stored pair before writing back, so a drag that lands on the same
        // whole hours fires no callback.
        if (minTime != newMinTime || maxTime != newMaxTime) {
            notifyTimeChanged(newMinTime, newMaxTime)
        }

        // Order matters: setMinTime writes the new start with the old end, then setMaxTime writes
        // the new end with the updated start.
        setMinTime(newMinTime)
        setMaxTime(newMaxTime)
    }

    /**
     * Example: -1 becomes 0 and 25 becomes 24.
     */
    private fun clampHour(value: Int) =
        when {
            (value < 0) -> 0
            (value > 24) -> 24
            else -> value
        }

    private fun notifyTimeChanged(min: Int, max: Int) {
        timeUpdateListener?.invoke(min, max)
    }

    /**
     * Example: 7 gives 07:00.
     */
    private fun formatHour(newValue: Int) = String.format("%02d:00", newValue)

    // Still in 0 - 24-range
    private val sliderMaxTime: Int
        get() {
            return binding.hourrangeseekbarRangeseekbar.values[1].toInt()
        }

    // Still in 0 - 24-range
    private val sliderMinTime: Int
        get() {
            return binding.hourrangeseekbarRangeseekbar.values[0].toInt()
        }

    private fun setMaxTime(newValue: Int) {
        val newClampedValue = clampHour(newValue)
        maxTime = newClampedValue
        // The stored minTime forms the lower thumb, so setMinTime must run first when both values
        // change.
        binding.hourrangeseekbarRangeseekbar.values = listOf(minTime.toFloat(), newClampedValue.toFloat())
        binding.hourrangeseekbarMaxTime.text = formatHour(newClampedValue)
    }

    private fun setMinTime(newValue: Int) {
        val newClampedValue = clampHour(newValue)
        minTime = newClampedValue
        binding.hourrangeseekbarRangeseekbar.values = listOf(newClampedValue.toFloat(), maxTime.toFloat())
        binding.hourrangeseekbarMinTime.text = formatHour(newClampedValue)
    }

    fun setTimeUpdateListener(timeUpdateListener: (Int, Int) -> Unit) {
        this.timeUpdateListener = timeUpdateListener
    }

    /**
     * Example: setTimes(8, 18) first shows 8 to the old end, then 8 to 18; the listener is not
     * called because these writes are not from the user.
     */
    fun setTimes(newMinTime: Int, newMaxTime: Int) {
        setMinTime(newMinTime)
        setMaxTime(newMaxTime)
    }
}
