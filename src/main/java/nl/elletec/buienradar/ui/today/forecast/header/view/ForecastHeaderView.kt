/*
 * Hosts the forecast header, which is a horizontal RecyclerView fed by a
 * ForecastHeaderController's adapter, plus an error view. Callers pass a ForecastHeaderDisplay to
 * setData. It shows either the list or the error view, never both. Only the Success case pushes
 * new items into the controller.
 */
package nl.elletec.buienradar.ui.today.forecast.header.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import nl.elletec.buienradar.databinding.ViewHeaderWeatherListBinding
import nl.elletec.buienradar.ui.today.forecast.header.controller.ForecastHeaderController
import nl.elletec.buienradar.ui.today.forecast.header.model.ForecastHeaderDisplay

class ForecastHeaderView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attributeSet, defStyleAttr) {

    private val binding = ViewHeaderWeatherListBinding.inflate(LayoutInflater.from(context), this, true)

    private val controller = ForecastHeaderController()

    init {
        // The adapter is attached at construction, so the list is ready before the first setData
        // call.
        binding.viewHeaderWeatherListRecyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.viewHeaderWeatherListRecyclerView.adapter = controller.adapter
    }

    private fun showSuccess(display: ForecastHeaderDisplay.Success) {
        binding.viewHeaderWeatherListRecyclerView.visibility = VISIBLE
        binding.viewHeaderWeatherListError.visibility = GONE
        controller.setData(display.model.list)
    }

    private fun showError() {
        binding.viewHeaderWeatherListError.visibility = VISIBLE
        // The controller's previous items are only hidden here, not cleared, so a later Success
        // replaces them.
        binding.viewHeaderWeatherListRecyclerView.visibility = GONE
    }

    fun setData(display: ForecastHeaderDisplay) {
        when (display) {
            is ForecastHeaderDisplay.Success -> showSuccess(display)
            is ForecastHeaderDisplay.Error -> showError()
        }
    }
}
