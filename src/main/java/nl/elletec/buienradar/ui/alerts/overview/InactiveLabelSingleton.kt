/*
 * Draws the inactive-alerts heading inside a lazy list item: a normal-height spacer, then the
 * alert_inactive string as H3 with its default styling, then an extra-small spacer before the
 * following content.
 */
package nl.elletec.buienradar.ui.alerts.overview

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import nl.elletec.buienradar.R
import nl.elletec.buienradar.shared.compose.theme.BRTheme
import nl.elletec.buienradar.shared.compose.ui.TextH3
import nl.elletec.buienradar.utils.compose.VerticalSpacer

object InactiveLabelSingleton {
    @Composable
    fun LazyItemScope.drawInactiveLabel() {
        VerticalSpacer(height = BRTheme.dimens.normal)
        TextH3(text = stringResource(id = R.string.alert_inactive))
        VerticalSpacer(height = BRTheme.dimens.xSmall)
    }
}
