/*
 * A current-weather panel that switches between loading, error and content states. setData
 * dispatches on the display subtype, and each branch shows exactly one of the loader, the error
 * view and the content layout. onRetry only stores a callback. showError wires the retry button to
 * call whatever callback is stored at click time, so onRetry may be called before or after an
 * error is shown.
 */
package nl.elletec.buienradar.ui.today.current.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import nl.elletec.buienradar.AppResources
import nl.elletec.buienradar.databinding.ViewCurrentWeatherBinding
import nl.elletec.buienradar.shared.extensions.hide
import nl.elletec.buienradar.shared.extensions.show
import nl.elletec.buienradar.ui.today.current.model.CurrentWeatherDisplay

class CurrentWeatherView @JvmOverloads constructor(
  context: Context,
  attributeSet: AttributeSet? = null,
  defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr) {

  /**
   * Stays null until onRetry is called, and retry clicks do nothing in that case.
   */
  private var retryListener: (() -> Unit)? = null

  fun onRetry(fn: () -> Unit) {
    retryListener = fn
  }


  /**
   * Passing true attaches the inflated layout as children of this view.
   */
  private val binding = ViewCurrentWeatherBinding.inflate(LayoutInflater.from(context), this, true)

  init {
    val padding = context.resources.getDimensionPixelOffset(AppResources.dimen.small)
    setPadding(padding, padding, padding, padding)
  }


  fun setData(display: CurrentWeatherDisplay) {
    when (display) {
      is CurrentWeatherDisplay.Loading -> showLoading()
      is CurrentWeatherDisplay.Success -> showSuccess(display)
      is CurrentWeatherDisplay.Error -> showError(display.header)
    }
  }

  private fun showLoading() = with(binding) {
    loader.root.show()
    error.root.hide()
    currentWeatherContentLayout.hide()
  }

  private fun showError(name: String?) = with(binding) {
    loader.root.hide()
    error.root.show()
    currentWeatherContentLayout.hide()
    // The title is rewritten only when a header is given, so a null header leaves the previous
    // title in place.
    name?.let { currentWeatherTitle.text = resources.getString(AppResources.string.current_weather_title, it) }
    // The listener is reassigned on every error, but it always calls the current retryListener.
    error.errorRetry.setOnClickListener {
      retryListener?.invoke()
    }
  }

  private fun showSuccess(display: CurrentWeatherDisplay.Success) = with(binding) {
    loader.root.hide()
    error.root.hide()
    currentWeatherContentLayout.show()
    // header is a string resource whose format argument receives locationName.
    currentWeatherTitle.text = context?.getString(display.header, display.locationName)
    // The display values are shown unchanged, because this view does no formatting of its own.
    currentWeatherSunriseTime.text = display.sunrise
    currentWeatherSunsetTime.text = display.sunset
    currentWeatherFeelTemperature.text = display.feelTemperature
    currentWeatherGroundTemperature.text = display.groundTemperature
    currentWeatherSun.text = display.sunIntensity
    currentWeatherAirPressure.text = display.airPressure
    currentWeatherHumidity.text = display.humidity
    currentWeatherWindGusts.text = display.windGusts
    currentWeatherVisibility.text = display.visibility
  }
}
