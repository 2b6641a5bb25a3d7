/*
 * Shows the promotion voucher details for one partner. A view model's UI state switches the screen
 * between loading, error, full details and a separate extension-success panel. On view creation
 * the fragment wires the header and attaches the state observer. It then sends an analytics
 * overview event for the partner id from the navigation arguments, and only then asks the view
 * model to load that id. Retry reloads the same id, while back and close both pop the navigation
 * back stack.
 */
package nl.elletec.buienradar.ui.settings.promotions.details

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import nl.elletec.buienradar.R
import nl.elletec.buienradar.databinding.FragmentPromotionOffersDetailsBinding
import nl.elletec.buienradar.domain.analytics.models.PromotionOffersVoucherDetailsOverview
import nl.elletec.buienradar.domain.promotions.PromotionOffersVoucherDetails
import nl.elletec.buienradar.shared.extensions.copyOnHold
import nl.elletec.buienradar.shared.extensions.hide
import nl.elletec.buienradar.shared.extensions.loadImage
import nl.elletec.buienradar.shared.extensions.observeNonNull
import nl.elletec.buienradar.extensions.openUrlSafely
import nl.elletec.buienradar.shared.extensions.show
import nl.elletec.buienradar.shared.extensions.showIf
import nl.elletec.buienradar.shared.extensions.viewBinding
import nl.elletec.buienradar.shared.ui.analytics.AnalyticsViewModel

@AndroidEntryPoint
class PromotionOffersVoucherDetailsFragment :
    Hilt_PromotionOffersVoucherDetailsFragment(R.layout.fragment_promotion_offers_details) {

    private val binding by viewBinding(FragmentPromotionOffersDetailsBinding::bind)

    private val viewModel by viewModels<PromotionOffersVoucherDetailsViewModel>()
    /**
     * Shared with the hosting activity, unlike the view model above, which is scoped to this
     * fragment.
     */
    private val analyticsViewModel by activityViewModels<AnalyticsViewModel>()

    private val args: PromotionOffersVoucherDetailsFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupHeader()
        // The observer is attached before initScreen runs, so the states that the load emits reach
        // an observer that is already in place.
        observeUiState()

        analyticsViewModel.trackEvent(PromotionOffersVoucherDetailsOverview(args.partnerId))
        viewModel.initScreen(args.partnerId)
    }

    /**
     * The retry listener is set again on each error. When no text resource comes with the error,
     * the error view keeps whatever text it already had.
     */
    private fun showError(error: Int?) {
        binding.loader.root.hide()
        binding.error.root.show()

        binding.error.errorRetry.setOnClickListener { onRetryClicked() }

        error?.let { errorText ->
            binding.error.errorText.text = getString(errorText)
        }
    }

    private fun showLoading() {
        binding.loader.root.show()
        binding.error.root.hide()
    }

    /**
     * Images load only when present, so a missing picture or logo leaves the view unchanged. The
     * link button is visible only when optionalLink is non-null, but its label and listener are
     * set either way.
     */
    private fun showSuccess(voucherDetails: PromotionOffersVoucherDetails) {
        binding.loader.root.hide()

        voucherDetails.promoPicture?.let { promoPicture ->
            binding.mainLogo.loadImage(promoPicture, context)
        }

        voucherDetails.logo?.let { logo ->
            binding.logo.loadImage(logo, context)
        }

        binding.title.text = voucherDetails.displayName
        binding.description.text = voucherDetails.largeDescription

        binding.descriptionLink.showIf { voucherDetails.optionalLink != null }
        binding.descriptionLink.setOnClickListener {
            activity?.openUrlSafely(voucherDetails.optionalLink)
        }
        binding.descriptionLink.text = voucherDetails.optionalLinkLabel

        // The visible label wraps the code in a formatted string, while a long press copies only
        // the raw voucher code.
        binding.voucherLabel.text = getString(
            R.string.promotion_offers_details_voucher_label,
            voucherDetails.voucherCode
        )
        binding.voucherLabel.copyOnHold(voucherDetails.voucherCode)
        binding.captionLabel.text = voucherDetails.terms

        binding.deeplinkButton.text = voucherDetails.redeemText
        binding.deeplinkButton.setOnClickListener {
            activity?.openUrlSafely(voucherDetails.redeemLink)
        }
    }

    /**
     * Only the loader is hidden here. The extension panel then offers a close button that leaves
     * the screen.
     */
    private fun showSuccessExtension() {
        binding.loader.root.hide()

        binding.successExtensionRoot.show()
        binding.closeButton.setOnClickListener { onCloseClicked() }
    }

    private fun observeUiState() {
        // Bound to the view's lifecycle owner rather than the fragment's, so a recreated view
        // registers a fresh observer.
        viewModel.uiObservable.observeNonNull(viewLifecycleOwner) { state ->
            when (state) {
                is PromotionOffersVoucherDetailsUiState.Error -> showError(state.errorText)
                is PromotionOffersVoucherDetailsUiState.Loading -> showLoading()
                is PromotionOffersVoucherDetailsUiState.Success -> showSuccess(state.voucherDetails)
                is PromotionOffersVoucherDetailsUiState.SuccessExtension -> showSuccessExtension()
            }
        }
    }

    private fun setupHeader() {
        binding.menuHeader.backButton.setOnClickListener {
            onBackClicked()
        }

        binding.menuHeader.headerText.text =
            getString(R.string.promotion_offers_details_list_title)
    }

    /**
     * Reuses the partner id from the navigation arguments and sends no new analytics event.
     */
    private fun onRetryClicked() {
        viewModel.initScreen(args.partnerId)
    }

    private fun onBackClicked() {
        findNavController().popBackStack()
    }

    private fun onCloseClicked() {
        findNavController().popBackStack()
    }
}
