/*
 * Emits a bold body-text label from the alert_create_new string, with a large spacer above it and
 * an extra-small spacer below it, as content of a lazy list item.
 */
package nl.elletec.buienradar.ui.alerts.overview

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import nl.elletec.buienradar.R
import nl.elletec.buienradar.shared.compose.theme.BRTheme
import nl.elletec.buienradar.shared.compose.ui.TextRegularBody
import nl.elletec.buienradar.shared.compose.ui.TextType
import nl.elletec.buienradar.utils.compose.VerticalSpacer

object CreateNewLabelSingleton {
    @Composable
    fun LazyItemScope.drawCreateNewLabel() {
        VerticalSpacer(height = BRTheme.dimens.large)
        TextRegularBody(
            text = stringResource(id = R.string.alert_create_new),
            type = TextType.BOLD,
        )
        VerticalSpacer(height = BRTheme.dimens.xSmall)
    }
}
