/*
 * Holds the feedback and FAQ URLs, and either one may be null.
 */
package nl.elletec.buienradar.ui.about.model

data class FeedbackButtonsDisplay(
    val feedbackUrl: String?,
    val faqUrl: String?
)
