/*
 * Shows today's weather warnings: a list of locations, a map image and a summary that opens the
 * detail screen. Data comes from a view model scoped to the host activity, so other fragments in
 * that activity share the same instance and state. Its LiveData emissions drive onDisplay and
 * onDetail, and location clicks go back to it tagged as today.
 */
package nl.elletec.buienradar.ui.announcement.weatherwarning

import android.os.Bundle
import android.view.View
import androidx.annotation.VisibleForTesting
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.DividerItemDecoration
import com.bumptech.glide.Glide
import dagger.hilt.android.AndroidEntryPoint
import nl.elletec.buienradar.R
import nl.elletec.buienradar.databinding.FragmentWeatherWarningTodayBinding
import nl.elletec.buienradar.shared.extensions.navigateSafe
import nl.elletec.buienradar.shared.extensions.observeNonNull
import nl.elletec.buienradar.shared.extensions.viewBinding
import nl.elletec.buienradar.ui.announcement.weatherwarning.epoxy.LocationController
import nl.elletec.buienradar.ui.announcement.weatherwarning.model.LocationDisplay
import nl.elletec.buienradar.ui.announcement.weatherwarning.model.WeatherWarningDayDisplay
import nl.elletec.buienradar.ui.announcement.weatherwarning.model.WeatherWarningDayType
import nl.elletec.buienradar.ui.announcement.weatherwarning.model.WeatherWarningDetailDisplay

@AndroidEntryPoint
class WeatherWarningTodayFragment : Hilt_WeatherWarningTodayFragment(R.layout.fragment_weather_warning_today) {

    private val binding by viewBinding(FragmentWeatherWarningTodayBinding::bind)
    /**
     * Scoped to the activity, not this fragment, so the warning data survives navigating to the
     * detail screen and back.
     */
    private val viewModel by activityViewModels<WeatherWarningViewModel>()
    private val locationController = LocationController(::onLocationDisplayClicked)

    private fun onLocationDisplayClicked(
        locationDisplay: LocationDisplay
    ) {
        // The TODAY tag tells the view model which day's list the click came from.
        viewModel.onLocationClicked(locationDisplay, WeatherWarningDayType.TODAY)
    }

    @VisibleForTesting
    internal fun handleWeatherWarningDetailClick() {
        navigateSafe(R.id.action_weatherWarningFragment_to_weatherWarningDetailFragment)
    }

    private fun observeViewModel() {
        // Observing with viewLifecycleOwner ties the observers to the view, so they are removed
        // when the view is destroyed and not stacked when it is recreated.
        viewModel.weatherWarningDayToday.observeNonNull(viewLifecycleOwner, ::onDisplay)
        viewModel.weatherWarningDetail.observeNonNull(viewLifecycleOwner, ::onDetail)
    }

    private fun setupViews() = with(binding) {
        weatherWarningTodayRecyclerView.setController(locationController)
        weatherWarningTodayRecyclerView.addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))
    }

    @VisibleForTesting
    internal fun onDetail(detailDisplay: WeatherWarningDetailDisplay) = with(binding) {
        weatherWarningTodaySummaryView.setData(detailDisplay)
        // The click handler is set again on each detail emission and leads to the detail screen
        // through navigateSafe.
        weatherWarningTodaySummaryView.onOpenDetail { handleWeatherWarningDetailClick() }
    }

    @VisibleForTesting
    internal fun onDisplay(weatherWarningDayDisplay: WeatherWarningDayDisplay): Unit = with(binding) {
        locationController.setData(weatherWarningDayDisplay.locations)

        // The map image is loaded into the view asynchronously.
        Glide.with(requireContext())
            .load(weatherWarningDayDisplay.mapImageUrl)
            .into(weatherWarningTodayMap)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Views are set up first so the controller is attached to the RecyclerView before the
        // observers deliver data.
        setupViews()
        observeViewModel()
    }
}
