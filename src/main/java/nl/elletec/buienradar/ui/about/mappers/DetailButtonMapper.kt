/*
 * Builds the display model for one about-screen detail button from a WebViewType:
 * DetailButtonTitleMapper supplies the label resource, the first when block picks the action and
 * toAnalyticsEvent picks the click event. PRIVACY_CONSENT and FEEDBACK open in-app flows directly,
 * while the other five types open a url taken from ToggleConfig, optionally extended by an
 * appendix string. Both when blocks have no else branch, so adding a WebViewType value forces a
 * new branch in each.
 */
package nl.elletec.buienradar.ui.about.mappers

import javax.inject.Inject
import nl.elletec.buienradar.domain.analytics.models.AdvertiseClicked
import nl.elletec.buienradar.domain.analytics.models.AnalyticsEvent
import nl.elletec.buienradar.domain.analytics.models.SettingsConsentClicked
import nl.elletec.buienradar.domain.analytics.models.SettingsContactClicked
import nl.elletec.buienradar.domain.analytics.models.SettingsDisclaimerClicked
import nl.elletec.buienradar.domain.analytics.models.SettingsFAQClicked
import nl.elletec.buienradar.domain.analytics.models.SettingsFeedbackClicked
import nl.elletec.buienradar.domain.analytics.models.SettingsPrivacyClicked
import nl.elletec.buienradar.domain.remoteconfig.ToggleConfig
import nl.elletec.buienradar.ui.about.model.Action
import nl.elletec.buienradar.ui.about.model.DetailButtonDisplay
import nl.elletec.buienradar.ui.webview.WebViewType
import nl.elletec.buienradar.ui.webview.WebViewType.ADVERTISING
import nl.elletec.buienradar.ui.webview.WebViewType.CONTACT
import nl.elletec.buienradar.ui.webview.WebViewType.DISCLAIMER
import nl.elletec.buienradar.ui.webview.WebViewType.FAQ
import nl.elletec.buienradar.ui.webview.WebViewType.FEEDBACK
import nl.elletec.buienradar.ui.webview.WebViewType.PRIVACY
import nl.elletec.buienradar.ui.webview.WebViewType.PRIVACY_CONSENT

class DetailButtonMapper @Inject constructor(
    private val titleMapper: DetailButtonTitleMapper,
    private val toggleConfig: ToggleConfig
) {
    /**
     * Only the url branches use the appendix, and PRIVACY_CONSENT and FEEDBACK ignore it. The null
     * default lets this method be passed as a reference taking just the type, as
     * PrivacyButtonsMapper does.
     */
    fun map(webViewType: WebViewType, appendix: String? = null): DetailButtonDisplay =
        DetailButtonDisplay(
            labelRes = titleMapper.map(webViewType), action = when (webViewType) {
                PRIVACY_CONSENT -> Action.OpenConsentDialog
                FEEDBACK -> Action.OpenFeedbackForm
                // The url is read from toggleConfig on each call rather than stored in this
                // mapper.
                FAQ -> toggleConfig.getWebViewFaqUrl.toOpenUrlAction(appendix)
                PRIVACY -> toggleConfig.getWebViewPrivacyUrl.toOpenUrlAction(appendix)
                CONTACT -> toggleConfig.getWebViewFeedbackUrl.toOpenUrlAction(appendix)
                ADVERTISING -> toggleConfig.getWebViewAdvertisingUrl.toOpenUrlAction(appendix)
                DISCLAIMER -> toggleConfig.getWebViewDisclaimerUrl.toOpenUrlAction(appendix)
            }, clicked = webViewType.toAnalyticsEvent()
        )

    private fun String.toOpenUrlAction(appendix: String?): Action.OpenUrl {
        // For example, a url "base" with appendix "?x=1" gives OpenUrl("base?x=1"), and a null
        // appendix keeps "base" as it is.
        return Action.OpenUrl(url = appendAppendix(appendix))
    }

    // Appends the optional suffix to the url, or returns the url unchanged
    private fun String.appendAppendix(appendix: String?): String = appendix?.let(this::plus) ?: this

    /**
     * A new event object is created on each call, so every DetailButtonDisplay carries its own
     * instance.
     */
    private fun WebViewType.toAnalyticsEvent(): AnalyticsEvent = when (this) {
        PRIVACY_CONSENT -> SettingsConsentClicked()
        FEEDBACK -> SettingsFeedbackClicked()
        FAQ -> SettingsFAQClicked()
        PRIVACY -> SettingsPrivacyClicked()
        CONTACT -> SettingsContactClicked()
        ADVERTISING -> AdvertiseClicked()
        DISCLAIMER -> SettingsDisclaimerClicked()
    }
}
