/*
 * Beach weather screen state: loading, error, or loaded locations with the selected item's index.
 */
package nl.elletec.buienradar.ui.beachweather

import nl.elletec.buienradar.domain.data.weather.beach.model.BeachLocationItem

sealed class BeachWeatherDisplay {
    data class ShowUi(val list: List<BeachLocationItem>, val selectedItemIndex: Int) :
        BeachWeatherDisplay()

    data object Error : BeachWeatherDisplay()

    data object Loading : BeachWeatherDisplay()
}
