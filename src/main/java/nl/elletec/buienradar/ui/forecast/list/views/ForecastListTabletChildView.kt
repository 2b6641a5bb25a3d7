/*
 * Draws one hourly forecast row for the tablet layout. setModel receives a
 * ForecastListChildDisplay from Epoxy and writes time, icon, temperatures, precipitation, rain and
 * wind into the views inflated into this horizontal LinearLayout.
 */
package nl.elletec.buienradar.ui.forecast.list.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import nl.elletec.buienradar.R
import nl.elletec.buienradar.databinding.ItemForecastTabletChildBinding
import nl.elletec.buienradar.shared.extensions.showIf
import nl.elletec.buienradar.ui.forecast.list.models.ForecastListChildDisplay

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class ForecastListTabletChildView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attributeSet, defStyleAttr) {

    /**
     * The layout is inflated with this view as its parent, so its widgets sit directly inside this
     * row.
     */
    private val binding =
        ItemForecastTabletChildBinding.inflate(LayoutInflater.from(context), this)

    init {
        // The row is full width, with its height taken in pixels from the xx_large dimension, and
        // its children are centred horizontally.
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            resources.getDimensionPixelOffset(R.dimen.xx_large)
        )
        gravity = Gravity.CENTER
        orientation = HORIZONTAL
    }

    @ModelProp
    fun setModel(model: ForecastListChildDisplay) {
        with(binding) {
            timeView.text = model.time
            forecastChildWeatherIcon.setImageResource(model.weatherIcon)
            forecastChildTemperature.text = model.temperature
            forecastChildFeelTemperature.text = model.feelTemperature
            // Unlike the phone row, this row reads precipitationTablet and adds rainTablet in a
            // view of its own.
            forecastChildPrecipitation.text = model.precipitationTablet
            forecastChildRain.text = model.rainTablet
            forecastChildWind.text = model.wind
            // Rotation is set only for non-null degrees. showIf gates the arrow on that same null
            // test.
            model.windDirectionDegrees?.let {
                forecastChildWindDirection.rotation = it
            }
            forecastChildWindDirection.showIf { model.windDirectionDegrees != null }
        }
    }
}
