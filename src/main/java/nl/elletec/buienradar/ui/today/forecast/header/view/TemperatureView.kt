/*
 * Epoxy item view for one temperature column, stacking time, weather icon and degree value
 * vertically. Epoxy binds it through the single @ModelProp setter.
 */
package nl.elletec.buienradar.ui.today.forecast.header.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import nl.elletec.buienradar.R
import nl.elletec.buienradar.databinding.HeaderWeatherExpansionRainBinding
import nl.elletec.buienradar.ui.today.forecast.header.model.ForecastTemperatureModel

@ModelView(autoLayout = ModelView.Size.WRAP_WIDTH_MATCH_HEIGHT)
class TemperatureView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attributeSet, defStyleAttr) {

    private val binding = HeaderWeatherExpansionRainBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        orientation = VERTICAL
    }

    @ModelProp
    fun setForecastTemperatureModel(forecastTemperatureModel: ForecastTemperatureModel) {
        binding.headerWeatherExpansionRainTimeTextView.text = forecastTemperatureModel.time
        // A null icon passes null to setImageDrawable, which clears any image left from a recycled
        // item. Otherwise the icon is treated as a drawable resource id.
        binding.headerWeatherExpansionRainIconImageView.setImageDrawable(
            forecastTemperatureModel.icon?.let {
                context.getDrawable(it)
            }
        )
        // The temperature is formatted into the unit_degrees string resource rather than shown
        // raw.
        binding.headerWeatherExpansionRainValueTextView.text = context.getString(R.string.unit_degrees, forecastTemperatureModel.temperature)
    }
}
