/*
 * Binds a WeatherBarView as a one-argument function so each WeatherBarDisplay can be pushed to it;
 * invoke forwards the value through onWeatherDisplay to the view's setData.
 */
package nl.elletec.buienradar.ui.today.view

import kotlin.jvm.internal.FunctionReferenceImpl
import nl.elletec.buienradar.ui.today.weatherbar.model.WeatherBarDisplay
import nl.elletec.buienradar.ui.today.weatherbar.view.WeatherBarView

internal class WeatherBarDataBinder(weatherBarView: WeatherBarView) :
    FunctionReferenceImpl(
        1,
        weatherBarView,
        WeatherBarView::class.java,
        "setData",
        "setData(Lnl/elletec/buienradar/ui/today/weatherbar/model/WeatherBarDisplay;)V",
        0
    ),
    Function1<WeatherBarDisplay, Any?> {
    /**
     * The receiver is the view passed to the constructor, so the cast always holds.
     */
    fun onWeatherDisplay(display: WeatherBarDisplay) {
        (receiver as WeatherBarView).setData(display)
    }

    override fun invoke(p1: WeatherBarDisplay): Unit {
        this.onWeatherDisplay(p1)
    }
}
