/*
 * Holds the disclaimer and privacy URLs, and either one may be null.
 */
package nl.elletec.buienradar.ui.about.model

data class PrivacyButtonsDisplay(
    val disclaimerUrl: String?,
    val privacyUrl: String?
)
