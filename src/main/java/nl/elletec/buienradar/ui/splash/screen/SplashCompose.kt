/*
 * Draws the splash screen as a full-screen box in the theme's default background colour, with the
 * logo centred at a fixed 160 dp square; splashScreenContent wraps it in BRTheme.
 */
package nl.elletec.buienradar.ui.splash.screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import nl.elletec.buienradar.R
import nl.elletec.buienradar.shared.compose.theme.BRTheme

/**
 * Takes no parameters, so the preview annotation can render it directly.
 */
@Composable
@Preview
fun SplashCompose() {
    // Center alignment places the only child, the logo, in the middle both ways.
    Box(modifier = Modifier
        .fillMaxSize()
        .background(BRTheme.colors.backgroundDefault), contentAlignment = Alignment.Center) {
        Image(
            painter = painterResource(id = R.drawable.ic_logo_buienradar),
            contentDescription = "",
            modifier = Modifier.size(160.dp)
        )

    }
}
