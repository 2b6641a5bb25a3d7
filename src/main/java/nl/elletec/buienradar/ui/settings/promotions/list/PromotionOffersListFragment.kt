/*
 * Shows the promotion offers list as a Compose screen inside a Hilt-injected fragment. Navigation
 * arguments set which partner the list scrolls to and which one is selected. The callbacks send a
 * chosen partner to the forestry screen or to partner details, and close pops the back stack. Once
 * the view exists, the fragment watches for purchase success, starts the view model with the
 * activity and arguments, and then drops the br_plus argument.
 */
package nl.elletec.buienradar.ui.settings.promotions.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import nl.elletec.buienradar.R
import nl.elletec.buienradar.shared.compose.theme.BRTheme
import nl.elletec.buienradar.shared.extensions.contentView
import nl.elletec.buienradar.shared.extensions.navigateSafe
import nl.elletec.buienradar.shared.ui.analytics.AnalyticsViewModel
import nl.elletec.buienradar.ui.main.MainMenuBadgeViewModel
import nl.elletec.buienradar.ui.settings.promotions.screen.PromotionOffersListCompose

@AndroidEntryPoint
class PromotionOffersListFragment : Hilt_PromotionOffersListFragment() {

  companion object {
    /**
     * Compared with the partner id in the selection callback to pick the forestry destination.
     */
    const val BUIENRADAR_BOS_ID = "staatsbosbeheer"
  }

  /**
   * Scoped to this fragment, while the two view models below are scoped to the activity and shared
   * with its other fragments.
   */
  private val viewModel: PromotionOffersListViewModel by viewModels()
  private val analyticsViewModel: AnalyticsViewModel by activityViewModels()
  private val menuBadgeViewModel: MainMenuBadgeViewModel by activityViewModels()

  private val navArgs: PromotionOffersListFragmentArgs by navArgs()

  private fun observePurchaseSuccess() {
    // A true value is handled once by resetting the state, and false values are ignored.
    viewModel.purchaseSuccessFull.observe(viewLifecycleOwner) {
      if (it) {
        viewModel.resetPurchaseState()
      }
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View? {
    return contentView {
      BRTheme {
        PromotionOffersListCompose(
          viewModel = viewModel,
          analyticsViewModel = analyticsViewModel,
          menuBadgeViewModel = menuBadgeViewModel,
          scrollToPartnerId = navArgs.id,
          scrollToIndex = navArgs.selectedPosition,
          selectedPartnerId = navArgs.from,
          onSearchTextChanged = { partnerId ->
            // The forest partner opens the forestry screen; other partners open the partner details screen.
            if (partnerId == BUIENRADAR_BOS_ID) {
              navigateSafe(
                resId = R.id.action_promotionOffersListFragment_to_weerzineForestryFragment,
                args = bundleOf("title" to "Example Forest")
              )
            } else {
              navigateSafe(
                resId = R.id.action_promotionOffersListFragment_to_promotionOffersDetailsFragment,
                args = bundleOf("partnerId" to partnerId)
              )
            }
          },
          onCloseClicked = {
            findNavController().popBackStack()
          }
        )
      }
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    observePurchaseSuccess()
    // Runs on every view creation, so it sees br_plus only while the argument is still present.
    viewModel.onInitScreen(requireActivity(), navArgs.brPlus, navArgs.from)

    // Remove the handled br_plus argument.
    arguments?.remove("br_plus")
  }
}
