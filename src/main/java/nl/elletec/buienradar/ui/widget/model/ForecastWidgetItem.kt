/*
 * An Epoxy item view showing one coming-hours entry with its time, weather icon and temperature.
 */
package nl.elletec.buienradar.ui.widget.model

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import nl.elletec.buienradar.databinding.ViewForecastWidgetItemBinding
import nl.elletec.buienradar.ui.today.forecast.cominghours.model.ComingHoursModel

/**
 * Epoxy builds this view itself with wrap-content size, using the Context-only constructor that
 * JvmOverloads provides.
 */
@ModelView(autoLayout = ModelView.Size.WRAP_WIDTH_WRAP_HEIGHT)
class ForecastWidgetItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Attaching to this layout at construction makes the child views exist before Epoxy calls set.
     */
    private val binding: ViewForecastWidgetItemBinding = ViewForecastWidgetItemBinding.inflate(LayoutInflater.from(context), this, true)

    @ModelProp
    fun set(
        comingHours: ComingHoursModel
    ) {
        binding.apply {
            time.text = comingHours.time
            // weatherIcon is used as a drawable resource ID.
            weatherLogo.setImageResource(comingHours.weatherIcon)
            temperature.text = comingHours.temperature
        }
    }
}
