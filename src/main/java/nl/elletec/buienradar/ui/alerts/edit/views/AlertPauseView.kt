/*
 * Shows and toggles whether an alert is active, using a switch and a matching icon and label.
 * setPauseState sets the switch from code. A user click on the switch updates the icon and label,
 * then reports the new checked value to the callback. Both paths use updateState, so the icon and
 * label always follow the switch.
 */
package nl.elletec.buienradar.ui.alerts.edit.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import nl.elletec.buienradar.R
import nl.elletec.buienradar.databinding.ViewPauseBinding

class AlertPauseView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr) {

    private val binding: ViewPauseBinding = ViewPauseBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Passing true checks the switch, which shows the active state. Setting isChecked from code
     * does not run the click listener, so this never calls the callback.
     */
    fun setPauseState(pause: Boolean) {
        binding.switchPause.isChecked = pause
        updateState()
    }

    /**
     * Reads the switch itself, not a separate field. This keeps the icon and text the same whether
     * the change came from code or from a click.
     */
    private fun updateState() {
        if (binding.switchPause.isChecked) {
            binding.imagePause.setImageResource(R.drawable.alert_circle_green)
            binding.boxPause.setText(R.string.alert_active_state)
        } else {
            binding.imagePause.setImageResource(R.drawable.alert_circle_orange)
            binding.boxPause.setText(R.string.alert_paused)
        }
    }

    fun setSwitchListener(listener: (Boolean) -> Unit) {
        // The switch has already toggled when this click callback runs, so isChecked is the new
        // value. The label updates before the callback is told.
        binding.switchPause.setOnClickListener {
            updateState()
            listener.invoke(binding.switchPause.isChecked)
        }
    }
}
