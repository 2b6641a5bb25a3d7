/*
 * Closed set of click outcomes; only OpenUrl carries data, its target URL.
 */
package nl.elletec.buienradar.ui.about.model

sealed class Action {
    data class OpenUrl(val url: String) : Action()
    object OpenConsentDialog : Action()
    object OpenFeedbackForm : Action()
}
