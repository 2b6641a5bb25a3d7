/*
 * Supplies onboarding fragments to a ViewPager2 from an ordered list of OnboardingPage values,
 * with one fragment class for each page type. Item IDs are enum ordinals, so a page keeps its
 * fragment while its type stays in the list, even when the list is reordered.
 */
package nl.elletec.buienradar.ui.onboarding

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import nl.elletec.buienradar.ui.onboarding.consent.ConsentFragment
import nl.elletec.buienradar.ui.onboarding.permission.AlertPermissionFragment
import nl.elletec.buienradar.ui.onboarding.permission.LocationPermissionFragment
import nl.elletec.buienradar.ui.onboarding.welcome.WelcomeFragment
import nl.elletec.buienradar.ui.payorok.main.PayOrOkFragment

class OnboardingViewPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    /**
     * Assigning a new list rebuilds every page not already shown; page order follows list order.
     */
    var pages: List<OnboardingPage> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun createFragment(position: Int): Fragment = when (pages[position]) {
        OnboardingPage.WELCOME -> WelcomeFragment()
        OnboardingPage.PAY_OR_OK -> PayOrOkFragment()
        OnboardingPage.CONSENT -> ConsentFragment()
        OnboardingPage.LOCATION_PERMISSION -> LocationPermissionFragment()
        OnboardingPage.ALERT_PERMISSION -> AlertPermissionFragment()
    }

    override fun getItemCount(): Int = pages.size

    /**
     * Ordinals are unique per enum value. If a page type appeared twice in the list, two positions
     * would share one ID.
     */
    override fun getItemId(position: Int): Long = pages[position].ordinal.toLong()

    /**
     * Returns false for the ID of a page type that has been removed, so FragmentStateAdapter drops
     * that page's fragment.
     */
    override fun containsItem(itemId: Long): Boolean = pages.any { it.ordinal.toLong() == itemId }
}
