/*
 * Produces the privacy, disclaimer and consent buttons in that order through DetailButtonMapper,
 * with no appendix.
 */
package nl.elletec.buienradar.ui.about.mappers

import javax.inject.Inject
import nl.elletec.buienradar.ui.about.model.DetailButtonDisplay
import nl.elletec.buienradar.ui.webview.WebViewType.DISCLAIMER
import nl.elletec.buienradar.ui.webview.WebViewType.PRIVACY
import nl.elletec.buienradar.ui.webview.WebViewType.PRIVACY_CONSENT

class PrivacyButtonsMapper @Inject constructor(
    private val detailButtonMapper: DetailButtonMapper
) {
    /**
     * This reference relies on the default null appendix, so PRIVACY and DISCLAIMER open their
     * configured urls unchanged.
     */
    fun map(): List<DetailButtonDisplay> =
        listOf(PRIVACY, DISCLAIMER, PRIVACY_CONSENT).map(detailButtonMapper::map)
}
