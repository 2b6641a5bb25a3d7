package nl.elletec.buienradar.ui.today.weatherbar.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import nl.elletec.buienradar.AppResources
import nl.elletec.buienradar.databinding.ViewWeatherbarBinding
import nl.elletec.buienradar.domain.forecast.model.WeatherItem
import nl.elletec.buienradar.ui.today.weatherbar.model.WeatherBarDisplay

/**
 * View used to display the weather bar with current weather information in the today screen.
 * <br />
 * <br />
 * Data and events can be passed in the following ways:
 *  * Data display mode: [setData]
 *  * Listeners: [setListeners]
 *
 * @property showSuccess update the UI if the latest data is available
 * @property showPlaceholder update the UI if data failed loading.
 * @property emitTemperatureClick callback function used to emit the [WeatherItem.TEMPERATURE] click event.
 * @property emitRainClick callback function used to emit the [WeatherItem.RAIN] click event.
 * @property emitWindClick callback function used to emit the [WeatherItem.WIND] click event.
 * @property setData update the view with the specified [WeatherBarDisplay].
 * @property setListeners Sets the listeners for events that can happen on the WeatherBar.
 *
 */
class WeatherBarView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr) {

    /**
     * The two-argument inflate attaches the layout to this view, so no separate addView call is
     * made.
     */
    private val binding = ViewWeatherbarBinding.inflate(LayoutInflater.from(context), this)

    /**
     * The icon is made visible again because showPlaceholder sets it to GONE, and the bar can
     * switch between both states.
     */
    private fun showSuccess(weatherBarDisplay: WeatherBarDisplay.Success) {
        binding.weatherbarWeatherIconImageView.visibility = View.VISIBLE
        binding.weatherbarWeatherIconImageView.setImageDrawable(
            context.getDrawable(weatherBarDisplay.iconDrawableId)
        )
        binding.weatherbarTemperatureTextView.text = weatherBarDisplay.temperature
        binding.weatherbarAmountRainTextView.text = weatherBarDisplay.amountOfRain
        binding.weatherbarWindTextView.text = weatherBarDisplay.wind
    }

    private fun showPlaceholder() {
        // GONE rather than INVISIBLE, so the empty icon takes no space while the placeholders are
        // shown.
        binding.weatherbarWeatherIconImageView.visibility = View.GONE
        binding.weatherbarTemperatureTextView.text =
            context.getString(AppResources.string.weather_bar_placeholder)
        binding.weatherbarAmountRainTextView.text =
            context.getString(AppResources.string.weather_bar_placeholder)
        binding.weatherbarWindTextView.text =
            context.getString(AppResources.string.weather_bar_placeholder)
    }

    private fun emitTemperatureClick(onWeatherItemClicked: (WeatherItem) -> Unit, view: View) = onWeatherItemClicked(WeatherItem.TEMPERATURE)
    private fun emitRainClick(onWeatherItemClicked: (WeatherItem) -> Unit, view: View) = onWeatherItemClicked(WeatherItem.RAIN)
    private fun emitWindClick(onWeatherItemClicked: (WeatherItem) -> Unit, view: View) = onWeatherItemClicked(WeatherItem.WIND)

    fun setData(weatherBarDisplay: WeatherBarDisplay) {
        // An error keeps the bar on screen with placeholder text in every field instead of hiding
        // it.
        when (weatherBarDisplay) {
            is WeatherBarDisplay.Success -> showSuccess(weatherBarDisplay)
            is WeatherBarDisplay.Error -> showPlaceholder()
        }
    }

    /**
     * Each call replaces the earlier listeners. Temperature listens on its container, while rain
     * and wind listen on the text views themselves, so only their text is tappable.
     */
    fun setListeners(
        onWeatherItemClicked: (WeatherItem) -> Unit
    ) {
        binding.weatherbarTemperatureContainer.setOnClickListener {
            emitTemperatureClick(onWeatherItemClicked, it)
        }

        binding.weatherbarAmountRainTextView.setOnClickListener {
            emitRainClick(onWeatherItemClicked, it)
        }

        binding.weatherbarWindTextView.setOnClickListener {
            emitWindClick(onWeatherItemClicked, it)
        }
    }
}
