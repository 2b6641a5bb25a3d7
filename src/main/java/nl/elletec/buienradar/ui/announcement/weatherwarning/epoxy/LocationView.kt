/*
 * Epoxy row for one location, showing its name, a coloured icon and a dropdown chevron. setModel
 * stores the current LocationDisplay, and the click listener set through setClickListener reads it
 * at click time, so a tap always reports the location most recently bound to this recycled view.
 * The chevron is hidden when there are no alerts and points up or down to match the expanded
 * state.
 */
package nl.elletec.buienradar.ui.announcement.weatherwarning.epoxy

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import nl.elletec.buienradar.R
import nl.elletec.buienradar.databinding.ItemLocationBinding
import nl.elletec.buienradar.ui.announcement.weatherwarning.model.LocationDisplay

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
@Suppress("UNUSED_PARAMETER")
class LocationView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
): ConstraintLayout(context, attributeSet, defStyleAttr) {

    private val locationBinding: ItemLocationBinding =
        ItemLocationBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Null until setModel runs; until then a click does nothing.
     */
    private var location: LocationDisplay? = null

    private fun handleClick(function: ((LocationDisplay) -> Unit)?, view: View) {
        location?.let {
            function?.invoke(it)
        }
    }

    @CallbackProp
    fun setClickListener(fn: ((LocationDisplay) -> Unit)?) {
        // Each call replaces the previous listener, and with a null fn the row stays clickable but
        // ignores taps.
        setOnClickListener { view -> handleClick(fn, view) }
    }

    @ModelProp
    fun setModel(location: LocationDisplay) {
        this.location = location

        locationBinding.locationName.text = location.name
        locationBinding.locationIcon.setImageResource(location.icon.imageResId)
        locationBinding.locationIcon.setBackgroundResource(location.icon.colorResId)

        if (location.alerts.isEmpty()) {
            // INVISIBLE rather than GONE, so the row layout keeps the icon's space.
            locationBinding.locationDropDownIcon.visibility = View.INVISIBLE
        } else {
            locationBinding.locationDropDownIcon.visibility = View.VISIBLE
        }

        // The image is set even when the icon is hidden, so it is already correct if alerts appear
        // later.
        if (location.isExpanded) {
            locationBinding.locationDropDownIcon.setImageResource(R.drawable.ic_chevron_up)
        } else {
            locationBinding.locationDropDownIcon.setImageResource(R.drawable.ic_chevron_down)
        }
    }

}
