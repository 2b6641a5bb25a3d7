/*
 * Shows the alerts_empty message as normal-weight H3 text in the theme's textGhost colour, after
 * an extra-small spacer, as content of a lazy list item.
 */
package nl.elletec.buienradar.ui.alerts.overview

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import nl.elletec.buienradar.R
import nl.elletec.buienradar.shared.compose.theme.BRTheme
import nl.elletec.buienradar.shared.compose.ui.TextH3
import nl.elletec.buienradar.shared.compose.ui.TextType
import nl.elletec.buienradar.utils.compose.VerticalSpacer

object EmptyStateTextSingleton {
    @Composable
    fun LazyItemScope.drawEmptyStateText() {
        VerticalSpacer(height = BRTheme.dimens.xSmall)
        // Only the top gets a spacer, because nothing is added after the text, so any gap below
        // comes from whatever follows.
        TextH3(
            text = stringResource(id = R.string.alerts_empty),
            color = BRTheme.colors.textGhost,
            type = TextType.NORMAL,
        )
    }
}
