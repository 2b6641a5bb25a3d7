/*
 * Lists the three destinations the splash screen can forward to.
 */
package nl.elletec.buienradar.ui.splash.viewmodel

enum class SplashNavigation {
    ONBOARDING,
    CONTINUE,
    PAY_OR_OK
}
