/*
 * Bound one-argument function reference that passes each ViewMode value to setViewMode on the
 * TodayFragment held as receiver. The descriptor identifies that method for reflection and
 * equality.
 */
package nl.elletec.buienradar.ui.today.view

import kotlin.jvm.internal.FunctionReferenceImpl
import nl.elletec.radargraph.domain.radar.enums.ViewMode

internal class ViewModeForwarder(
    todayFragment: TodayFragment
) : FunctionReferenceImpl(1, todayFragment, TodayFragment::class.java, "setViewMode", "setViewMode(Lnl/elletec/radargraph/domain/radar/enums/ViewMode;)V", 0),
    Function1<ViewMode, Unit> {
    override fun invoke(viewMode: ViewMode) {
        (receiver as TodayFragment).setViewMode(viewMode)
    }
}
