/*
 * Maps each WebViewType to the drawable resource id used as the icon of its settings detail
 * button. DetailButtonMapper calls it for every button it builds.
 */
package nl.elletec.buienradar.ui.settings.mappers

import nl.elletec.buienradar.R
import nl.elletec.buienradar.ui.webview.WebViewType
import javax.inject.Inject

class DetailButtonIconMapper @Inject constructor() {

    fun map(webViewType: WebViewType): Int {
        // The when has no else branch, so each new WebViewType value fails to compile until it
        // gets an icon here. ADVERTISING and FAQ share the question icon.
        return when (webViewType) {
            WebViewType.PRIVACY -> R.drawable.ic_settings_privacy
            WebViewType.FEEDBACK -> R.drawable.ic_settings_give_feedback
            WebViewType.ADVERTISING -> R.drawable.ic_settings_question
            WebViewType.CONTACT -> R.drawable.ic_settings_contact
            WebViewType.FAQ -> R.drawable.ic_settings_question
            WebViewType.USER_TERMS -> R.drawable.ic_settings_terms_of_use
            WebViewType.SUBSCRIPTION_TERMS -> R.drawable.ic_settings_subscription_terms
            WebViewType.PRIVACY_CONSENT -> R.drawable.ic_settings_privacy_settings
            WebViewType.ACCESSIBILITY -> R.drawable.ic_settings_accessibility
        }
    }

}
