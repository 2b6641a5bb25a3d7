/*
 * Row view that shows one weather-warning alert in an Epoxy list: title, time range, summary and a
 * coloured icon, all filled from an AlertDisplay.
 */
package nl.elletec.buienradar.ui.announcement.weatherwarning.epoxy

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import nl.elletec.buienradar.databinding.ItemWarningAlertBinding
import nl.elletec.buienradar.ui.announcement.weatherwarning.model.AlertDisplay

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class AlertView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
): ConstraintLayout(context, attributeSet, defStyleAttr) {

    /**
     * Inflating with this view as the parent attaches the item layout's views directly under this
     * ConstraintLayout.
     */
    private val alertBinding: ItemWarningAlertBinding =
        ItemWarningAlertBinding.inflate(LayoutInflater.from(context), this)

    @ModelProp
    fun setModel(alert: AlertDisplay) {
        // Title holds a string resource id, and -1 means no title; that case shows empty text
        // rather than reaching getString, which throws for an unknown id.
        alertBinding.alertTitle.text = if (alert.title != -1) {
            resources.getString(alert.title)
        } else {
            ""
        }
        alertBinding.alertTime.text = alert.time
        alertBinding.alertSummary.text = alert.text
        alertBinding.alertIcon.setImageResource(alert.icon.imageResId)
        // The icon supplies both the image and a colour resource used as its background.
        alertBinding.alertIcon.setBackgroundResource(alert.icon.colorResId)
    }
}
