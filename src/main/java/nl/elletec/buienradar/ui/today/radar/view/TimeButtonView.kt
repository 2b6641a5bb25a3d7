/*
 * Shows a row of time-span buttons that switches between two layouts: a collapsed one cloned from
 * the view's own inflated constraints, and an expanded one cloned from view_time_select.
 * setAvailableTimeSpans attaches the click listeners and picks the default selection. A tap while
 * collapsed expands the row and schedules a collapse on the main-looper handler. A tap while
 * expanded moves the selection through selectButton and reports the chosen span. The collapsed
 * flag, selectedButton and colorMode are shared by all these paths, and together they decide which
 * buttons are visible, raised and inverted.
 */
package nl.elletec.buienradar.ui.today.radar.view

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.ViewCompat
import androidx.transition.TransitionManager
import java.util.concurrent.TimeUnit
import nl.elletec.buienradar.AppResources
import nl.elletec.buienradar.databinding.ViewTimeSelectCollapsedBinding
import nl.elletec.radargraph.domain.radar.enums.TimeSpan
import nl.elletec.radargraph.ui.view.radar.model.ColorMode
import nl.elletec.radargraph.ui.view.radar.model.ColorValues
import nl.elletec.radargraph.ui.view.radar.selected.model.TimeSpanModel

class TimeButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflating with this view as parent adds the buttons to it directly, which lets
     * collapsedConstraints, declared after it, clone their constraints.
     */
    private val binding = ViewTimeSelectCollapsedBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Invoked when a button is tapped while collapsed, just before the row expands.
     */
    var timeButtonClicked: (() -> Unit)? = null
    /**
     * Receives the tapped span after the selection has moved to its button.
     */
    var timeSpanChosenListener: ((TimeSpan) -> Unit)? = null

    /**
     * selectButton removes all pending messages on this handler, so selecting a span or collapsing
     * cancels a scheduled auto-collapse.
     */
    private val handler = Handler(Looper.getMainLooper())
    private var availableTimeSpans: List<TimeSpan> = emptyList()
    private var selectedButton: TextView? = null

    private val collapsedConstraints = ConstraintSet().apply { clone(this@TimeButtonView) }
    private val expandedConstraints = ConstraintSet().apply { clone(context, AppResources.layout.view_time_select) }
    /**
     * True at start and after every selectButton call; only showAvailableButtons sets it to false.
     */
    private var collapsed: Boolean = true

    /**
     * Recolours every available button with the normal values. While expanded, the selected button
     * then gets the inverted values and elevation again, so it stays highlighted.
     */
    var colorMode: ColorMode = ColorMode.RADAR
        set(value) {
            field = value

            availableTimeSpans.forEach {
                getButtonFor(it).applyColorValues(value.normal, applyElevation = false)
            }

            if (!collapsed) {
                selectedButton?.applyColorValues(value.inverted, applyElevation = true)
            }
        }

    /**
     * Does nothing when already collapsed; otherwise it reselects the current button, which
     * restores the collapsed constraints.
     */
    fun collapse() {
        if (!collapsed) {
            selectButton(selectedButton)
            TransitionManager.beginDelayedTransition(this)
        }
    }

    val selectedTimeSpanLabel: String?
        get() = selectedButton?.text?.toString()

    /**
     * Only forgets the selection; colours, elevation and constraints stay as they are until
     * selectButton or setAvailableTimeSpans runs.
     */
    fun reset() {
        selectedButton = null
    }

    private fun TextView.applyColorValues(colorModeValues: ColorValues, applyElevation: Boolean = true) {
        colorModeValues.applyTo(this, applyElevation)
    }

    fun setAvailableTimeSpans(timeSpans: List<TimeSpanModel>) {
        availableTimeSpans = timeSpans.map { it.timeSpan }

        // The first span flagged as default becomes the selection; if none is flagged, there is no
        // selection.
        selectedButton = timeSpans.firstOrNull { it.isDefault }?.timeSpan?.let { getButtonFor(it) }
        selectedButton?.bringToFront()
        selectedButton?.applyColorValues(colorMode.normal, applyElevation = true)
        // Assigning colorMode to itself runs its setter, which recolours every available button.
        colorMode = colorMode

        // Every button gets a listener, even hidden ones; only the spans in the list are made
        // visible.
        TimeSpan.values().forEach { timeSpan ->
            val buttonView = getButtonFor(timeSpan)
            buttonView.setOnClickListener {
                onButtonClicked(timeSpan, buttonView)
            }

            buttonView.visibility = if (availableTimeSpans.contains(timeSpan)) View.VISIBLE else View.GONE
        }
    }

    /**
     * Returns the view to its collapsed state with newView as the selection. It cancels the
     * pending auto-collapse, zeroes all elevations, then raises the new button and draws it on
     * top.
     */
    private fun selectButton(newView: TextView?) {
        handler.removeCallbacksAndMessages(null)
        collapsed = true

        selectedButton?.isSelected = false

        resetElevations()

        // The previous selection is inverted while expanded, so it is switched back to normal
        // colours before the selection moves; its elevation stays zeroed, and the new selection
        // is raised.
        selectedButton?.applyColorValues(colorMode.normal, applyElevation = false)
        selectedButton = newView?.apply {
            bringToFront()
            applyColorValues(colorMode.normal, applyElevation = true)
        }
        collapsedConstraints.applyTo(this)

        // Visibility is set again after applyTo, because applying a ConstraintSet also applies the
        // visibility it recorded.
        TimeSpan.values().forEach { timeSpan ->
            getButtonFor(timeSpan).visibility = if (availableTimeSpans.contains(timeSpan)) View.VISIBLE else View.GONE
        }
    }

    /**
     * Posts to the main-looper handler, so the block runs on the UI thread; for example, 4 seconds
     * becomes a 4000 ms delay.
     */
    private fun runDelayed(seconds: Int, delayedBlock: () -> Unit) {
        handler.postDelayed(
            {
                delayedBlock()
            },
            TimeUnit.SECONDS.toMillis(seconds.toLong())
        )
    }

    private fun getButtonFor(timeSpan: TimeSpan): TextView {
        // An exhaustive when over TimeSpan: adding a span without a button here stops compilation.
        return when (timeSpan) {
            TimeSpan.LAST_TWENTY_FOUR_HOURS -> binding.minusTwentyFourHoursButton
            TimeSpan.LAST_THREE_HOURS -> binding.minusThreeHoursButton
            TimeSpan.LAST_HOUR -> binding.minusOneHourButton
            TimeSpan.NEXT_THREE_HOURS -> binding.plusThreeHourButton
            TimeSpan.NEXT_EIGHT_HOURS -> binding.plusEightHourButton
            TimeSpan.NEXT_TWENTY_FOUR_HOURS -> binding.plus24HourButton
            TimeSpan.NEXT_FORTY_EIGHT_HOURS -> binding.plus48HourButton
            TimeSpan.NEXT_FIVE_DAYS -> binding.plus5DaysButton
            TimeSpan.NOW -> binding.nowButton
            TimeSpan.MAX -> binding.maxButton
        }
    }

    // A click while collapsed expands the buttons and collapses them again after four seconds;
    // a click while expanded selects that time span.
    private fun onButtonClicked(timeSpan: TimeSpan, view: TextView) {
        // Taps are ignored while the view is fully transparent.
        if (alpha <= 0F) return

        if (collapsed) {
            timeButtonClicked?.invoke()
            showAvailableButtons()
            // This collapse is dropped if a span is selected first, because selectButton clears
            // the handler.
            runDelayed(4, ::collapse)
        } else {
            selectButton(view)
            timeSpanChosenListener?.invoke(timeSpan)
        }

        TransitionManager.beginDelayedTransition(this@TimeButtonView)
    }

    /**
     * Inverts the current selection's colours and gives every button, hidden or not, the card
     * elevation so that the expanded row stands out.
     */
    private fun showAvailableButtons() {
        collapsed = false

        selectedButton?.isSelected = true
        selectedButton?.applyColorValues(colorMode.inverted, applyElevation = true)
        expandedConstraints.applyTo(this@TimeButtonView)

        // As in selectButton, visibility must follow applyTo, or the expanded layout's recorded
        // visibility would override the available spans.
        for (timeSpan in TimeSpan.values()) {
            val button = getButtonFor(timeSpan)
            button.visibility = if (availableTimeSpans.contains(timeSpan)) View.VISIBLE else View.GONE
            ViewCompat.setElevation(button, button.resources.getDimension(AppResources.dimen.cardview_default_elevation))
        }
    }

    /**
     * Zeroes the elevation of all ten buttons, one for each TimeSpan in getButtonFor.
     */
    private fun resetElevations() {
        ViewCompat.setElevation(binding.minusTwentyFourHoursButton, 0f)
        ViewCompat.setElevation(binding.minusThreeHoursButton, 0f)
        ViewCompat.setElevation(binding.minusOneHourButton, 0f)
        ViewCompat.setElevation(binding.plusThreeHourButton, 0f)
        ViewCompat.setElevation(binding.plusEightHourButton, 0f)
        ViewCompat.setElevation(binding.plus24HourButton, 0f)
        ViewCompat.setElevation(binding.plus48HourButton, 0f)
        ViewCompat.setElevation(binding.plus5DaysButton, 0f)
        ViewCompat.setElevation(binding.nowButton, 0f)
        ViewCompat.setElevation(binding.maxButton, 0f)
    }
}
