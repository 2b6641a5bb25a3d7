/*
 * Resolves the string resource used as the label for each WebViewType, and DetailButtonMapper
 * calls map for every button it builds.
 */
package nl.elletec.buienradar.ui.about.mappers

import androidx.annotation.StringRes
import javax.inject.Inject
import nl.elletec.buienradar.R
import nl.elletec.buienradar.ui.webview.WebViewType
import nl.elletec.buienradar.ui.webview.WebViewType.ADVERTISING
import nl.elletec.buienradar.ui.webview.WebViewType.CONTACT
import nl.elletec.buienradar.ui.webview.WebViewType.DISCLAIMER
import nl.elletec.buienradar.ui.webview.WebViewType.FAQ
import nl.elletec.buienradar.ui.webview.WebViewType.FEEDBACK
import nl.elletec.buienradar.ui.webview.WebViewType.PRIVACY
import nl.elletec.buienradar.ui.webview.WebViewType.PRIVACY_CONSENT

class DetailButtonTitleMapper @Inject constructor() {

    @StringRes
    private fun getTitleRes(webViewType: WebViewType) = when (webViewType) {
        PRIVACY -> R.string.privacy_title
        FEEDBACK -> R.string.feedback_title
        CONTACT -> R.string.contact_title
        FAQ -> R.string.faq_title
        ADVERTISING -> R.string.settings_advertise
        DISCLAIMER -> R.string.disclaimer_title
        PRIVACY_CONSENT -> R.string.privacy_consent
    }

    fun map(webViewType: WebViewType): Int = getTitleRes(webViewType)
}
