/*
 * A card view that swaps between a loader, an error block and the report content, depending on the
 * state passed to setData. Callers register callbacks with onOpenDetail and onRetry. The click
 * handlers read these stored fields when tapped, so a callback set after setData still takes
 * effect.
 */
package nl.elletec.buienradar.ui.today.report.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import nl.elletec.buienradar.R
import nl.elletec.buienradar.databinding.ViewWeatherReportBinding
import nl.elletec.buienradar.shared.extensions.hide
import nl.elletec.buienradar.shared.extensions.show
import nl.elletec.buienradar.shared.extensions.showIf
import nl.elletec.buienradar.ui.today.report.model.WeatherReportDisplay

class WeatherReportView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: ViewWeatherReportBinding =
        ViewWeatherReportBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Stays null until onOpenDetail is called, so a tap before then does nothing.
     */
    private var openDetailListener: (() -> Unit)? = null

    private var retryListener: (() -> Unit)? = null

    init {
        val itemInnerSpacing: Int = context.resources.getDimensionPixelOffset(R.dimen.small)
        setPadding(
            itemInnerSpacing,
            itemInnerSpacing,
            itemInnerSpacing,
            itemInnerSpacing
        )
    }

    private fun showSuccess(display: WeatherReportDisplay.Success) {
        with(binding) {
            loader.root.hide()
            error.root.hide()
            weatherReportContentLayout.show()


            // Clears the previous click handler before the new one is set below.
            weatherReportRootLayout.setOnClickListener(null)

            // Title is a format string filled with the country name when there is one, else with
            // locationName. For a winter sports report both are null, so null is passed as the
            // format argument.
            weatherReportTitle.text = display.countryName?.let { countryNameRes ->
                resources.getString(display.title, resources.getString(countryNameRes))
            } ?: resources.getString(display.title, display.locationName)

            weatherReportDescription.text = display.description

            weatherReportMoreButton.showIf {
                display.showReadMoreButton
            }

            // The whole layout is clickable, but it opens the detail only when the read-more
            // button is shown.
            weatherReportRootLayout.setOnClickListener {
                if (display.showReadMoreButton) {
                    openDetailListener?.invoke()
                }
            }
        }
    }

    private fun showError() {
        with(binding) {
            loader.root.hide()
            error.root.show()
            weatherReportContentLayout.hide()

            // Set on every error render, so the latest retryListener is used when tapped.
            error.errorRetry.setOnClickListener {
                retryListener?.invoke()
            }
        }
    }

    private fun showLoading() {
        with(binding) {
            loader.root.show()
            error.root.hide()
            weatherReportContentLayout.hide()

            // Removes the click handler so that taps do nothing while the content is hidden.
            weatherReportRootLayout.setOnClickListener(null)
        }
    }

    fun onOpenDetail(fn: () -> Unit) {
        openDetailListener = fn
    }

    fun onRetry(fn: () -> Unit) {
        retryListener = fn
    }

    /**
     * The single entry point: each state hides or shows all three blocks, so the order of calls
     * leaves no mixed view.
     */
    fun setData(display: WeatherReportDisplay) {
        when (display) {
            is WeatherReportDisplay.Loading -> showLoading()
            is WeatherReportDisplay.Success -> showSuccess(display)
            is WeatherReportDisplay.Error -> showError()
        }
    }
}
