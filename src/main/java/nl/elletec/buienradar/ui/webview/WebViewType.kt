package nl.elletec.buienradar.ui.webview

/**
 * The pages and forms that the settings detail rows open: web pages from remote config, the
 * consent dialog and the feedback form.
 */
enum class WebViewType {
    PRIVACY_CONSENT,
    FEEDBACK,
    FAQ,
    PRIVACY,
    CONTACT,
    ADVERTISING,
    USER_TERMS,
    SUBSCRIPTION_TERMS,
    ACCESSIBILITY
}
