/*
 * Bound function reference that passes each WeatherBarDisplay to setWeatherData on the
 * LocationBarView captured at construction.
 */
package nl.elletec.buienradar.ui.today.view

import kotlin.jvm.internal.FunctionReferenceImpl
import nl.elletec.buienradar.ui.location.locationbar.view.LocationBarView
import nl.elletec.buienradar.ui.today.weatherbar.model.WeatherBarDisplay

internal class WeatherBarDataForwarder(
    locationBarView: LocationBarView
) : FunctionReferenceImpl(1, locationBarView, LocationBarView::class.java, "setWeatherData", "setWeatherData(Lnl/elletec/buienradar/ui/today/weatherbar/model/WeatherBarDisplay;)V", 0),
    Function1<WeatherBarDisplay, Any?> {
    /**
     * The declared Any? result is satisfied by the Unit returned here, matching the shape of
     * LocationBarDataForwarder.
     */
    override fun invoke(display: WeatherBarDisplay) {
        (receiver as LocationBarView).setWeatherData(display)
    }
}
