/*
 * Bound function reference that forwards the WeatherItem from each weather bar click to
 * handleWeatherBarClick on the captured TodayFragment. It returns Unit once that method returns.
 */
package nl.elletec.buienradar.ui.today.view

import kotlin.jvm.internal.FunctionReferenceImpl
import nl.elletec.buienradar.domain.forecast.model.WeatherItem

internal class WeatherBarClickForwarder(
    todayFragment: TodayFragment
) : FunctionReferenceImpl(1, todayFragment, TodayFragment::class.java, "handleWeatherBarClick", "handleWeatherBarClick(Lnl/elletec/buienradar/domain/forecast/model/WeatherItem;)V", 0),
    Function1<WeatherItem, Unit> {
    override fun invoke(item: WeatherItem) {
        (receiver as TodayFragment).handleWeatherBarClick(item)
    }
}
