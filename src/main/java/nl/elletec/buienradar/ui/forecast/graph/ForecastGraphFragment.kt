/*
 * Shows a forecast as a list with a graph laid over the list's placeholder, fed by three view
 * models. forecastModel updates fill the list and graph. Error events swap the error view against
 * the scroll view. Location updates are passed on to the graph view model. A refresh flag on the
 * parent fragment's ForecastViewModel forces a refresh and is then reset, and list clicks go to
 * that same shared model. Graph sizing waits until the list has a real size, then follows the
 * list's resizes.
 */
package nl.elletec.buienradar.ui.forecast.graph

import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver.OnGlobalLayoutListener
import androidx.annotation.UiThread
import androidx.annotation.VisibleForTesting
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import nl.elletec.buienradar.R
import nl.elletec.buienradar.databinding.FragmentForecastGraphBinding
import nl.elletec.buienradar.shared.extensions.checkFragmentView
import nl.elletec.buienradar.shared.extensions.hideIf
import nl.elletec.buienradar.shared.extensions.observeNonNull
import nl.elletec.buienradar.shared.extensions.observeNullable
import nl.elletec.buienradar.shared.extensions.showIf
import nl.elletec.buienradar.shared.extensions.viewBinding
import nl.elletec.buienradar.shared.ui.location.LocationViewModel
import nl.elletec.buienradar.ui.forecast.graph.models.ForecastModel
import nl.elletec.buienradar.ui.forecast.view.ForecastViewModel

@AndroidEntryPoint
class ForecastGraphFragment : Hilt_ForecastGraphFragment(R.layout.fragment_forecast_graph) {

    private val binding by viewBinding { FragmentForecastGraphBinding.bind(it) }

    private val forecastGraphViewModel: ForecastGraphViewModel by viewModels(
        ownerProducer = { this }
    )
    /**
     * Scoped to the parent fragment, so this fragment shares that parent's instance;
     * requireParentFragment throws if this fragment is not nested in another fragment.
     */
    private val forecastViewModel: ForecastViewModel by viewModels(
        ownerProducer = { getParentViewModelStoreOwner() }
    )
    private val locationViewModel: LocationViewModel by activityViewModels()

    override fun onStart() {
        super.onStart()

        // Runs on every start without the force argument, unlike the flag-driven refresh below.
        forecastGraphViewModel.checkRefresh()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindListClicks()
        observeViewModels()
    }

    private fun observeViewModels() {
        forecastGraphViewModel
            .forecastModel
            .observeNullable(viewLifecycleOwner, ::showForecastModel)

        locationViewModel
            .location
            .observeNullable(viewLifecycleOwner, forecastGraphViewModel::setLocation)

        forecastGraphViewModel
            .errorEvent
            .observeNullable(viewLifecycleOwner, ::showError)

        forecastViewModel
            .shouldRefresh
            .observeNonNull(viewLifecycleOwner, ::onShouldRefresh)
    }

    private fun bindListClicks() = with (binding) {
        forecastListView.setOnItemClickListener { position ->
            forecastViewModel.onGraphSelectedPosition(position)
        }
    }

    @VisibleForTesting
    internal fun onShouldRefresh(shouldRefresh: Boolean) {
        // Only a true value acts. Resetting right after the forced refresh stops the same set flag
        // from forcing another refresh when it is delivered again.
        if(shouldRefresh) {
            forecastGraphViewModel.checkRefresh(true)
            forecastViewModel.resetShouldRefreshFlag()
        }
    }

    @VisibleForTesting
    @UiThread
    internal fun syncGraphHeight() = checkFragmentView {
        // With no placeholder nothing moves. Otherwise the graph takes the placeholder's y and
        // height, so a placeholder at y=120 with height 300 puts the graph at y=120 with height
        // 300.
        binding.forecastListView.getPlaceHolderFromView()?.let {
            binding.forecastGraphView.y = it.y
            binding.forecastGraphView.layoutParams = binding.forecastGraphView.layoutParams.apply {
                height = it.height
            }
        }
    }

    @VisibleForTesting
    internal fun showError(error: Boolean) {
        // One flag drives both views, with showIf on the error view and hideIf on the scroll view.
        binding.errorForecastGraph.root.showIf { error }
        binding.forecastScrollView.hideIf { error }
    }

    // region Show View Model

    @VisibleForTesting
    internal fun showForecastModel(forecastModel: ForecastModel) {
        with(binding) {
            forecastListView.setItems(forecastModel.forecastItemModel)

            // A new one-shot listener is added on each model update. It ignores layout passes
            // while the list is still zero-sized, because the placeholder has no usable position
            // until then.
            forecastListView.viewTreeObserver.addOnGlobalLayoutListener(object: OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    if (forecastListView.measuredWidth > 0 && forecastListView.measuredHeight > 0) {
                        forecastListView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        // The callback can fire after the view is gone, so the work runs only
                        // inside checkFragmentView.
                        checkFragmentView {
                            syncGraphHeight()

                            // On each list resize the graph is resynced. A refresh is then
                            // deferred until the graph itself has a non-zero size.
                            forecastListView.onResize {
                                syncGraphHeight()

                                forecastGraphView.viewTreeObserver.addOnGlobalLayoutListener(object: OnGlobalLayoutListener {
                                    override fun onGlobalLayout() {
                                        if (forecastGraphView.measuredWidth > 0 && forecastGraphView.measuredHeight > 0) {
                                            forecastGraphView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                                            checkFragmentView {
                                                forecastGraphView.refresh()
                                            }
                                        }
                                    }
                                })
                            }

                            // The graph gets its data only after its first size sync, inside the
                            // deferred block.
                            forecastGraphView.setForecast(forecastModel.forecastGraphModel)
                        }
                    }
                }
            })
        }
    }

    // endregion

    // region Helpers

    private fun getParentViewModelStoreOwner() = requireParentFragment()

    // endregion
}
