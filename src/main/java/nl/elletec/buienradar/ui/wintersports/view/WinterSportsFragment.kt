/*
 * Shows winter-sports details for the ski area and webcam chosen by the navigation arguments. On
 * view creation it sets up the header, subscribes to the view model's UI model, requests data for
 * both keys and logs an overview analytics event. Each emitted UI model is spread over the weather
 * report, the details view, the advert and the webcam section. The advert is marked as in the
 * viewport only between onStart and onStop.
 */
package nl.elletec.buienradar.ui.wintersports.view

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import nl.elletec.buienradar.R
import nl.elletec.buienradar.databinding.FragmentWinterSportsBinding
import nl.elletec.buienradar.domain.analytics.models.WinterSportsOverview
import nl.elletec.buienradar.shared.extensions.hide
import nl.elletec.buienradar.shared.extensions.loadImage
import nl.elletec.buienradar.shared.extensions.navigateSafe
import nl.elletec.buienradar.shared.extensions.observeNonNull
import nl.elletec.buienradar.extensions.openUrlSafely
import nl.elletec.buienradar.shared.extensions.show
import nl.elletec.buienradar.shared.extensions.viewBinding
import nl.elletec.buienradar.shared.ui.analytics.AnalyticsViewModel
import nl.elletec.buienradar.ui.wintersports.viewmodel.WinterSportsViewModel
import nl.elletec.buienradar.ui.wintersports.viewmodel.binding.WinterSportsUiModel
import nl.elletec.buienradar.ui.wintersports.viewmodel.binding.WinterSportsWebCamDisplay

@AndroidEntryPoint
class WinterSportsFragment : Hilt_WinterSportsFragment(R.layout.fragment_winter_sports) {

    private val binding by viewBinding(FragmentWinterSportsBinding::bind)
    /**
     * Scoped to this fragment, while the analytics view model below is shared with the hosting
     * activity and its other fragments.
     */
    private val winterSportsViewModel by viewModels<WinterSportsViewModel>()
    private val analyticsViewModel by activityViewModels<AnalyticsViewModel>()
    private val args by navArgs<WinterSportsFragmentArgs>()

    override fun onStart() {
        super.onStart()

        // Set after super.onStart and cleared before super.onStop, so the advert counts as visible
        // only inside the started span.
        binding.winterSportAd.onInViewportChange(true)
    }

    override fun onStop() {
        binding.winterSportAd.onInViewportChange(false)
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupHeader()
        // The subscription is set up before the fetch on the next line starts.
        observeUiModel()
        winterSportsViewModel.fetchWinterSportsData(args.skiKey, args.webCamKey)
        analyticsViewModel.trackEvent(WinterSportsOverview())
    }

    private fun observeUiModel() {
        // Bound to the view lifecycle, so rendering stops when the view is destroyed, even if the
        // fragment itself lives on.
        winterSportsViewModel.uiObservable.observeNonNull(viewLifecycleOwner, ::renderUiModel)
    }

    private fun setupHeader() = with(binding.menuHeader) {
        backButton.apply {
            show()
            setOnClickListener {
                findNavController().popBackStack()
            }
        }
        headerText.setText(getString(R.string.winter_sports_details_title))
    }

    private fun renderUiModel(model: WinterSportsUiModel) = with(binding) {
        weatherReport.setData(model.weatherReportDisplay)
        winterSportView.setData(model.winterSportsDetailsDisplay)
        // Both retry handlers are set again on every render and refresh with the same keys that
        // were used for the first fetch.
        winterSportView.onRetry {
            winterSportsViewModel.refresh(args.skiKey, args.webCamKey)
        }
        weatherReport.onRetry {
            winterSportsViewModel.refresh(args.skiKey, args.webCamKey)
        }
        weatherReport.onOpenDetail {
            navigateSafe(
                R.id.action_winterSportsFragment_to_weatherReportFragment,
                bundleOf("isWinterSport" to true)
            )
        }
        winterSportAd.setData(model.advertisementItemDisplay)
        bindWebCam(model.winterSportsWebCamDisplay)
    }

    private fun bindWebCam(model: WinterSportsWebCamDisplay) = with(binding) {
        when (model) {
            is WinterSportsWebCamDisplay.Hide -> webcamRoot.hide()
            is WinterSportsWebCamDisplay.ShowUI -> {
                webcamRoot.show()
                val webCamToDisplay = model.webCamDisplay.webCam
                // The thumbnail loads only when both the webcam and its thumb are non-null;
                // otherwise the image view keeps whatever it showed before.
                webCamToDisplay?.thumb?.let {
                    webcamThumb.loadImage(it, context)
                }
                webcamRoot.setOnClickListener {
                    // The URL may be null and is passed on as is; if the fragment has no activity,
                    // the tap does nothing.
                    activity?.openUrlSafely(webCamToDisplay?.url)
                }
            }
        }
    }

    companion object {
        /**
         * These values match the argument names skiKey and webCamKey read through args.
         */
        const val SKI_ID = "skiKey"
        const val WEBCAM_ID = "webCamKey"
    }
}
