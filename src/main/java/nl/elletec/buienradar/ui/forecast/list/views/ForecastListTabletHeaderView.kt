/*
 * Draws one day header for the tablet list, switching between an expanded title and a collapsed
 * summary row based on the display's isExpanded flag. setComingHoursModel binds the display and
 * keeps it in model. The click listener reads model when tapped and passes it to the callback
 * given to setClickListener.
 */
package nl.elletec.buienradar.ui.forecast.list.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import nl.elletec.buienradar.R
import nl.elletec.buienradar.databinding.ItemForecastTabletHeaderBinding
import nl.elletec.buienradar.extensions.capitalizeFirst
import nl.elletec.buienradar.shared.extensions.hide
import nl.elletec.buienradar.shared.extensions.hideIf
import nl.elletec.buienradar.shared.extensions.show
import nl.elletec.buienradar.shared.extensions.showIf
import nl.elletec.buienradar.ui.forecast.list.models.ForecastListHeaderDisplay

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class ForecastListTabletHeaderView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attributeSet, defStyleAttr) {

    /**
     * Holds the display from the latest bind. While it is still null, clicks are ignored.
     */
    private var model: ForecastListHeaderDisplay? = null

    private val binding =
        ItemForecastTabletHeaderBinding.inflate(LayoutInflater.from(context), this)

    init {
        orientation = VERTICAL
    }

    /**
     * No bind resets the chevron, so hiding it lasts for the life of this view instance.
     */
    fun hideChevron() {
        binding.chevron.hide(true)
    }

    @ModelProp
    fun setComingHoursModel(forecastListHeader: ForecastListHeaderDisplay) {
        with(binding) {
            model = forecastListHeader
            // The expanded branch writes only the capitalised title. The collapsed widgets keep
            // stale values from earlier binds, but stay inside the hidden container.
            if (forecastListHeader.isExpanded) {
                expandedContainer.show()
                collapsedContainer.hide()
                dateViewExpanded.text = forecastListHeader.expandedTitle.capitalizeFirst()
                // Inside with(binding) this call targets the header view itself, since the binding
                // has no such method.
                setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.background_primary_color
                    )
                )
            } else {
                expandedContainer.hide()
                collapsedContainer.show()
                // A weekend day picks forecast_weekend; any other day picks transparent.
                setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        if (forecastListHeader.isWeekend) R.color.forecast_weekend else R.color.transparent
                    )
                )
                // With an empty children list there is nothing to expand, so the expand icon is
                // hidden.
                forecastHeaderExpandIcon.hideIf(true) { forecastListHeader.children.isEmpty() }
                dateViewCollapsed.text = forecastListHeader.dayOfWeek
                forecastListWeatherIcon.setImageResource(forecastListHeader.weatherIcon)
                // The SPANNABLE buffer type keeps any styling spans in the temperature text.
                forecastListTemperature.setText(
                    forecastListHeader.temperature,
                    TextView.BufferType.SPANNABLE
                )
                // The tablet header shows rainTablet and precipitationTablet in separate views and
                // has no month line.
                forecastListRain.text = forecastListHeader.rainTablet
                forecastListPrecipitation.text = forecastListHeader.precipitationTablet
                forecastListWind.text = forecastListHeader.windDirection
                // Degrees rotate the arrow only when present. showIf uses the same null check for
                // its visibility.
                forecastListHeader.windDirectionDegrees?.let {
                    forecastHeaderWindDirection.rotation = it
                }
                forecastHeaderWindDirection.showIf { forecastListHeader.windDirectionDegrees != null }
            }
        }
    }

    @CallbackProp
    fun setClickListener(fn: ((ForecastListHeaderDisplay) -> Unit)?) {
        // model is looked up at click time, so the order of this call and setComingHoursModel does
        // not matter. A null fn does nothing.
        setOnClickListener { _ ->
            model?.let { forecastListHeader ->
                fn?.invoke(forecastListHeader)
            }
        }
    }
}
