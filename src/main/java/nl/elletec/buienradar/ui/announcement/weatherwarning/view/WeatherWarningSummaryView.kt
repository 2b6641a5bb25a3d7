/*
 * Shows a card that summarises weather warnings for one location: the location name, summary text,
 * and either a horizontal list of alert icons or a no-alerts icon. The nested RecyclerView is
 * driven by a SummaryAlertController whose adapter is attached at construction. Callers push
 * content through setData and register a tap handler through onOpenDetail. Tapping the root layout
 * runs that handler.
 */
package nl.elletec.buienradar.ui.announcement.weatherwarning.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import nl.elletec.buienradar.R
import nl.elletec.buienradar.databinding.ViewWeatherWarningSummaryBinding
import nl.elletec.buienradar.ui.announcement.weatherwarning.model.WeatherWarningDetailDisplay

class WeatherWarningSummaryView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr) {

    private val summaryController = SummaryAlertController()

    private val viewBinding: ViewWeatherWarningSummaryBinding =
        ViewWeatherWarningSummaryBinding.inflate(
            LayoutInflater.from(context), this, true
        )

    private var openDetailListener: (() -> Unit)? = null

    init {
        (context.resources.getDimensionPixelOffset(R.dimen.small)).let {
            setPadding(it, it, it, it)
        }

        viewBinding.weatherWarningSummaryRecyclerView.adapter = summaryController.adapter
        // If no handler has been registered yet, a tap does nothing.
        viewBinding.weatherWarningSummaryRootLayout.setOnClickListener { onRootClick(this) }
    }

    private fun onRootClick(summaryView: WeatherWarningSummaryView) {
        summaryView.openDetailListener?.invoke()
    }

    /**
     * Only one handler is kept, and each call replaces the previous one.
     */
    fun onOpenDetail(fn: () -> Unit) {
        openDetailListener = fn
    }

    fun setData(display: WeatherWarningDetailDisplay) {
        // A null alert list gives null here, and null counts the same as empty. In both cases the
        // no-alerts icon is shown and the list is hidden.
        display.locationAlerts?.isNotEmpty().also {
            viewBinding.weatherWarningNoAlertsIcon
                .visibility = if (it == true) {
                GONE
            } else {
                VISIBLE
            }

            viewBinding.weatherWarningSummaryRecyclerView.visibility = if (it == true) {
                VISIBLE
            } else {
                GONE
            }

            // With no alerts, the controller keeps its previous models, but they stay hidden.
            if (it == true) {
                summaryController.setData(display.locationAlerts)
            }
        }

        viewBinding.weatherWarningSummaryLocationName.text = display.locationName
        viewBinding.weatherWarningSummaryText.text = display.summary
    }
}
