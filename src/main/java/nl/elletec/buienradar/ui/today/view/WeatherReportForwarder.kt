/*
 * Bound one-argument function reference that forwards each WeatherReportDisplay to
 * handleWeatherReportData on the TodayFragment given at construction. The JVM descriptor names
 * that display type as its parameter.
 */
package nl.elletec.buienradar.ui.today.view

import kotlin.jvm.internal.FunctionReferenceImpl
import nl.elletec.buienradar.ui.today.report.model.WeatherReportDisplay

internal class WeatherReportForwarder(
    todayFragment: TodayFragment
) : FunctionReferenceImpl(1, todayFragment, TodayFragment::class.java, "handleWeatherReportData", "handleWeatherReportData(Lnl/elletec/buienradar/ui/today/report/model/WeatherReportDisplay;)V", 0),
    Function1<WeatherReportDisplay, Unit> {
    override fun invoke(display: WeatherReportDisplay) {
        (receiver as TodayFragment).handleWeatherReportData(display)
    }
}
