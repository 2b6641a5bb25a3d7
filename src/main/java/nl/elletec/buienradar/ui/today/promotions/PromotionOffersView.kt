/*
 * Hosts a promotion carousel: a ViewPager2 fed by PromotionOffersAdapter, with a linked TabLayout
 * and neighbouring pages peeking in from the sides. setData switches between a loader, the
 * content, or leaving the view as it is, and showing content submits the list and starts
 * auto-scroll. Auto-scroll runs a Timer on a background thread that posts the update Runnable to
 * the view's handler, which then calls advancePage on the UI thread. Touching a card restarts the
 * countdown, opening a card or pressing the more button cancels it, and removeHandlerCallbacks
 * stops both the timer and any pending post.
 */
package nl.elletec.buienradar.ui.today.promotions

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import java.util.Timer
import java.util.TimerTask
import nl.elletec.buienradar.AppResources
import nl.elletec.buienradar.databinding.ViewPromotionsOverviewBinding
import nl.elletec.buienradar.extensions.isTalkBackOn
import nl.elletec.buienradar.shared.extensions.doNothing
import nl.elletec.buienradar.shared.extensions.hide
import nl.elletec.buienradar.shared.extensions.show
import nl.elletec.buienradar.utils.HorizontalMarginItemDecoration

class PromotionOffersView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
): ConstraintLayout(context, attributeSet, defStyleAttr) {
    /**
     * Inflated into this layout during construction, before init runs, so setupViewPager can
     * already reach its views.
     */
    private val binding: ViewPromotionsOverviewBinding = ViewPromotionsOverviewBinding.inflate(LayoutInflater.from(context), this, true)
    private val adapter = PromotionOffersAdapter(
        onClickListener = { position -> cancelTimer(); openDetailListener?.invoke(position) },
        onActionDown = { startAutoScroll() }
    )
    private var openDetailListener: ((position: Int) -> Unit)? = null
    private var retryListener: (() -> Unit)? = null
    private var moreListener: ((title: String) -> Unit)? = null

    private var timer: Timer? = null
    /**
     * Kept as one instance so removeHandlerCallbacks can remove exactly the posts the timer made.
     */
    val update = Runnable { advancePage(this) }

    init {
        val spacing = context.resources.getDimensionPixelOffset(AppResources.dimen.small)
        setPadding(spacing, spacing, spacing, spacing)

        setupViewPager()
        setupTabs()
    }

    private fun showLoading() {
        binding.loader.root.show()
        binding.contentLayout.hide()
    }

    private fun applyScreenType(screenType: PromotionOffersScreenType) {
        when (screenType) {
            PromotionOffersScreenType.TODAY -> {
                doNothing
            }
            PromotionOffersScreenType.SETTINGS -> {
                binding.promotionsTitle.hide()
                binding.promotionsMoreButton.hide()
                // In settings the carousel spans the full width, undoing the padding set in init.
                setPadding(0, 0, 0, 0)
            }
        }
    }

    private fun showContent(viewModel: PromotionOffersDisplay.ShowUI) {
        applyScreenType(viewModel.type)
        binding.loader.root.hide()
        binding.contentLayout.show()
        binding.promotionsMoreButton.setOnClickListener { onMoreClicked(binding) }
        adapter.submitList(viewModel.list)
        // Runs after each submitList, so new data also restarts the countdown.
        startAutoScroll()
    }

    private fun onMoreClicked(binding: ViewPromotionsOverviewBinding) {
        cancelTimer()
        moreListener?.invoke(binding.promotionsMoreButton.text.toString())
    }

    // Advances the pager every 4 seconds, unless TalkBack is enabled
    private fun startAutoScroll() {
        if (context.isTalkBackOn) return
        // A cancelled Timer cannot schedule again, so a new one replaces it.
        if (timer != null) cancelTimer()
        timer = Timer()
        timer!!.schedule(object : TimerTask() {
            override fun run() {
                try {
                    // handler is null while the view is detached, and then nothing is posted.
                    handler?.post(update)
                } catch (e: Exception){
                    cancelTimer()
                }
            }
        }, 4000, 4000)
    }

    fun onOpenDetail(fn: (position: Int) -> Unit) {
        openDetailListener = fn
    }

    fun onRetry(fn: () -> Unit) {
        retryListener = fn
    }

    fun onMore(fn: (title: String) -> Unit) {
        moreListener = fn
    }

    fun setData(uiModel: PromotionOffersDisplay) {
        when (uiModel) {
            is PromotionOffersDisplay.Loading -> showLoading()
            is PromotionOffersDisplay.ShowUI -> showContent(uiModel)
            is PromotionOffersDisplay.Hide -> doNothing
        }
    }

    fun removeHandlerCallbacks(){
        cancelTimer()
        // Cancelling first keeps the timer from posting again after the pending callbacks are
        // removed.
        handler?.removeCallbacks(update)
    }

    private fun configureTab(tab: TabLayout.Tab, position: Int) {
        doNothing
    }

    private fun setupTabs() {
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            configureTab(tab, position)
        }.attach()
    }

    private fun applyPageTransform(offset: Float, page: View, position: Float) {
        // position is the page's offset from the current page, so with an offset of 40 px the next
        // page (position 1) moves 40 px left and the previous one 40 px right, letting both peek
        // in.
        page.translationX = -offset * position
    }

    private fun setupViewPager() {
        binding.viewPager.adapter = adapter
        // Keeps one page on each side laid out so the translated neighbours can show.
        binding.viewPager.offscreenPageLimit = 1

        val nextItemVisibleWidth = resources.getDimension(AppResources.dimen.viewpager_next_item_visible)
        val currentItemHorizontalMargin = resources.getDimension(AppResources.dimen.viewpager_current_item_horizontal_margin)
        val pageTranslationX = nextItemVisibleWidth + currentItemHorizontalMargin

        binding.viewPager.setPageTransformer { page, position ->
            applyPageTransform(pageTranslationX, page, position)
        }
        binding.viewPager.addItemDecoration(HorizontalMarginItemDecoration(context, AppResources.dimen.viewpager_current_item_horizontal_margin))
    }

    private fun cancelTimer(){
        timer?.cancel()
        timer?.purge()
    }


    private fun advancePage(view: PromotionOffersView) {
        val itemCount = view.binding.viewPager.adapter?.itemCount
        itemCount?.let {
            // Wraps around: with 3 items, being on index 2 goes back to 0 with a smooth scroll,
            // and any other index moves one page forward.
            if (view.binding.viewPager.currentItem == it - 1) {
                view.binding.viewPager.setCurrentItem(0, true)
            } else {
                view.binding.viewPager.setCurrentItem(view.binding.viewPager.currentItem + 1, true)
            }
        }
    }
}
