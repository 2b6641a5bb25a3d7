/*
 * Forwards the announcement bar's continue click, with its AnnouncementBarType, to TodayFragment.
 */
package nl.elletec.buienradar.ui.today.view

import nl.elletec.buienradar.ui.today.announcement.model.AnnouncementBarType

internal class AnnouncementContinueHandler(private val fragment: TodayFragment) :
    (AnnouncementBarType) -> Unit {

    fun onContinueClick(announcementType: AnnouncementBarType) =
        fragment.handleAnnouncementBarContinueClick(announcementType)

    /**
     * Lets an instance be passed where a one-argument lambda is expected.
     */
    override fun invoke(p: AnnouncementBarType) = onContinueClick(p)
}
