package nl.elletec.buienradar.ui.today.wintersports

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import nl.elletec.buienradar.AppResources
import nl.elletec.buienradar.databinding.ViewWinterSportsOverviewBinding
import nl.elletec.buienradar.domain.data.weather.wintersports.model.WinterSports
import nl.elletec.buienradar.shared.extensions.doNothing
import nl.elletec.buienradar.shared.extensions.hide
import nl.elletec.buienradar.shared.extensions.show

/**
 * View that displays the status of the ski slopes and lifts, as well as the current snow heights.
 *
 * The user is able to click on this view to open the winter sports weather, and the user can also click
 * on the retry button in the error state view in order to retry.
 *
 * @property showLoading the loading view will be shown while we're loading.
 * @property showError the error view will be shown if we encountered a problem.
 * @property retryCallback lets us pass a [retryCallback] method that will be called when the user clicks on the retry button.
 * @property openDetailCallback lets us pass a [openDetailCallback] method which will open the winter sports weather.
 */
class WinterSportsView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr) {

    /**
     * Both stay null until onOpenDetail or onRetry is called. They are read at click time, so
     * registering after setData still works, and clicks before that do nothing.
     */
    private var openDetailCallback: (() -> Unit)? = null
    private var retryCallback: (() -> Unit)? = null
    /**
     * Inflated with attachToParent set to true, so the layout becomes this view's child.
     */
    private val binding = ViewWinterSportsOverviewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        val margin = context.resources.getDimensionPixelOffset(AppResources.dimen.small)
        setPadding(margin, margin, margin, margin)
    }

    /**
     * Also switches the title to the error title. Content sets the title back only when snow
     * heights are present.
     */
    private fun showError() = with(binding) {
        winterSportsTitle.text = resources.getString(AppResources.string.winter_sports_error_title)
        loader.root.hide()
        error.root.show()
        winterSportsContentLayout.hide()

        // Set again on every error state. The callback is looked up when the button is clicked.
        error.errorRetry.setOnClickListener {
            retryCallback?.invoke()
        }
    }

    /**
     * The title keeps whatever the previous state set.
     */
    private fun showLoading() = with(binding) {
        loader.root.show()
        error.root.hide()
        winterSportsContentLayout.hide()
    }

    private fun showContent(winterSports: WinterSports) = with(binding) {
        loader.root.hide()
        error.root.hide()
        winterSportsContentLayout.show()

        // A null or empty snowHeights list shows the error state even though data arrived. Only
        // the first entry is ever read.
        winterSports.snowHeights?.let {
            if (it.isNotEmpty()) {
                winterSportsTitle.text = resources.getString(AppResources.string.winter_sports_title, winterSports.resortName)
                // A missing depth shows "-". Otherwise toInt() turns the value into the integer
                // format argument.
                slopeMaxCm.text = it[0].snowReportSnowDepthTopCm?.let { snowDepthTopCm ->
                    resources.getString(
                        AppResources.string.winter_sports_slope_cm_value,
                        snowDepthTopCm.toInt()
                    )
                } ?: "-"

                slopeAverageCm.text = it[0].snowReportSnowDepthBaseCm?.let { snowReportSnowDepthBaseCm ->
                    resources.getString(
                        AppResources.string.winter_sports_slope_cm_value,
                        snowReportSnowDepthBaseCm.toInt()
                    )
                } ?: "-"

                // Only an open count of exactly 0 reads as closed.
                skiStatus.text =
                    if (it[0].snowReportSlopesTotalNrOpen == 0L) {
                        resources.getString(AppResources.string.winter_sports_closed)
                    } else {
                        resources.getString(AppResources.string.winter_sports_open)
                    }

                // Shows the open count against the resort total. The same string resource is
                // reused for lifts.
                skiTracks.text =
                    resources.getString(
                        AppResources.string.winter_sports_ski_value,
                        it[0].snowReportSlopesTotalNrOpen,
                        winterSports.resortSlopesTotal
                    )

                liftStatus.text =
                    if (it[0].snowReportLiftsTotalNrOpen == 0L) {
                        resources.getString(AppResources.string.winter_sports_closed)
                    } else {
                        resources.getString(AppResources.string.winter_sports_open)
                    }

                liftTracks.text =
                    resources.getString(
                        AppResources.string.winter_sports_ski_value,
                        it[0].snowReportLiftsTotalNrOpen,
                        winterSports.resortLiftTotal
                    )

                // Detail opens only from the content state, because the listener is set here.
                winterSportsContentLayout.setOnClickListener {
                    openDetailCallback?.invoke()
                }
            } else {
                showError()
            }
        } ?: showError()
    }

    fun onOpenDetail(fn: () -> Unit) {
        openDetailCallback = fn
    }

    fun onRetry(fn: () -> Unit) {
        retryCallback = fn
    }

    /**
     * Hide changes nothing, so the view keeps its previous state and visibility.
     */
    fun setData(winterSportsDisplay: WinterSportsDisplay) {
        when (winterSportsDisplay) {
            is WinterSportsDisplay.Loading -> showLoading()
            is WinterSportsDisplay.ShowUI -> showContent(winterSportsDisplay.winterSports)
            is WinterSportsDisplay.Error -> showError()
            is WinterSportsDisplay.Hide -> doNothing
        }
    }
}
