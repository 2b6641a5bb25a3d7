/*
 * Bound function reference that passes each CurrentWeatherDisplay to handleCurrentWeatherData on
 * the captured TodayFragment. It does no work of its own and returns Unit after the call.
 */
package nl.elletec.buienradar.ui.today.view

import kotlin.jvm.internal.FunctionReferenceImpl
import nl.elletec.buienradar.ui.today.current.model.CurrentWeatherDisplay

internal class CurrentWeatherForwarder(
    todayFragment: TodayFragment
) : FunctionReferenceImpl(1, todayFragment, TodayFragment::class.java, "handleCurrentWeatherData", "handleCurrentWeatherData(Lnl/elletec/buienradar/ui/today/current/model/CurrentWeatherDisplay;)V", 0),
    Function1<CurrentWeatherDisplay, Unit> {
    override fun invoke(display: CurrentWeatherDisplay) {
        (receiver as TodayFragment).handleCurrentWeatherData(display)
    }
}
