/*
 * Header state: Success carries a model, while Error carries no data.
 */
package nl.elletec.buienradar.ui.today.forecast.header.model

sealed class ForecastHeaderDisplay {
    data class Success(val model: ForecastHeaderModel) : ForecastHeaderDisplay()
    object Error : ForecastHeaderDisplay()
}
