/*
 * Shows a screen with two lists of promotion offers, drawn from UI states that a view model emits.
 * onViewCreated attaches the adapters and back button, subscribes to the UI state and navigator
 * streams, logs an overview event, and only then starts the view model with the source id. Loading
 * and Error states switch the loader and error views. A Success state fills both lists and
 * installs a layout manager that animates the page to the selected offer once. Link taps go to the
 * view model, and its navigator answers become in-app navigation or an opened URL.
 */
package nl.elletec.buienradar.ui.promotions

import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import nl.elletec.buienradar.R
import nl.elletec.buienradar.components.injector.PresentationComponent
import nl.elletec.buienradar.databinding.FragmentPromotionOffersDetailsBinding
import nl.elletec.buienradar.domain.analytics.models.PromotionOffersClicked
import nl.elletec.buienradar.domain.analytics.models.PromotionOffersOverview
import nl.elletec.buienradar.domain.settings.SettingType
import nl.elletec.buienradar.extensions.doNothing
import nl.elletec.buienradar.extensions.hide
import nl.elletec.buienradar.extensions.navigateSafe
import nl.elletec.buienradar.extensions.observeNonNull
import nl.elletec.buienradar.extensions.openUrlSafely
import nl.elletec.buienradar.extensions.show
import nl.elletec.buienradar.extensions.viewBinding
import nl.elletec.buienradar.ui.analytics.AnalyticsViewModel
import nl.elletec.buienradar.utils.DeepLinkNavigatorState
import com.valraro.broom.presentation.BroomInjector
import com.valraro.broom.presentation.ViewModelInjector

class PromotionOffersDetailsFragment : Fragment(R.layout.fragment_promotion_offers_details) {

    /**
     * The binding comes from the fragment's view, so every use below sits in onViewCreated or in
     * callbacks it registers.
     */
    private val binding by viewBinding(FragmentPromotionOffersDetailsBinding::bind)

    // ViewModels are created by the Broom presentation component
    private val promotionOffersViewModel by lazy {
        // Being lazy, the injector is looked up on first access; a null injector makes that access
        // throw IllegalStateException.
        val injector: ViewModelInjector<PresentationComponent>? = BroomInjector.getInjector()
        injector?.let { viewModelInjector ->
            ViewModelProvider(this, object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T =
                    viewModelInjector.component.promotionOffersDetailsViewModel() as T
            }).get(PromotionOffersDetailsViewModel::class.java)
        } ?: throw IllegalStateException("BroomInjector is not initialized, please call BroomInjector.initialize() first.")
    }

    /**
     * Same lookup as above, giving the analytics view model scoped to this fragment.
     */
    private val analyticsViewModel by lazy {
        val injector: ViewModelInjector<PresentationComponent>? = BroomInjector.getInjector()
        injector?.let { viewModelInjector ->
            ViewModelProvider(this, object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T =
                    viewModelInjector.component.analyticsViewModel() as T
            }).get(AnalyticsViewModel::class.java)
        } ?: throw IllegalStateException("BroomInjector is not initialized, please call BroomInjector.initialize() first.")
    }

    /**
     * selectedPosition drives the one-time scroll in showSuccess, and sourceId is handed to
     * onInitScreen.
     */
    private val args by navArgs<PromotionOffersDetailsFragmentArgs>()

    /**
     * Kept on the fragment rather than the layout manager, so it outlives the layout managers that
     * later Success states replace.
     */
    private var scrolledToSelection = false

    /**
     * Both callbacks ignore the click, so only the big list reacts to taps.
     */
    private val smallListAdapter = PromotionOffersDetailsAdapter(
        onMoreInfoClicked = { doNothing },
        onLinkClicked = { doNothing }
    )

    /**
     * More info logs PromotionOffersClicked with the callback value as loyalty card name, then
     * opens settings with type BRPLUS; a link tap goes to the view model, whose reply arrives
     * through navigator.
     */
    private val bigListAdapter = PromotionOffersDetailsAdapter(
        onMoreInfoClicked = {
            analyticsViewModel.trackEvent(PromotionOffersClicked(loyaltyCardName = it))
            navigateSafe(
                R.id.action_promotionOffersDetailsFragment_to_settingsFragment,
                bundleOf("type" to SettingType.BRPLUS)
            )
        },
        onLinkClicked = {
            promotionOffersViewModel.onDeepLinkClicked(it)
        }
    )

    /**
     * The retry listener is set again on every Error, replacing the previous one; the fetch's new
     * states return through uiObservable.
     */
    private fun showError() {
        binding.loader.root.hide()
        binding.error.root.show()
        binding.error.errorRetry.setOnClickListener {
            promotionOffersViewModel.fetchPromotions()
        }
    }

    /**
     * Only the loader and error views change; both lists keep their current items.
     */
    private fun showLoading() {
        binding.loader.root.show()
        binding.error.root.hide()
    }

    private fun showSuccess(successState: PromotionOffersDetailsUiState.Success) {
        binding.loader.root.hide()
        // Every Success state installs a new layout manager; the scroll to the selection still
        // runs only once.
        binding.bigList.layoutManager =
            object : LinearLayoutManager(activity, VERTICAL, false) {
                override fun onLayoutCompleted(state: RecyclerView.State?) {
                    super.onLayoutCompleted(state)
                    // onLayoutCompleted runs after every layout pass; scrolledToSelection lets
                    // the scroll animation run once, on the first pass that lays out the selected
                    // item. A selectedPosition of -1 means no item was chosen and the list is left
                    // where it is.
                    if (args.selectedPosition != -1 && !scrolledToSelection) {
                        // getChildAt takes a child index, so the scroll waits until
                        // selectedPosition is below the number of laid-out children. For example,
                        // list y 400 plus child y 250 gives 650, and the scroll target is 650 minus
                        // the small dimension.
                        val selectedChild =
                            binding.bigList.getChildAt(args.selectedPosition) ?: return
                        // Set before the animator starts, so later layout passes skip this block
                        // even while the animation is running.
                        scrolledToSelection = true
                        val targetViewTop =
                            binding.bigList.y + selectedChild.y
                        // The animator calls setScrollY on the NestedScrollView through the
                        // property name, moving from the current scroll to the target over 1500
                        // ms; subtracting the small dimension leaves a gap above the item.
                        ObjectAnimator.ofInt(
                            binding.nestedScrollView,
                            "scrollY",
                            targetViewTop.toInt() - resources.getDimension(R.dimen.small).toInt()
                        ).setDuration(1500).start()
                    }
                }
            }
        // The lists are submitted after the new layout manager is installed, so layout passes for
        // these items run its onLayoutCompleted.
        bigListAdapter.submitList(successState.bigList)
        smallListAdapter.submitList(successState.smallList)
    }

    private fun observeViewModel() {
        with(promotionOffersViewModel) {
            // Passing viewLifecycleOwner ties the subscription to the view that binding refers to,
            // not to the fragment.
            observeNonNull(uiObservable, viewLifecycleOwner) { state ->
                when (state) {
                    is PromotionOffersDetailsUiState.Error -> showError()
                    is PromotionOffersDetailsUiState.Loading -> showLoading()
                    is PromotionOffersDetailsUiState.Success -> showSuccess(state)
                }
            }

            // A URI navigates inside the app; a URL opens through the activity and is skipped when
            // activity is null; any other navigator state is ignored.
            observeNonNull(navigator, viewLifecycleOwner) { state ->
                when (state) {
                    is DeepLinkNavigatorState.DeepLinkUri -> {
                        navigateSafe(state.uri)
                    }
                    is DeepLinkNavigatorState.DeepLinkUrl -> activity?.openUrlSafely(state.url)
                    else -> {
                    }
                }
            }
        }
    }

    private fun setupViews() {
        with(binding) {
            menuHeader.backButton.setOnClickListener {
                findNavController().popBackStack()
            }
            menuHeader.headerText.text = getString(R.string.promotion_offers_details_toolbar_title)

            bigList.adapter = bigListAdapter
            smallList.adapter = smallListAdapter
        }
    }

    /**
     * Adapters are attached and observers registered before onInitScreen, so the first states it
     * emits find the lists ready and are rendered.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        observeViewModel()
        analyticsViewModel.trackEvent(PromotionOffersOverview())
        promotionOffersViewModel.onInitScreen(args.sourceId)
    }
}
