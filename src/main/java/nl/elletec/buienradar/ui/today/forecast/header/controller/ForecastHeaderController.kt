/*
 * Turns a list of forecast header items into Epoxy view models, choosing the precipitation,
 * temperature or wind view from each item's runtime type. Each model is keyed by the item's
 * formatted time and added to this controller in list order.
 */
package nl.elletec.buienradar.ui.today.forecast.header.controller

import com.airbnb.epoxy.TypedEpoxyController
import nl.elletec.buienradar.ui.today.forecast.header.model.ForecastHeaderModelType
import nl.elletec.buienradar.ui.today.forecast.header.model.ForecastPrecipitationModel
import nl.elletec.buienradar.ui.today.forecast.header.model.ForecastTemperatureModel
import nl.elletec.buienradar.ui.today.forecast.header.model.ForecastWindModel
import nl.elletec.buienradar.ui.today.forecast.header.view.PrecipitationViewModel_
import nl.elletec.buienradar.ui.today.forecast.header.view.TemperatureViewModel_
import nl.elletec.buienradar.ui.today.forecast.header.view.WindViewModel_

class ForecastHeaderController : TypedEpoxyController<List<ForecastHeaderModelType>>() {

    override fun buildModels(data: List<ForecastHeaderModelType>?) {
        // A null list builds no models. Items of any other ForecastHeaderModelType subtype match
        // no branch of the when and are skipped. Two items with the same time string get the same
        // id.
        data?.forEach { item ->
            when (item) {
                is ForecastPrecipitationModel -> PrecipitationViewModel_()
                    .id(item.time)
                    .forecastPrecipitationModel(item)
                    .addTo(this)

                is ForecastTemperatureModel -> TemperatureViewModel_()
                    .id(item.time)
                    .forecastTemperatureModel(item)
                    .addTo(this)

                is ForecastWindModel -> WindViewModel_()
                    .id(item.time)
                    .forecastWindModel(item)
                    .addTo(this)
            }
        }
    }
}
