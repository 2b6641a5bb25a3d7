/*
 * Renders the alert_new_alert string as bold interface text in the theme's textCtaDefault colour.
 * Unlike the list labels here, it needs no LazyItemScope receiver and adds no spacing of its own.
 */
package nl.elletec.buienradar.ui.alerts.overview

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import nl.elletec.buienradar.R
import nl.elletec.buienradar.shared.compose.theme.BRTheme
import nl.elletec.buienradar.shared.compose.ui.TextInterface
import nl.elletec.buienradar.shared.compose.ui.TextType

object NewAlertLabelSingleton {
    @Composable
    fun drawNewAlertLabel() {
        TextInterface(
            text = stringResource(id = R.string.alert_new_alert),
            color = BRTheme.colors.textCtaDefault,
            type = TextType.BOLD,
        )
    }
}
