/*
 * Runs the scroll view's viewport check through the fragment's current binding on each call.
 */
package nl.elletec.buienradar.ui.today.view

internal class HomeAdvertisementViewportCheck(private val fragment: TodayFragment) : () -> Unit {
    override fun invoke() = fragment.binding.scrollView.triggerViewportCheck()
}
