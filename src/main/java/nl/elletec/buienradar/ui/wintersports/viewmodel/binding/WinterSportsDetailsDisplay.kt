/*
 * Details section state: Loading is the default in WinterSportsUiModel, and it can be replaced by
 * Error or by ShowUI, which carries the winter sports data and the last snow date as text.
 */
package nl.elletec.buienradar.ui.wintersports.viewmodel.binding

import nl.elletec.buienradar.domain.data.weather.wintersports.model.WinterSports

sealed class WinterSportsDetailsDisplay {

    data class ShowUI(
        val winterSports: WinterSports,
        val lastSnowDate: String,
    ) : WinterSportsDetailsDisplay()

    object Loading : WinterSportsDetailsDisplay()

    object Error : WinterSportsDetailsDisplay()
}
