/*
 * Splash outcomes: forward navigation, a no-connection notice, or an update dialog that may block.
 */
package nl.elletec.buienradar.ui.splash.viewmodel

sealed class SplashUiState {

    data class NavigateForward(val splashNavigation: SplashNavigation) : SplashUiState()

    data object NoInternet : SplashUiState()

    data class ShowUpdateDialog(
        val isBlockingDialog: Boolean
    ) : SplashUiState()
}
