/*
 * Bound one-argument function reference that passes each ComingHoursDisplay to
 * handleForecastTableData on the TodayFragment held as receiver. The descriptor string must keep
 * naming ComingHoursDisplay as the parameter.
 */
package nl.elletec.buienradar.ui.today.view

import kotlin.jvm.internal.FunctionReferenceImpl
import nl.elletec.buienradar.ui.today.forecast.cominghours.model.ComingHoursDisplay

internal class ForecastTableForwarder(
    todayFragment: TodayFragment
) : FunctionReferenceImpl(1, todayFragment, TodayFragment::class.java, "handleForecastTableData", "handleForecastTableData(Lnl/elletec/buienradar/ui/today/forecast/cominghours/model/ComingHoursDisplay;)V", 0),
    Function1<ComingHoursDisplay, Unit> {
    override fun invoke(display: ComingHoursDisplay) {
        (receiver as TodayFragment).handleForecastTableData(display)
    }
}
