/*
 * Bound one-argument function reference that forwards each BeachWeatherTodayDisplay it receives to
 * handleBeachWeather on the TodayFragment given at construction.
 */
package nl.elletec.buienradar.ui.today.view

import kotlin.jvm.internal.FunctionReferenceImpl
import nl.elletec.buienradar.ui.today.beach.BeachWeatherTodayDisplay

internal class BeachWeatherForwarder(
    todayFragment: TodayFragment
) : FunctionReferenceImpl(1, todayFragment, TodayFragment::class.java, "handleBeachWeather", "handleBeachWeather(Lnl/elletec/buienradar/ui/today/beach/BeachWeatherTodayDisplay;)V", 0),
    Function1<BeachWeatherTodayDisplay, Unit> {
    /**
     * The receiver stored by FunctionReferenceImpl is the constructor's fragment, so the cast back
     * to TodayFragment matches it.
     */
    override fun invoke(display: BeachWeatherTodayDisplay) {
        (receiver as TodayFragment).handleBeachWeather(display)
    }
}
