/*
 * Sets up a Weerzine screen: a header with back and menu buttons, an optional title taken from the
 * navigation arguments, and a body filled from the screen's view model state stream. Two
 * activity-scoped view models are shared with other fragments in the same activity: one records
 * analytics events, the other supplies the value sent with the menu click event. Both offer
 * buttons open the settings screen with the same promotion-offers arguments and record the same
 * event. Header binding and state observation start in onViewCreated, so they run once the view
 * exists.
 */
package nl.elletec.buienradar.ui.weerzine.forestry.view

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import nl.elletec.buienradar.R
import nl.elletec.buienradar.databinding.FragmentWeerzineForestryBinding
import nl.elletec.buienradar.domain.analytics.models.WeerzineForestryBrPlusClicked
import nl.elletec.buienradar.domain.analytics.models.WeerzineForestryView
import nl.elletec.buienradar.domain.analytics.models.WeerzineMenuClick
import nl.elletec.buienradar.domain.settings.SettingType
import nl.elletec.buienradar.shared.extensions.hide
import nl.elletec.buienradar.shared.extensions.hideIf
import nl.elletec.buienradar.shared.extensions.navigateSafe
import nl.elletec.buienradar.shared.extensions.observeNonNull
import nl.elletec.buienradar.shared.extensions.show
import nl.elletec.buienradar.shared.extensions.viewBinding
import nl.elletec.buienradar.shared.ui.analytics.AnalyticsViewModel
import nl.elletec.buienradar.ui.weerzine.forestry.viewmodel.WeerzineForestryViewModel
import nl.elletec.buienradar.ui.weerzine.forestry.viewmodel.binding.WeerzineForestryUiState
import nl.elletec.buienradar.ui.weerzine.menu.item.WeerzineMenuItem
import nl.elletec.buienradar.ui.weerzine.overview.viewmodel.WeerzineOverviewViewModel

/**
 * Weerzine version of the Bosbouwbericht.
 */
@AndroidEntryPoint
class WeerzineForestryFragment : Hilt_WeerzineForestryFragment(R.layout.fragment_weerzine_forestry) {

    private val binding by viewBinding(FragmentWeerzineForestryBinding::bind)
    private val viewModel by viewModels<WeerzineForestryViewModel>()
    /**
     * Activity-scoped, so this is the same instance other fragments of the activity use for
     * tracking.
     */
    private val analyticsViewModel by activityViewModels<AnalyticsViewModel>()
    private val overviewViewModel by activityViewModels<WeerzineOverviewViewModel>()
    /**
     * The title argument may be null; bindHeader then leaves the default header text in place.
     */
    private val args by navArgs<WeerzineForestryFragmentArgs>()

    /**
     * At the start we bind the header
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindHeader(args.title)
        observeState()
        // onViewCreated runs again whenever the view is recreated, such as on returning from the
        // back stack, so the view event is recorded each time.
        analyticsViewModel.trackEvent(
            WeerzineForestryView(),
        )
    }

    /**
     * Binds the state specific information to the UI.
     */
    private fun observeState() {
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so the
        // binding is not touched after that.
        viewModel.observable.observeNonNull(viewLifecycleOwner) {
            // Only the ShowUi state changes the UI here.
            when (it) {
                is WeerzineForestryUiState.ShowUi -> {
                    bindShowUi(it)
                }
            }
        }
    }

    /**
     * Binds the values from the [uiState] to the UI.
     */
    private fun bindShowUi(uiState: WeerzineForestryUiState.ShowUi) = with(binding) {
        // Both offer buttons follow the same hideOffersButton flag, so they are always shown or
        // hidden together.
        brPlusButton.hideIf { uiState.hideOffersButton }
        brPlusButton.setOnClickListener(::onBrPlusClicked)

        brPlusButton2.hideIf { uiState.hideOffersButton }
        brPlusButton2.setOnClickListener(::onBrPlusButton2Clicked)

        // The arguments fill the string's placeholders in order: the yearly value first, then the
        // monthly value from the yearly subscription.
        fifthSectionText.text = getString(
            R.string.weerzine_forestry_fifth_section_text,
            uiState.pricing.yearlyValue,
            uiState.pricing.monthlyValueFromYearlySub,
        )
    }

    /**
     * Binds the title and the header buttons.
     *
     * @param title The title to show, or null to keep the default header.
     */
    private fun bindHeader(title: String?) {
        val headerBinding = binding.menuHeader
        val backButtonWeerzine = headerBinding.backButtonWeerzine
        backButtonWeerzine.show()
        backButtonWeerzine.setOnClickListener { onBackClicked(backButtonWeerzine, it) }
        headerBinding.weerzineBurgerButton.setOnClickListener { onBurgerClicked(it) }
        // With a null title, the default header title stays visible and the other header text is
        // not changed.
        if (title != null) {
            headerBinding.weerzineHeaderTitle.hide()
            headerBinding.weerzineHeaderWeerText.text = title
        }
    }

    /**
     * Pops the back stack.
     */
    private fun onBackClicked(button: ImageView, it: View?) {
        button.findNavController().popBackStack()
    }

    /**
     * Opens up the Weerzine menu.
     */
    private fun onBurgerClicked(it: View?) {
        analyticsViewModel.trackEvent(
            WeerzineMenuClick(overviewViewModel.menuClickSnowPlowInfo),
        )
        // Passes WeerzineMenuItem.FORESTRY under the key "item" to the menu screen.
        navigateSafe(
            R.id.action_weerzineForestryFragment_to_weerzineMenuFragment,
            bundleOf("item" to WeerzineMenuItem.FORESTRY),
        )
    }

    private fun onBrPlusClicked(it: View?) {
        // Opens the settings screen with the promotion-offers type and "forestry" as the "from"
        // value, then records the click event.
        navigateSafe(
            R.id.settingsFragment,
            bundleOf(
                "type" to SettingType.PROMOTION_OFFERS,
                "from" to "forestry",
            ),
        )
        analyticsViewModel.trackEvent(WeerzineForestryBrPlusClicked())
    }

    private fun onBrPlusButton2Clicked(it: View?) {
        // Same destination, arguments and event as onBrPlusClicked, so a change to one handler
        // usually needs the same change here.
        navigateSafe(
            R.id.settingsFragment,
            bundleOf(
                "type" to SettingType.PROMOTION_OFFERS,
                "from" to "forestry",
            ),
        )
        analyticsViewModel.trackEvent(WeerzineForestryBrPlusClicked())
    }
}
