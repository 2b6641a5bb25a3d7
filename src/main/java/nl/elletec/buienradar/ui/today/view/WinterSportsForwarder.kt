/*
 * Bound function reference that passes each WinterSportsDisplay to handleWinterSports on the
 * captured TodayFragment. The receiver cast in invoke relies on the constructor having been given
 * that fragment.
 */
package nl.elletec.buienradar.ui.today.view

import kotlin.jvm.internal.FunctionReferenceImpl
import nl.elletec.buienradar.ui.today.wintersports.WinterSportsDisplay

internal class WinterSportsForwarder(
    todayFragment: TodayFragment
) : FunctionReferenceImpl(1, todayFragment, TodayFragment::class.java, "handleWinterSports", "handleWinterSports(Lnl/elletec/buienradar/ui/today/wintersports/WinterSportsDisplay;)V", 0),
    Function1<WinterSportsDisplay, Unit> {
    override fun invoke(display: WinterSportsDisplay) {
        (receiver as TodayFragment).handleWinterSports(display)
    }
}
