/*
 * Builds the display model for one settings detail button from a WebViewType. The title and icon
 * come from the two injected mappers, while the tap action and the analytics event come from two
 * when blocks here. The action is either a dialog or form action, or a URL read from ToggleConfig
 * with an optional suffix. FeedbackButtonsMapper and PrivacyButtonsMapper call map once per
 * button.
 */
package nl.elletec.buienradar.ui.settings.mappers

import nl.elletec.buienradar.domain.analytics.models.AdvertiseClicked
import nl.elletec.buienradar.domain.analytics.models.AnalyticsEvent
import nl.elletec.buienradar.domain.analytics.models.SettingsAccessibilityClicked
import nl.elletec.buienradar.domain.analytics.models.SettingsConsentClicked
import nl.elletec.buienradar.domain.analytics.models.SettingsContactClicked
import nl.elletec.buienradar.domain.analytics.models.SettingsFAQClicked
import nl.elletec.buienradar.domain.analytics.models.SettingsFeedbackClicked
import nl.elletec.buienradar.domain.analytics.models.SettingsPrivacyClicked
import nl.elletec.buienradar.domain.analytics.models.SettingsSubscriptionTermsClicked
import nl.elletec.buienradar.domain.analytics.models.SettingsUserTermsClicked
import nl.elletec.buienradar.domain.remoteconfig.ToggleConfig
import nl.elletec.buienradar.ui.settings.model.Action
import nl.elletec.buienradar.ui.settings.model.DetailButtonDisplay
import nl.elletec.buienradar.ui.webview.WebViewType
import javax.inject.Inject

internal class DetailButtonMapper @Inject constructor(
    private val detailButtonTitleMapper: DetailButtonTitleMapper,
    private val detailButtonIconMapper: DetailButtonIconMapper,
    private val toggleConfig: ToggleConfig,
) {

    /**
     * appendix defaults to null, which leaves the configured URL unchanged. Only the URL-opening
     * branches use it, so PRIVACY_CONSENT and FEEDBACK ignore it.
     */
    fun map(webViewType: WebViewType, appendix: String? = null): DetailButtonDisplay {
        val action = when (webViewType) {
            WebViewType.PRIVACY_CONSENT -> Action.OpenConsentDialog
            WebViewType.FEEDBACK -> Action.OpenFeedbackForm
            WebViewType.FAQ -> buildOpenUrl(toggleConfig.getWebViewFaqUrl, appendix)
            WebViewType.PRIVACY -> buildOpenUrl(toggleConfig.getWebViewPrivacyUrl, appendix)
            WebViewType.CONTACT -> buildOpenUrl(toggleConfig.getWebViewFeedbackUrl, appendix)
            WebViewType.ADVERTISING -> buildOpenUrl(toggleConfig.getWebViewAdvertisingUrl, appendix)
            WebViewType.USER_TERMS -> buildOpenUrl(toggleConfig.getWebViewTermsOfUseUrl, appendix)
            WebViewType.SUBSCRIPTION_TERMS -> buildOpenUrl(toggleConfig.getWebViewSubscriptionTermsUrl, appendix)
            WebViewType.ACCESSIBILITY -> buildOpenUrl(toggleConfig.getWebViewAccessibilityUrl, appendix)
        }

        // The url field receives the whole Action, which may be a non-URL action such as
        // OpenConsentDialog.
        return DetailButtonDisplay(
            title = detailButtonTitleMapper.map(webViewType),
            icon = detailButtonIconMapper.map(webViewType),
            url = action,
            analyticsEvent = analyticsEvent(webViewType),
        )
    }

    private fun buildOpenUrl(url: String, appendix: String?): Action.OpenUrl =
        Action.OpenUrl(appendUrl(url, appendix))

    /**
     * This is plain concatenation with no separator: a url ending in "?id=" plus appendix "42"
     * gives "...?id=42". The appendix must therefore carry any "/", "?" or "&" it needs.
     */
    private fun appendUrl(url: String, appendix: String?): String =
        if (appendix != null) url + appendix else url

    /**
     * Each call creates a new event instance of the type tied to the WebViewType. ADVERTISING maps
     * to AdvertiseClicked rather than an event whose name starts with Settings.
     */
    private fun analyticsEvent(webViewType: WebViewType): AnalyticsEvent = when (webViewType) {
        WebViewType.PRIVACY_CONSENT -> SettingsConsentClicked()
        WebViewType.FEEDBACK -> SettingsFeedbackClicked()
        WebViewType.FAQ -> SettingsFAQClicked()
        WebViewType.PRIVACY -> SettingsPrivacyClicked()
        WebViewType.CONTACT -> SettingsContactClicked()
        WebViewType.ADVERTISING -> AdvertiseClicked()
        WebViewType.USER_TERMS -> SettingsUserTermsClicked()
        WebViewType.SUBSCRIPTION_TERMS -> SettingsSubscriptionTermsClicked()
        WebViewType.ACCESSIBILITY -> SettingsAccessibilityClicked()
    }
}
