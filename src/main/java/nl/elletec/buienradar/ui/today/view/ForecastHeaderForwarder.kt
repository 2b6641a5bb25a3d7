/*
 * Bound function reference that forwards each ForecastHeaderDisplay to handleForecastHeaderData on
 * the captured TodayFragment. The descriptor string names the parameter type and a void return,
 * matching that method's signature.
 */
package nl.elletec.buienradar.ui.today.view

import kotlin.jvm.internal.FunctionReferenceImpl
import nl.elletec.buienradar.ui.today.forecast.header.model.ForecastHeaderDisplay

internal class ForecastHeaderForwarder(
    todayFragment: TodayFragment
) : FunctionReferenceImpl(1, todayFragment, TodayFragment::class.java, "handleForecastHeaderData", "handleForecastHeaderData(Lnl/elletec/buienradar/ui/today/forecast/header/model/ForecastHeaderDisplay;)V", 0),
    Function1<ForecastHeaderDisplay, Unit> {
    override fun invoke(display: ForecastHeaderDisplay) {
        (receiver as TodayFragment).handleForecastHeaderData(display)
    }
}
