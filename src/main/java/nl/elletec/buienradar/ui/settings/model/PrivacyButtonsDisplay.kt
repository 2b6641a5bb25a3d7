/*
 * Holds the disclaimer and privacy URLs, either of which may be null.
 */
package nl.elletec.buienradar.ui.settings.model

internal data class PrivacyButtonsDisplay(
    val disclaimerUrl: String?,
    val privacyUrl: String?,
)
