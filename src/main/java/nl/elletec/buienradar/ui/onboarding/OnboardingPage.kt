/*
 * Page kinds that the onboarding pager maps to screens. Their display order comes from the view
 * model's list, not from the order declared here.
 */
package nl.elletec.buienradar.ui.onboarding

enum class OnboardingPage {
    WELCOME,
    PAY_OR_OK,
    CONSENT,
    LOCATION_PERMISSION,
    ALERT_PERMISSION
}
