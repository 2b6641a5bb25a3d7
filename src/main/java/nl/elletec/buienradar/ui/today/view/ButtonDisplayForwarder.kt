/*
 * Bound function reference that hands every ButtonDisplay to showButtons on the captured
 * TodayFragment. The name and JVM descriptor passed to FunctionReferenceImpl identify that method
 * for reflection and reference equality.
 */
package nl.elletec.buienradar.ui.today.view

import kotlin.jvm.internal.FunctionReferenceImpl
import nl.elletec.radargraph.ui.view.radar.model.ButtonDisplay

internal class ButtonDisplayForwarder(
    todayFragment: TodayFragment
) : FunctionReferenceImpl(1, todayFragment, TodayFragment::class.java, "showButtons", "showButtons(Lnl/elletec/radargraph/ui/view/radar/model/ButtonDisplay;)V", 0),
    Function1<ButtonDisplay, Unit> {
    override fun invoke(display: ButtonDisplay) {
        (receiver as TodayFragment).showButtons(display)
    }
}
