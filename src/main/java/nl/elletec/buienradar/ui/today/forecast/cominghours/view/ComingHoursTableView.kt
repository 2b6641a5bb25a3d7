/*
 * Shows the coming-hours forecast for a location in one of three states, loading, error or
 * content, driven by a ComingHoursDisplay. setData picks the state, and each show function reveals
 * one section while hiding the others. On success, the model list goes to a ComingHoursController
 * that rebuilds the rows inside the binding's linear layout. Clicks are forwarded to callbacks
 * registered through onOpenDetail and onRetry. The listeners read those fields only when a click
 * happens, so a callback works whether it is registered before or after setData.
 */
package nl.elletec.buienradar.ui.today.forecast.cominghours.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import nl.elletec.buienradar.AppResources.dimen
import nl.elletec.buienradar.AppResources.string
import nl.elletec.buienradar.databinding.ViewTodayComingHoursTableBinding
import nl.elletec.buienradar.shared.extensions.hide
import nl.elletec.buienradar.shared.extensions.show
import nl.elletec.buienradar.ui.today.forecast.cominghours.controller.ComingHoursController
import nl.elletec.buienradar.ui.today.forecast.cominghours.model.ComingHoursDisplay
import nl.elletec.radargraph.domain.location.Location

class ComingHoursTableView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attributeSet, defStyleAttr) {

    /**
     * Stays null until registered, and a click before that does nothing.
     */
    private var openDetailCallback: (() -> Unit)? = null
    private var retryCallback: (() -> Unit)? = null

    private val binding =
        ViewTodayComingHoursTableBinding.inflate(LayoutInflater.from(context), this, true)
    private val controller =
        ComingHoursController(linearLayout = binding.viewTodayForecastTableRecyclerview)

    init {
        // Applies the small dimension as left, top and bottom padding, with no right padding.
        context.resources.getDimensionPixelOffset(dimen.small).also { setPadding(it, it, 0, it) }
    }

    fun onOpenDetail(fn: () -> Unit) {
        openDetailCallback = fn
    }

    fun onRetry(fn: () -> Unit) {
        retryCallback = fn
    }

    fun setData(display: ComingHoursDisplay) {
        when (display) {
            is ComingHoursDisplay.Loading -> showLoading()
            is ComingHoursDisplay.Success -> showSuccess(display)
            is ComingHoursDisplay.Error -> showError()
        }
    }

    fun setLocation(location: Location) {
        binding.viewTodayForecastTableTitleTextView.text = context.getString(string.forecast_table_title, location.name)
    }

    private fun showSuccess(model: ComingHoursDisplay) {
        binding.viewTodayForecastTableContentLayout.show()
        binding.loader.root.hide()
        binding.error.root.hide()
        // Each success replaces the previous listener with an identical one.
        binding.comingHoursRoot.setOnClickListener { openDetailCallback?.invoke() }
        // The cast holds because setData only routes the Success case here.
        controller.setData((model as ComingHoursDisplay.Success).model)
    }

    private fun showError() {
        binding.viewTodayForecastTableContentLayout.hide()
        binding.loader.root.hide()
        binding.error.root.show()
        // The retry listener is attached only once the error state has been shown.
        binding.error.errorRetry.setOnClickListener { retryCallback?.invoke() }
    }

    private fun showLoading() {
        binding.loader.root.show()
        binding.error.root.hide()
        binding.viewTodayForecastTableContentLayout.hide()
    }

}
