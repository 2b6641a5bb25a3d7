/*
 * Epoxy item view for one precipitation column, stacking a time label, a PrecipitationGraphicsView
 * bar and an amount label vertically. Epoxy generates a model from these annotations and binds a
 * ForecastPrecipitationModel through the single @ModelProp setter.
 */
package nl.elletec.buienradar.ui.today.forecast.header.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import nl.elletec.buienradar.databinding.HeaderWeatherExpansionPrecipitationItemBinding
import nl.elletec.buienradar.ui.today.forecast.header.model.ForecastPrecipitationModel

@ModelView(autoLayout = ModelView.Size.WRAP_WIDTH_MATCH_HEIGHT)
class PrecipitationView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attributeSet, defStyleAttr) {

    private val binding = HeaderWeatherExpansionPrecipitationItemBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        orientation = VERTICAL
    }

    @ModelProp
    fun setForecastPrecipitationModel(forecastPrecipitationModel: ForecastPrecipitationModel) {
        binding.headerWeatherExpansionPrecipitationItemTimeTextView.text = forecastPrecipitationModel.time
        // A null percentage is drawn as 0f, so a recycled view never keeps the previous item's
        // bar. The value is passed on unscaled and is used directly as the fraction of the
        // graphic's height.
        forecastPrecipitationModel.precipitationPercentage?.let {
            binding.headerWeatherExpansionRaingraphView.setPercentage(it.toFloat())
        } ?: run {
            binding.headerWeatherExpansionRaingraphView.setPercentage(0f)
        }
        binding.headerWeatherExpansionPrecipitationItemAmountTextView.text = forecastPrecipitationModel.precipitation
    }
}
