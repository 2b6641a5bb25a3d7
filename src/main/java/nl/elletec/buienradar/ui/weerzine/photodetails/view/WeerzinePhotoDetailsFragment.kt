/*
 * Shows a scrollable list of Weerzine photo details and renders the loading, list and error states
 * that its view model emits. When the view is created, it sets up the header and list, starts
 * observing state, and then requests photos for the position passed in the navigation arguments.
 * Once the list is applied, it can jump to that position. Pull-to-refresh and the error retry
 * button both reload photos, but refresh passes -1, so it never scrolls. The header's menu button
 * logs an analytics event built from the activity-scoped overview view model before it navigates
 * to the menu.
 */
package nl.elletec.buienradar.ui.weerzine.photodetails.view

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import dagger.hilt.android.AndroidEntryPoint
import nl.elletec.buienradar.R
import nl.elletec.buienradar.databinding.FragmentWeerzinePhotoDetailsBinding
import nl.elletec.buienradar.domain.analytics.models.WeerzineMenuClick
import nl.elletec.buienradar.domain.analytics.models.WeerzineMorePage
import nl.elletec.buienradar.shared.extensions.hide
import nl.elletec.buienradar.shared.extensions.navigateSafe
import nl.elletec.buienradar.shared.extensions.setUpSwipeToRefresh
import nl.elletec.buienradar.shared.extensions.show
import nl.elletec.buienradar.shared.extensions.viewBinding
import nl.elletec.buienradar.shared.ui.analytics.AnalyticsViewModel
import nl.elletec.buienradar.ui.weerzine.menu.item.WeerzineMenuItem
import nl.elletec.buienradar.ui.weerzine.overview.viewmodel.WeerzineOverviewViewModel
import nl.elletec.buienradar.ui.weerzine.photodetails.adapter.WeerzinePhotoDetailsAdapter
import nl.elletec.buienradar.ui.weerzine.photodetails.adapter.provider.WeerzinePhotoDetailsListItem
import nl.elletec.buienradar.ui.weerzine.photodetails.viewmodel.WeerzinePhotoDetailsViewModel
import nl.elletec.buienradar.ui.weerzine.photodetails.viewmodel.binding.WeerzinePhotoDetailsListUiState

@AndroidEntryPoint
class WeerzinePhotoDetailsFragment : Hilt_WeerzinePhotoDetailsFragment(R.layout.fragment_weerzine_photo_details),
    SwipeRefreshLayout.OnRefreshListener {
    private val binding by viewBinding(FragmentWeerzinePhotoDetailsBinding::bind)

    /**
     * Lazy on the fragment rather than the view, so one adapter instance lives as long as the
     * fragment and is reattached whenever the view is recreated.
     */
    private val adapter by lazy { WeerzinePhotoDetailsAdapter() }
    private val viewModel: WeerzinePhotoDetailsViewModel by viewModels()
    /**
     * Activity-scoped, so this is the same instance used by other fragments in this activity; here
     * it only provides the menu-click analytics data.
     */
    private val overviewViewModel: WeerzineOverviewViewModel by activityViewModels()
    private val analytics: AnalyticsViewModel by activityViewModels()

    private val args: WeerzinePhotoDetailsFragmentArgs by navArgs()

    private fun observeUiState() {
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so the
        // callbacks never touch a binding that no longer exists.
        viewModel.getUiObservable().observe(viewLifecycleOwner) { uiState ->
            when (uiState) {
                is WeerzinePhotoDetailsListUiState.Loading -> showLoader()
                is WeerzinePhotoDetailsListUiState.ShowUi -> showList(uiState.list, uiState.positionToScroll)
                is WeerzinePhotoDetailsListUiState.Error -> showError()
            }
        }
    }

    private fun showList(
        list: List<WeerzinePhotoDetailsListItem>,
        positionToScroll: Int
    ) {
        binding.loader.root.hide()
        // The scroll runs in the commit callback because the target row exists only after the
        // diffed list is applied. For example, positionToScroll 5 puts item 5 at the top with zero
        // offset.
        adapter.submitList(list) {
            // -1 means keep the current scroll position; onRefresh sends this value.
            if (positionToScroll != -1) {
                (binding.photoDetailsList.layoutManager as LinearLayoutManager)
                    .scrollToPositionWithOffset(positionToScroll, 0)
            }
        }
    }

    private fun showLoader() {
        with(binding) {
            loader.root.show()
            error.root.hide()
        }
    }

    private fun showError() {
        with(binding) {
            loader.root.hide()
            error.root.show()
            // Retry reuses the originally selected position, so a successful reload scrolls back
            // to that photo.
            error.errorRetry.setOnClickListener { viewModel.getPhotos(args.selectedPosition) }
        }
    }

    private fun setUpHeader() = with(binding) {
        with(menuHeader) {
            backButtonWeerzine.show()
            backButtonWeerzine.setOnClickListener { findNavController().popBackStack() }
            weerzineBurgerButton.setOnClickListener {
                // The click is tracked before navigating, so the event is sent even if navigation
                // is skipped.
                analytics.trackEvent(WeerzineMenuClick(overviewViewModel.menuClickSnowPlowInfo))
                navigateSafe(
                    R.id.action_weerzinePhotoDetailFragment_to_weerzineMenuFragment,
                    bundleOf("item" to WeerzineMenuItem.PHOTOS)
                )
            }

            weerzineHeaderTitle.text = getText(R.string.weerzine_photos_title)
        }
    }

    private fun setUpRecyclerView() {
        with(binding.photoDetailsList) {
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            adapter = this@WeerzinePhotoDetailsFragment.adapter
        }
        binding.swipeToRefresh.setUpSwipeToRefresh(this)
    }

    override fun onRefresh() {
        viewModel.getPhotos(-1)
        // The refresh spinner is cleared at once rather than when the reload finishes.
        binding.swipeToRefresh.isRefreshing = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpHeader()
        setUpRecyclerView()
        observeUiState()
        // The first load targets the photo chosen on the previous screen.
        viewModel.getPhotos(args.selectedPosition)
        analytics.trackEvent(WeerzineMorePage(WeerzineMenuItem.PHOTOS.analytics))
    }
}
