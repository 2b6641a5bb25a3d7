/*
 * Road sign view that inflates its layout into itself and, in setData, styles it from a
 * RoadLocationDisplay: a background resource, a name and a text colour.
 */
package nl.elletec.buienradar.ui.traffic.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import nl.elletec.buienradar.databinding.ViewRoadSignBinding
import nl.elletec.buienradar.ui.traffic.model.RoadLocationDisplay

class RoadSignView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr) {

    private val binding = ViewRoadSignBinding.inflate(LayoutInflater.from(context), this, true)

    fun setData(display: RoadLocationDisplay) = with(binding) {
        roadSignLayout.setBackgroundResource(display.backgroundResId)
        roadSignName.setText(display.name)
        // The display holds a colour resource id, so it is resolved against the view's context
        // before use.
        roadSignName.setTextColor(ContextCompat.getColor(context, display.textColorResId))
    }

}
