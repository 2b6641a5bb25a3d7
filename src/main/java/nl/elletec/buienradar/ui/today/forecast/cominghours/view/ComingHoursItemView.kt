/*
 * Renders one hourly forecast row as a horizontal LinearLayout: construction inflates the row
 * layout into the view itself, and setComingHoursModel copies each ComingHoursModel field into its
 * text and image views. The @ModelView and @ModelProp annotations let Epoxy wrap this view in a
 * model that matches width and wraps height, while ComingHoursController also builds it directly.
 */
package nl.elletec.buienradar.ui.today.forecast.cominghours.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.appcompat.content.res.AppCompatResources
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import nl.elletec.buienradar.AppResources.string
import nl.elletec.buienradar.databinding.ComingHoursItemBinding
import nl.elletec.buienradar.ui.today.forecast.cominghours.model.ComingHoursModel

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class ComingHoursItemView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attributeSet, defStyleAttr) {
    /**
     * attachToRoot is true, so the inflated children sit directly inside this LinearLayout.
     */
    private val binding =
        ComingHoursItemBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        orientation = HORIZONTAL
    }

    @ModelProp
    fun setComingHoursModel(comingHoursModel: ComingHoursModel) {
        // The hour goes through a format resource instead of being shown raw.
        binding.forecastTableItemTimeTextView.text =
          context.getString(string.forecast_table_item_hour, comingHoursModel.time)
        // weatherIcon is used as a drawable resource id.
        binding.forecastTableItemWeatherIconImageView.setImageDrawable(
          AppCompatResources.getDrawable(context, comingHoursModel.weatherIcon)
        )
        binding.forecastTableItemTempTextView.text = comingHoursModel.temperature
        binding.forecastTableItemFeelTempTextView.text = comingHoursModel.feelTemperature
        // The format resource receives the millimetre value first and the precipitation value
        // second.
        binding.forecastTableItemPrecipitationTextView.text =
          context.getString(
            string.forecast_table_item_precipitation,
            comingHoursModel.precipitationMM,
            comingHoursModel.precipitation
          )
        binding.forecastTableItemWindDirectionTextView.text = comingHoursModel.windDirection
    }
}
