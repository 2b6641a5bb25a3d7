/*
 * Produces the FAQ, feedback and contact buttons in that fixed order, passing the contact appendix
 * only to the CONTACT button.
 */
package nl.elletec.buienradar.ui.about.mappers

import javax.inject.Inject
import nl.elletec.buienradar.ui.about.model.DetailButtonDisplay
import nl.elletec.buienradar.ui.webview.WebViewType.CONTACT
import nl.elletec.buienradar.ui.webview.WebViewType.FAQ
import nl.elletec.buienradar.ui.webview.WebViewType.FEEDBACK

class FeedbackButtonsMapper @Inject constructor(
    private val detailButtonMapper: DetailButtonMapper
) {
    fun map(contactAppendix: String): List<DetailButtonDisplay> =
        listOf(FAQ, FEEDBACK, CONTACT).map {
            // FAQ gets null, so its configured url stays unchanged, and FEEDBACK ignores the
            // appendix.
            detailButtonMapper.map(webViewType = it, if (it == CONTACT) contactAppendix else null)
        }
}
