/*
 * Keeps an OnboardingView's position label in step with a ViewPager2: each selected page sends its
 * index, and each full adapter data change resets the index to 0 and sends the item count. Call
 * attachMediator once the pager has an adapter, or only page selection is wired.
 */
package nl.elletec.buienradar.ui.onboarding.onboardingsteps

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

class OnboardingLayoutMediator(
    private val onboardingView: OnboardingView,
    private val viewPager: ViewPager2
) {
    private class PageIndexCallback(private val onboardingView: OnboardingView) :
        ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            onboardingView.setIndex(position)
        }
    }

    private fun registerItemCount() {
        onboardingView.setIndex(0)
        onboardingView.setItemCount(viewPager.adapter?.itemCount ?: 0)
    }

    fun attachMediator() {
        val indexCallback = PageIndexCallback(onboardingView)
        viewPager.registerOnPageChangeCallback(indexCallback)
        viewPager.adapter?.registerAdapterDataObserver(AdapterChangeObserver(::registerItemCount))
        // Fires the observer just registered, so the count shows at once instead of after the next
        // data change.
        viewPager.adapter?.notifyDataSetChanged()
    }

    private class AdapterChangeObserver(private val onChangedAction: () -> Unit) :
        RecyclerView.AdapterDataObserver() {
        override fun onChanged() {
            onChangedAction()
        }
    }
}
