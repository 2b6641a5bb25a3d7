/*
 * Shows the title and summary of a weather warning held in a view model shared with the hosting
 * activity, redrawing both texts whenever that detail changes. The toolbar's back action pops this
 * screen off the navigation stack.
 */
package nl.elletec.buienradar.ui.announcement.weatherwarning

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import nl.elletec.buienradar.R
import nl.elletec.buienradar.databinding.FragmentWeatherWarningDetailBinding
import nl.elletec.buienradar.shared.extensions.observeNonNull
import nl.elletec.buienradar.shared.extensions.viewBinding
import nl.elletec.buienradar.ui.announcement.weatherwarning.model.WeatherWarningDetailDisplay

@AndroidEntryPoint
class WeatherWarningDetailFragment :
    Hilt_WeatherWarningDetailFragment(R.layout.fragment_weather_warning_detail) {

    private val binding: FragmentWeatherWarningDetailBinding by viewBinding(
        FragmentWeatherWarningDetailBinding::bind
    )

    /**
     * Scoped to the activity, so this fragment reads the same instance that other screens in that
     * activity update.
     */
    private val viewModel: WeatherWarningViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupBackButton()
        observeWeatherWarningDetail()
    }

    private fun observeWeatherWarningDetail() {
        with(viewModel) {
            // Passing viewLifecycleOwner ties the observation to the view, which can be destroyed
            // and recreated while the fragment lives.
            weatherWarningDetail.observeNonNull(viewLifecycleOwner) {
                onWeatherWarningDetail(it)
            }
        }
    }

    private fun setupBackButton() {
        binding.toolbar.weatherWarningDetailToolbarActionBack.setOnClickListener {
            findNavController().popBackStack()
        }
    }

    private fun onWeatherWarningDetail(detail: WeatherWarningDetailDisplay) {
        binding.weatherWarningDetailTitle.text = detail.title
        binding.weatherWarningDetailText.text = detail.summary
    }
}
