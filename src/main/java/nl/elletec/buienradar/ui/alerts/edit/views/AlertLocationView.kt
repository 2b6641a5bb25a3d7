/*
 * Shows the same location choice as a View-based vertical LinearLayout filled from
 * ViewLocationBinding. Callers register a callback with setListener and push state with
 * setLocation. Each setLocation call rebinds the switch, the visibility and text of the static
 * box, and the switch click handler. The callback is read from a field when the switch is clicked,
 * so it may be set before or after setLocation.
 */
package nl.elletec.buienradar.ui.alerts.edit.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import kotlin.jvm.JvmOverloads

import nl.elletec.buienradar.R
import nl.elletec.buienradar.databinding.ViewLocationBinding
import nl.elletec.buienradar.shared.extensions.showIf
import nl.elletec.buienradar.ui.alerts.edit.models.LocationDisplay

class AlertLocationView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attributeSet, defStyleAttr) {

    /**
     * The two-argument inflate attaches the inflated layout to this view.
     */
    private val binding = ViewLocationBinding.inflate(LayoutInflater.from(context), this)
    private var listener: ((LocationDisplay) -> Unit)? = null

    init {
        // These three flags let children draw outside this view's bounds.
        clipToPadding = false
        clipChildren = false
        clipToOutline = false
        setPadding(0, 0, 0, resources.getDimensionPixelOffset(R.dimen.xx_small))
        orientation = VERTICAL
    }

    private inline val LocationDisplay.isFixedLocation: Boolean
        get() = this is LocationDisplay.FixedLocationDisplay

    fun setListener(listener: (LocationDisplay) -> Unit) {
        this.listener = listener
    }

    fun setLocation(display: LocationDisplay) {
        // Setting isChecked in code does not fire the click listener below, so rebinding never
        // reports a change.
        binding.switchLocation.isChecked = display is LocationDisplay.AutomaticLocationDisplay

        binding.boxStaticLocation.showIf { display.isFixedLocation }
        if (display is LocationDisplay.FixedLocationDisplay) {
            binding.textStaticLocation.text = display.locationName ?: context.getString(R.string.alert_choose_location)
        }

        // The handler captures the `display` from this call, so the next value depends on the last
        // display bound. Until setLocation is called again, repeated taps report the same value.
        binding.switchLocation.setOnClickListener {
            val newDisplay = if (display is LocationDisplay.FixedLocationDisplay) {
                LocationDisplay.AutomaticLocationDisplay
            } else {
                LocationDisplay.FixedLocationDisplay(locationId = null, locationName = null)
            }
            // Clicks are ignored while no listener is set.
            listener?.invoke(newDisplay)
        }
    }

    /**
     * This replaces any earlier click handler on the static box. The box is clickable only while
     * setLocation has made it visible.
     */
    fun setLocationListener(listener: () -> Unit) {
        binding.boxStaticLocation.setOnClickListener {
            listener()
        }
    }
}
