/*
 * Builds the three feedback-section buttons through DetailButtonMapper, in the fixed order FAQ,
 * FEEDBACK, CONTACT.
 */
package nl.elletec.buienradar.ui.settings.mappers

import nl.elletec.buienradar.ui.settings.model.DetailButtonDisplay
import nl.elletec.buienradar.ui.webview.WebViewType
import javax.inject.Inject

internal class FeedbackButtonsMapper @Inject constructor(
    private val detailButtonMapper: DetailButtonMapper,
) {

    fun map(contactAppendix: String): List<DetailButtonDisplay> =
        listOf(WebViewType.FAQ, WebViewType.FEEDBACK, WebViewType.CONTACT).map {
            // Only CONTACT gets contactAppendix added to its URL. FAQ gets null, and FEEDBACK
            // ignores the value.
            detailButtonMapper.map(it, if (it == WebViewType.CONTACT) contactAppendix else null)
        }
}
