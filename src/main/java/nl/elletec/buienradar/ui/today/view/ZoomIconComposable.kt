/*
 * Draws the ic_zoom drawable as a Material 3 Icon tinted with the theme's default text colour. The
 * null content description marks it as decorative, so accessibility services skip it.
 */
package nl.elletec.buienradar.ui.today.view

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import nl.elletec.buienradar.R
import nl.elletec.buienradar.shared.compose.theme.BRTheme

/*
 * Draw the zoom icon.
 */
object ZoomIconComposable {
    @Composable
    fun drawZoomIcon() {
        val tint = BRTheme.colors.textDefault
        Icon(
            painter = painterResource(R.drawable.ic_zoom),
            contentDescription = null,
            tint = tint,
        )
    }
}
