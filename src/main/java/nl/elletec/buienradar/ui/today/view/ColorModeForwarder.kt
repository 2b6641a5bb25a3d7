/*
 * Bound one-argument function reference that forwards each ColorMode value to setColorMode on the
 * TodayFragment passed in. It keeps that fragment as its receiver for as long as the reference
 * lives.
 */
package nl.elletec.buienradar.ui.today.view

import kotlin.jvm.internal.FunctionReferenceImpl
import nl.elletec.radargraph.ui.view.radar.model.ColorMode

internal class ColorModeForwarder(
    todayFragment: TodayFragment
) : FunctionReferenceImpl(1, todayFragment, TodayFragment::class.java, "setColorMode", "setColorMode(Lnl/elletec/radargraph/ui/view/radar/model/ColorMode;)V", 0),
    Function1<ColorMode, Unit> {
    override fun invoke(colorMode: ColorMode) {
        (receiver as TodayFragment).setColorMode(colorMode)
    }
}
