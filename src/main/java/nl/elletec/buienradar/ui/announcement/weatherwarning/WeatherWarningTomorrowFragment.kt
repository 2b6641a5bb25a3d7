/*
 * Shows the tomorrow part of the weather warnings. It observes the activity-shared
 * WeatherWarningViewModel, gives each day display's locations to a LocationController for the
 * recycler, and loads the map image with Glide. Row clicks go back to the view model tagged as
 * TOMORROW, which posts an updated display that flows through onDisplay again.
 */
package nl.elletec.buienradar.ui.announcement.weatherwarning

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.DividerItemDecoration
import com.bumptech.glide.Glide
import dagger.hilt.android.AndroidEntryPoint
import nl.elletec.buienradar.R
import nl.elletec.buienradar.databinding.FragmentWeatherWarningTomorrowBinding
import nl.elletec.buienradar.shared.extensions.observeNonNull
import nl.elletec.buienradar.shared.extensions.viewBinding
import nl.elletec.buienradar.ui.announcement.weatherwarning.epoxy.LocationController
import nl.elletec.buienradar.ui.announcement.weatherwarning.model.LocationDisplay
import nl.elletec.buienradar.ui.announcement.weatherwarning.model.WeatherWarningDayDisplay
import nl.elletec.buienradar.ui.announcement.weatherwarning.model.WeatherWarningDayType

@AndroidEntryPoint
class WeatherWarningTomorrowFragment :
    Fragment(R.layout.fragment_weather_warning_tomorrow) {
    private val binding: FragmentWeatherWarningTomorrowBinding by viewBinding(FragmentWeatherWarningTomorrowBinding::bind)

    /**
     * Scoped to the activity, so this fragment shares one view model instance and its fetched data
     * with the activity's other fragments. This fragment only observes and never starts a fetch
     * itself.
     */
    private val viewModel: WeatherWarningViewModel by activityViewModels()

    /**
     * Built once per fragment instance rather than per view, so a recreated view gets the same
     * controller back in setupRecycler.
     */
    private val locationController = LocationController(
        this::handleLocationClick,
    )

    private fun handleLocationClick(location: LocationDisplay) {
        viewModel.onLocationClicked(location, WeatherWarningDayType.TOMORROW)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupRecycler()
        observeTomorrow()
    }

    private fun observeTomorrow() {
        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed and are not
        // delivered to a dead binding.
        viewModel.weatherWarningDayTomorrow.observeNonNull(viewLifecycleOwner, ::onDisplay)
    }

    private fun setupRecycler() {
        binding.weatherWarningTomorrowRecyclerView.run {
            setController(locationController)
            addItemDecoration(
                DividerItemDecoration(
                    requireContext(),
                    DividerItemDecoration.VERTICAL,
                ),
            )
        }
    }

    private fun onDisplay(display: WeatherWarningDayDisplay) {
        // Setting the whole list on each update lets the controller redraw the expansion state
        // that the view model changed after a click.
        locationController.setData(display.locations)
        Glide.with(requireContext())
            .load(display.mapImageUrl)
            .into(binding.weatherWarningTomorrowMap)
    }
}
