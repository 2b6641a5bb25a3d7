/*
 * Compound view that lets the user pick an hour window from 0 to 24 with a two-thumb range seek
 * bar and two "HH:00" labels. Changes from the seek bar go through onRangeChanged, which keeps the
 * thumbs at least one hour apart, reports a changed window to the listener, and then writes the
 * values back through the minTime and maxTime setters. Those setters clamp to 0..24, record the
 * value in currentMinTime and currentMaxTime, move the thumb and refresh the label. The recorded
 * values are what the next change is compared against. setTimes uses the same setters but never
 * calls the listener.
 */
package nl.elletec.buienradar.extensions

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import kotlin.jvm.JvmOverloads
import nl.elletec.buienradar.R
import org.florescu.android.rangeseekbar.RangeSeekBar

class HourRangeSeekBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    companion object {
        internal const val MIN_HOUR = 0
        internal const val MAX_HOUR = 24
    }

    /**
     * Receives (min, max) in hours; while null, changes are reported to no one.
     */
    private var timeUpdateListener: Function2<Int, Int, Unit>? = null
    /**
     * Both stay 0 until the first setTimes or change; onRangeChanged compares against them to tell
     * which thumb moved.
     */
    private var currentMinTime = 0
    private var currentMaxTime = 0

    private var minTime: Int
        get() = findViewById<RangeSeekBar<Number>>(R.id.hourrangeseekbar_rangeseekbar).selectedMinValue as Int
        set(minTime) {
            val newMinTime = clampHour(minTime)
            currentMinTime = newMinTime
            findViewById<RangeSeekBar<Number>>(R.id.hourrangeseekbar_rangeseekbar).selectedMinValue = newMinTime
            findViewById<TextView>(R.id.hourrangeseekbar_min_time).text = formatHour(newMinTime)
        }

    private var maxTime: Int
        get() = findViewById<RangeSeekBar<Number>>(R.id.hourrangeseekbar_rangeseekbar).selectedMaxValue as Int
        set(maxTime) {
            val newMaxTime = clampHour(maxTime)
            currentMaxTime = newMaxTime
            findViewById<RangeSeekBar<Number>>(R.id.hourrangeseekbar_rangeseekbar).selectedMaxValue = newMaxTime
            findViewById<TextView>(R.id.hourrangeseekbar_max_time).text = formatHour(newMaxTime)
        }

    init {
        LayoutInflater.from(context).inflate(R.layout.hour_range_seek_bar, this)
        orientation = HORIZONTAL

        findViewById<RangeSeekBar<Number>>(R.id.hourrangeseekbar_rangeseekbar).apply {
            // Reports values during the drag, not only on release, so labels and listener follow
            // the thumb live.
            setNotifyWhileDragging(true)
            setOnRangeSeekBarChangeListener { seekbar: RangeSeekBar<Number>, minimum: Number, maximum: Number ->
                onRangeChanged(seekbar, minimum, maximum)
            }
        }
    }

    private fun onRangeChanged(bar: RangeSeekBar<Number>, min: Number, max: Number) {
        var m = min.toInt()
        var k = max.toInt()
        // Keep at least one hour between both thumbs by moving the thumb that was dragged
        if (min == max) {
            // Only the min thumb moved: step it back, e.g. 8..10 with min dragged to 10 becomes
            // 9..10.
            if (currentMinTime != min && currentMaxTime == max)
                m--
            else if (currentMinTime == min && currentMaxTime != max)
                // Only the max thumb moved: e.g. 8..10 with max dragged to 8 becomes 8..9.
                k++
            else if (min != MIN_HOUR)
                // Neither or both differ from the recorded values: lower the min unless it is
                // already 0, so 24..24 becomes 23..24 and 0..0 becomes 0..1.
                m--
            else
                k++
        }

        // The listener fires only when the adjusted window differs from the recorded one, checked
        // before the setters overwrite it.
        if (currentMinTime != m || currentMaxTime != k) {
            notifyTimeUpdate(m, k)
        }

        // Writing back moves a thumb pushed apart above and makes these values the baseline for
        // the next change.
        minTime = m
        maxTime = k
    }

    private fun notifyTimeUpdate(min: Int, max: Int) {
        timeUpdateListener?.invoke(min, max)
    }

    /**
     * Zero-padded, e.g. 7 gives "07:00" and 24 gives "24:00".
     */
    private fun formatHour(hour: Int) = String.format("%02d:00", hour)

    private fun clampHour(minTime: Int) = minTime.coerceIn(MIN_HOUR, MAX_HOUR)

    fun setTimeUpdateListener(timeUpdateListener: Function2<Int, Int, Unit>) {
        this.timeUpdateListener = timeUpdateListener
    }

    /**
     * Values are clamped, e.g. (-2, 30) gives 0..24; the one-hour gap is not enforced here.
     */
    fun setTimes(newMinTime: Int, newMaxTime: Int) {
        minTime = newMinTime
        maxTime = newMaxTime
    }
}
