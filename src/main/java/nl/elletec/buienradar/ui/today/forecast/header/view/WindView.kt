/*
 * Epoxy item view for one wind column, stacking time, a direction arrow, Beaufort text and
 * wind-direction text vertically. Epoxy binds a ForecastWindModel through the single @ModelProp
 * setter.
 */
package nl.elletec.buienradar.ui.today.forecast.header.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.appcompat.content.res.AppCompatResources
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import nl.elletec.buienradar.R
import nl.elletec.buienradar.databinding.HeaderWeatherExpansionWindBinding
import nl.elletec.buienradar.ui.today.forecast.header.model.ForecastWindModel

@ModelView(autoLayout = ModelView.Size.WRAP_WIDTH_MATCH_HEIGHT)
class WindView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attributeSet, defStyleAttr) {

    private val binding = HeaderWeatherExpansionWindBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        orientation = VERTICAL
    }

    @ModelProp
    fun setForecastWindModel(forecastWindModel: ForecastWindModel) {
        binding.headerWeatherExpansionWindTimeTextView.text = forecastWindModel.time
        // The icon and rotation are reset first because views are recycled. Without this, an item
        // with no degrees would keep the previous item's rotated arrow.
        binding.headerWeatherExpansionWindIconImageView.setImageDrawable(null)
        binding.headerWeatherExpansionWindIconImageView.rotation = 0f
        forecastWindModel.windIconDegrees?.let {
            binding.headerWeatherExpansionWindIconImageView.setImageDrawable(
                AppCompatResources.getDrawable(context, R.drawable.ic_winddirection)
            )
            // The arrow drawable is rotated by the degrees value. For example, 90 turns it a
            // quarter turn clockwise from the drawable's own orientation.
            binding.headerWeatherExpansionWindIconImageView.rotation = it.toFloat()
        }
        binding.headerWeatherExpansionBftTextView.text = forecastWindModel.beaufort
        binding.headerWeatherExpansionWindDirectionTextView.text = forecastWindModel.windDirection
    }
}
