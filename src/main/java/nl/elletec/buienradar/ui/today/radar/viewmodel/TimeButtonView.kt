/*
 * Shows a row of time-span buttons that collapses to the selected button and expands to show all
 * available spans. A tap on the collapsed row fires timeButtonClicked, applies the expanded
 * ConstraintSet and schedules a collapse four seconds later. A tap while expanded selects that
 * button, collapses the row and reports the span to timeSpanChosenListener. setAvailableTimeSpans
 * must run before taps do anything, since it installs the click listeners and picks the default
 * button.
 */
package nl.elletec.buienradar.ui.today.radar.viewmodel

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.ViewCompat
import androidx.transition.TransitionManager
import java.util.concurrent.TimeUnit
import nl.elletec.buienradar.R
import nl.elletec.buienradar.domain.radar.enums.TimeSpan
import nl.elletec.buienradar.ui.today.radar.selected.model.TimeSpanModel

class TimeButtonView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : ConstraintLayout(context, attrs, defStyleAttr) {
    private var selectedButton: TextView? = null
    /**
     * Handler() without arguments binds to the looper of the constructing thread; it holds the
     * pending delayed collapse.
     */
    private val handler: Handler = Handler()
    private var availableTimeSpans = emptyList<TimeSpan>()
    /**
     * Both sets are captured once in init, collapsed from the inflated layout and expanded from
     * the second layout; applyTo swaps between them.
     */
    private val collapsedConstraints: ConstraintSet
    private val expandedConstraints: ConstraintSet
    private var collapsed = true
    var timeSpanChosenListener: ((TimeSpan) -> Unit)? = null
    var timeButtonClicked: (() -> Unit)? = null
    var colorMode: ColorMode = ColorMode.RADAR
        set(value) {
            // Repaints every available button with normal colours without touching elevation.
            // Then, only while expanded, it gives the selected button inverted colours and
            // elevation; setAvailableTimeSpans assigns colorMode to itself to trigger this.
            field = value
            availableTimeSpans.forEach { timeSpan: TimeSpan ->
                applyColorValues(findButton(timeSpan), value.normal, false)
            }
            if (!collapsed) {
                selectedButton?.let { applyColorValues(it, value.inverted, true) }
            }
        }

    init {
        LayoutInflater.from(context).inflate(R.layout.view_time_select_collapsed, this, true)
        collapsedConstraints = ConstraintSet()
        collapsedConstraints.clone(this)
        expandedConstraints = ConstraintSet()
        expandedConstraints.clone(context, R.layout.view_time_select)
    }

    private fun applyColorValues(view: TextView, values: ColorValues, applyElevation: Boolean) {
        values.applyTo(view, applyElevation)
    }

    private fun selectButton(button: TextView?) {
        // Cancels any pending delayed collapse so it cannot fire after this selection.
        handler.removeCallbacksAndMessages(null)
        collapsed = true
        selectedButton?.isSelected = false
        // Zeroes elevation on all eight buttons, so that only the new selection gets it back
        // below.
        resetElevation()
        // Restores the previous button's normal colours; its elevation stays zeroed.
        selectedButton?.let { applyColorValues(it, colorMode.normal, false) }
        selectedButton = button
        button?.bringToFront()
        button?.let { applyColorValues(it, colorMode.normal, true) }
        collapsedConstraints.applyTo(this)
        // Hides every span missing from availableTimeSpans; with only NOW and MAX available, the
        // other six buttons become GONE.
        TimeSpan.values().forEach { span ->
            findButton(span).visibility = (if (availableTimeSpans.contains(span)) View.VISIBLE else View.GONE)
        }
    }

    private fun collapseAfterDelay(seconds: Int, block: () -> Unit) {
        // Converts seconds to milliseconds, so 4 becomes 4000 ms.
        handler.postDelayed({ invokeDelayed(block) }, TimeUnit.SECONDS.toMillis(seconds.toLong()))
    }

    private fun invokeDelayed(delayedBlock: () -> Unit) {
        delayedBlock()
    }

    private fun findButton(span: TimeSpan): TextView {
        // Used as an expression, so the when must cover every TimeSpan value to compile.
        return when (span) {
            TimeSpan.NOW -> findViewById(R.id.now_button)
            TimeSpan.LAST_HOUR -> findViewById(R.id.minus_one_hour_button)
            TimeSpan.LAST_THREE_HOURS -> findViewById(R.id.minus_three_hours_button)
            TimeSpan.NEXT_THREE_HOURS -> findViewById(R.id.plus_three_hour_button)
            TimeSpan.NEXT_EIGHT_HOURS -> findViewById(R.id.plus_eight_hour_button)
            TimeSpan.NEXT_TWENTY_FOUR_HOURS -> findViewById(R.id.plus24_hour_button)
            TimeSpan.NEXT_FORTY_EIGHT_HOURS -> findViewById(R.id.plus48_hour_button)
            TimeSpan.MAX -> findViewById(R.id.max_button)
        }
    }

    private fun onTimeSpanClicked(span: TimeSpan, view: TextView) {

        // Taps are ignored while the view is fully transparent.
        if(alpha <= 0.0F){
            return
        }

        // When collapsed, the first tap only expands, whichever button it hits; when expanded, the
        // tapped button becomes the selection.
        if (collapsed) {
            timeButtonClicked?.invoke()
            expand()
            collapseAfterDelay(4) { collapse() }
        } else {
            selectButton(view)
            timeSpanChosenListener?.invoke(span)
        }
        TransitionManager.beginDelayedTransition(this)
    }

    private fun expand() {
        collapsed = false
        selectedButton?.isSelected = true
        selectedButton?.let { applyColorValues(it, colorMode.inverted, true) }
        expandedConstraints.applyTo(this)
        TimeSpan.values().forEach { span ->
            val view = findButton(span)
            view.visibility = (if (availableTimeSpans.contains(span)) View.VISIBLE else View.GONE)
            // Every button, hidden ones included, gets the default card elevation while expanded.
            ViewCompat.setElevation(view, view.resources.getDimension(R.dimen.cardview_default_elevation))
        }
    }

    private fun resetElevation() {
        ViewCompat.setElevation(findViewById(R.id.minus_three_hours_button), 0f)
        ViewCompat.setElevation(findViewById(R.id.minus_one_hour_button), 0f)
        ViewCompat.setElevation(findViewById(R.id.plus_three_hour_button), 0f)
        ViewCompat.setElevation(findViewById(R.id.plus_eight_hour_button), 0f)
        ViewCompat.setElevation(findViewById(R.id.plus24_hour_button), 0f)
        ViewCompat.setElevation(findViewById(R.id.plus48_hour_button), 0f)
        ViewCompat.setElevation(findViewById(R.id.now_button), 0f)
        ViewCompat.setElevation(findViewById(R.id.max_button), 0f)
    }

    fun collapse() {
        // No-op when already collapsed; otherwise it reselects the current button, which also
        // cancels the pending delayed collapse.
        if (!collapsed) {
            selectButton(selectedButton)
            TransitionManager.beginDelayedTransition(this)
        }
    }

    fun reset() {
        // Only drops the reference; colours, elevation and visibility stay as they are.
        selectedButton = null
    }

    fun setAvailableTimeSpans(timeSpans: List<TimeSpanModel>) {
        availableTimeSpans = timeSpans.map(TimeSpanModel::timeSpan)
        // The default span's button becomes the selection; with no default entry, selectedButton
        // becomes null.
        selectedButton = timeSpans.find(TimeSpanModel::isDefault)?.timeSpan?.let {
            findButton(it)
        }
        selectedButton?.bringToFront()
        selectedButton?.let { applyColorValues(it, colorMode.normal, true) }
        colorMode = colorMode
        TimeSpan.values().forEach { span ->
            val button = findButton(span)
            // Listeners go on all eight buttons, GONE ones included, and each captures its own
            // span and button.
            button.setOnClickListener { onTimeSpanClicked(span, button) }
            button.visibility = (if (availableTimeSpans.contains(span)) View.VISIBLE else View.GONE)
        }
    }
}
