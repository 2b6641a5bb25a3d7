/*
 * Shows one forecast day as a horizontal row of header, icon, precipitation and wind views. The
 * item layout's views are placed directly inside this LinearLayout. setModel copies a
 * ForecastItemModel's values into those bound views and tints the header and background on weekend
 * days.
 */
package nl.elletec.buienradar.ui.forecast.graph.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import nl.elletec.buienradar.R
import nl.elletec.buienradar.databinding.ItemForecastGraphBinding
import nl.elletec.buienradar.ui.forecast.graph.models.ForecastItemModel

class ForecastGraphItemView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attributeSet, defStyleAttr) {

    /**
     * The two-argument inflate places the layout's views under this row at construction, so the
     * binding's views exist before setModel runs.
     */
    private val binding = ItemForecastGraphBinding.inflate(LayoutInflater.from(context), this)

    init {
        orientation = HORIZONTAL
    }

    fun setModel(model: ForecastItemModel) {
        with(binding) {
            // Both branches pick a colour, so every call sets the header colour and background
            // instead of keeping an earlier day's styling.
            val dayHeaderColor = if (model.isWeekend) R.color.graph_scrubber else R.color.regular_text
            dayHeader.setTextColor(ContextCompat.getColor(context, dayHeaderColor))
            val backgroundColor = if (model.isWeekend) R.color.forecast_weekend else R.color.transparent
            setBackgroundColor(ContextCompat.getColor(context, backgroundColor))
            dayHeader.text = model.dayHeader
            dateHeader.text = model.dateHeader

            weatherIcon.setImageResource(model.weatherIcon)
            precipitationBar.setPercentage(model.precipitationBarPercentage)
            precipitationValue.text = model.precipitationValue

            // View rotation is in degrees clockwise, so the model's value turns the wind arrow
            // icon directly with no conversion.
            windDirectionIcon.rotation = model.windDirectionDegrees
            windDirectionValue.text = model.windDirectionValue
        }
    }
}
