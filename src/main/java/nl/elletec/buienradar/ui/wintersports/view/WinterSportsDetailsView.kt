/*
 * Shows the details of one winter sports resort in three states: loading, error or content. A
 * WinterSportsDetailsDisplay passed to setData picks the state. Each state method shows one of the
 * loader, error and content groups and hides the other two. The content values come from the first
 * snow report entry of WinterSports. A retry callback registered with onRetry is run when the
 * error view's retry control is clicked.
 */
package nl.elletec.buienradar.ui.wintersports.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import nl.elletec.buienradar.R
import nl.elletec.buienradar.databinding.ViewWinterSportsDetailsBinding
import nl.elletec.buienradar.domain.data.weather.wintersports.model.WinterSports
import nl.elletec.buienradar.shared.extensions.hide
import nl.elletec.buienradar.shared.extensions.show
import nl.elletec.buienradar.ui.wintersports.viewmodel.binding.WinterSportsDetailsDisplay

@StabilityInferred(parameters = 0)
class WinterSportsDetailsView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr) {

    /**
     * Inflating with attachToParent set to true adds the layout's views as children of this view,
     * so the binding's fields point into this view.
     */
    private val binding = ViewWinterSportsDetailsBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    /**
     * Stays null until onRetry is called; a click on retry before that does nothing.
     */
    private var onRetry: (() -> Unit)? = null

    init {
        val padding = context.resources.getDimensionPixelOffset(R.dimen.small)
        setPadding(padding, padding, padding, padding)
    }

    fun onRetry(fn: () -> Unit) {
        onRetry = fn
    }

    /**
     * Exhaustive when over the three display states; each branch resets the visibility of all
     * three groups.
     */
    fun setData(display: WinterSportsDetailsDisplay) {
        when (display) {
            is WinterSportsDetailsDisplay.Loading -> showLoading()
            is WinterSportsDetailsDisplay.ShowUI -> showContent(
                display.winterSports,
                display.lastSnowDate
            )
            is WinterSportsDetailsDisplay.Error -> showError()
        }
    }

    private fun showError() {
        // Reuses the resort title view for the error title, which is why showContent sets it
        // again.
        binding.skiResort.text = resources.getString(R.string.winter_sports_error_title)

        binding.loader.root.hide() // hide loading
        binding.error.root.show() // show error
        binding.contentLayout.hide() // hide content
        // The lambda reads onRetry when the click happens, so a callback registered after the
        // error is shown is still used.
        binding.error.errorRetry.setOnClickListener {
            onRetry?.invoke()
        }
    }

    private fun showLoading() {
        binding.loader.root.show() // show loading
        binding.error.root.hide() // hide error
        binding.contentLayout.hide() // hide content
    }

    private fun showContent(winterSports: WinterSports, lastSnowDate: String) {
        binding.loader.root.hide() // hide loading
        binding.error.root.hide() // hide error
        binding.contentLayout.show() // show content

        // Only the first snow report entry is shown. If the list is null or empty, the content
        // group is shown but no values are set.
        winterSports.snowHeights?.let { heights ->
            if (heights.isNotEmpty()) {
                binding.skiResort.text = resources.getString(
                    R.string.winter_sports_details_conditions_title,
                    winterSports.resortName
                )
                // Depths are cut to whole centimetres by toInt; a missing depth shows "-".
                binding.maxSnowValue.text = heights[0].snowReportSnowDepthTopCm?.let {
                    resources.getString(R.string.winter_sports_slope_cm_value, it.toInt())
                } ?: "-"
                binding.averageSnowValue.text = heights[0].snowReportSnowDepthBaseCm?.let {
                    resources.getString(R.string.winter_sports_slope_cm_value, it.toInt())
                } ?: "-"
                binding.openedLiftsValue.text = "${heights[0].snowReportLiftsTotalNrOpen}"
                binding.lastSnowValue.text = lastSnowDate
                binding.snowConditionsValue.text = heights[0].snowReportSnowCondition
                binding.slopeLengthValue.text = heights[0].snowReportSlopesTotalKmOpen?.let {
                    "$it"
                } ?: "-"
                binding.openedSlopesValue.text = openedSlopesText(winterSports)
            }
        }
    }

    /**
     * Picks the opened-slopes text from the first snow report entry. A positive count of open
     * slopes is shown as that count. Otherwise, if both the open kilometres and the resort's total
     * kilometres are known, it shows the percentage open. In every other case it shows "-".
     */
    private fun openedSlopesText(winterSports: WinterSports): String {
        var openedSlopesText = "-"
        winterSports.snowHeights?.let {
            if (!it.isNullOrEmpty()) {
                openedSlopesText = if (it[0].snowReportSlopesTotalNrOpen > 0) {
                    it[0].snowReportSlopesTotalNrOpen.toString()
                } else if (it[0].snowReportSlopesTotalKmOpen != null && winterSports.resortSlopesTotalKm != null) {
                    // toInt drops any fraction, so 12.5 open of 50 total km gives 25.
                    val percent: Int =
                        ((it[0].snowReportSlopesTotalKmOpen!! / winterSports.resortSlopesTotalKm!!) * 100).toInt()
                    resources.getString(R.string.winter_sports_percent_value, percent)
                } else {
                    "-"
                }
            }
        }

        return openedSlopesText
    }
}
