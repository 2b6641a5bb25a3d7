/*
 * Holds the winter sports section's screen state: loading, error, hidden, or shown with
 * WinterSports data and a nullable webcam key.
 */
package nl.elletec.buienradar.ui.today.wintersports

import androidx.compose.runtime.Stable
import nl.elletec.buienradar.domain.data.weather.wintersports.model.WinterSports

@Stable
sealed class WinterSportsDisplay {
    data object Loading : WinterSportsDisplay()
    data object Error : WinterSportsDisplay()
    data object Hide : WinterSportsDisplay()
    data class ShowUI(val winterSports: WinterSports, val webCamKey: String?) : WinterSportsDisplay()
}
