/*
 * Maps each WebViewType to the string resource id used as the title of its settings detail button,
 * alongside DetailButtonIconMapper for the icon.
 */
package nl.elletec.buienradar.ui.settings.mappers

import nl.elletec.buienradar.R
import nl.elletec.buienradar.ui.webview.WebViewType
import javax.inject.Inject

class DetailButtonTitleMapper @Inject constructor() {

    /**
     * The when has no else branch, so a new WebViewType value fails to compile until it gets a
     * title here.
     */
    fun map(webViewType: WebViewType): Int {
        return when (webViewType) {
            WebViewType.PRIVACY -> R.string.privacy_title
            WebViewType.FEEDBACK -> R.string.feedback_title
            WebViewType.ADVERTISING -> R.string.settings_advertise
            WebViewType.CONTACT -> R.string.contact_title
            WebViewType.FAQ -> R.string.faq_title
            WebViewType.USER_TERMS -> R.string.privacy_user_terms
            WebViewType.SUBSCRIPTION_TERMS -> R.string.privacy_subscription_terms
            WebViewType.PRIVACY_CONSENT -> R.string.privacy_consent
            WebViewType.ACCESSIBILITY -> R.string.privacy_accessibility
        }
    }

}
