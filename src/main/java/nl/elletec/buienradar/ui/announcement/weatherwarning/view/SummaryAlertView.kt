/*
 * Draws a single alert as an icon image on a coloured background. Epoxy builds its model from this
 * class, and the summary controller supplies each alert through setModel.
 */
package nl.elletec.buienradar.ui.announcement.weatherwarning.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import nl.elletec.buienradar.databinding.ItemSummaryAlertBinding
import nl.elletec.buienradar.ui.announcement.weatherwarning.model.AlertDisplay

@ModelView(autoLayout = ModelView.Size.WRAP_WIDTH_WRAP_HEIGHT)
class SummaryAlertView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr) {

    /**
     * Inflates the item layout with this view as its parent.
     */
    private val binding = ItemSummaryAlertBinding.inflate(LayoutInflater.from(context), this)

    @ModelProp
    fun setModel(alert: AlertDisplay) {
        // Both the image and the background resource come from the alert's icon.
        binding.summaryAlertIcon.setImageResource(alert.icon.imageResId)
        binding.summaryAlertIcon.setBackgroundResource(alert.icon.colorResId)
    }
}
