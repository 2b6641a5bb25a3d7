/*
 * Adapts a TodayFragment into a one-argument callback: invoke passes the announcement display,
 * which may be null, through displayAnnouncement to the fragment's handleAnnouncement.
 */
package nl.elletec.buienradar.ui.today.view

import kotlin.jvm.internal.FunctionReferenceImpl
import nl.elletec.buienradar.ui.today.announcement.model.AnnouncementBarDisplay

internal class AnnouncementHandler(todayFragment: TodayFragment) : FunctionReferenceImpl(
    1,
    todayFragment,
    TodayFragment::class.java,
    "handleAnnouncement",
    "handleAnnouncement(Lnl/elletec/buienradar/ui/today/announcement/model/AnnouncementBarDisplay;)V",
    0
), Function1<AnnouncementBarDisplay?,Unit> {
    /**
     * The cast cannot fail, since the constructor binds only a TodayFragment as the receiver.
     */
    fun displayAnnouncement(p1: AnnouncementBarDisplay?) {
        (receiver as TodayFragment).handleAnnouncement(p1)
    }

    override fun invoke(p1: AnnouncementBarDisplay?): Unit {
        this.displayAnnouncement(p1)
    }
}
