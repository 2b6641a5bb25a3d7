/*
 * Builds the privacy section's five detail buttons in a fixed order.
 */
package nl.elletec.buienradar.ui.settings.mappers

import nl.elletec.buienradar.ui.settings.model.DetailButtonDisplay
import nl.elletec.buienradar.ui.webview.WebViewType
import javax.inject.Inject

internal class PrivacyButtonsMapper @Inject constructor(
    private val detailButtonMapper: DetailButtonMapper,
) {

    /**
     * No appendix is passed, so each URL-backed button opens its configured URL unchanged.
     * PRIVACY_CONSENT opens the consent dialog instead of a URL.
     */
    fun map(): List<DetailButtonDisplay> =
        listOf(
            WebViewType.PRIVACY,
            WebViewType.PRIVACY_CONSENT,
            WebViewType.USER_TERMS,
            WebViewType.SUBSCRIPTION_TERMS,
            WebViewType.ACCESSIBILITY,
        ).map { detailButtonMapper.map(it) }

}
