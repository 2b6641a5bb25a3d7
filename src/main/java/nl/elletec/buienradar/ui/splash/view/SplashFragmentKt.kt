package nl.elletec.buienradar.ui.splash.view

import androidx.compose.runtime.Composable
import nl.elletec.buienradar.shared.compose.theme.BRTheme
import nl.elletec.buienradar.ui.splash.screen.SplashCompose

// Splash screen wrapped in the app theme
internal val splashScreenContent: @Composable () -> Unit = {
    BRTheme {
        // Enclosed in BRTheme because SplashCompose reads BRTheme.colors for its background.
        SplashCompose()
    }
}
