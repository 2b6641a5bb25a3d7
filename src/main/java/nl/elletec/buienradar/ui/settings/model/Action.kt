/*
 * Closed set of actions a settings item can trigger; only OpenUrl carries data, a URL string.
 */
package nl.elletec.buienradar.ui.settings.model

import androidx.compose.runtime.Stable

@Stable
internal sealed class Action {
    data class OpenUrl(val url: String) : Action()
    data object OpenConsentDialog : Action()
    data object OpenFeedbackForm : Action()
}
