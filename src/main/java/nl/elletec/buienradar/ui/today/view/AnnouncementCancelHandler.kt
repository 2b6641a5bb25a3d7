/*
 * Adapts the announcement bar's cancel callback to the fragment's cancel handler.
 */
package nl.elletec.buienradar.ui.today.view

internal class AnnouncementCancelHandler(private val fragment: TodayFragment) : () -> Unit {
    fun onCancelClick() = fragment.handleAnnouncementBarCancelClick()
    override fun invoke() = onCancelClick()
}
