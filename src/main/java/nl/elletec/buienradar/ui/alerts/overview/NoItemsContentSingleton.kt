/*
 * Builds a full-width padded block that stacks from the top-left: the bold alert_no_items_header
 * line, an extra-small gap, then the regular alert_no_items_description line.
 */
package nl.elletec.buienradar.ui.alerts.overview

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import nl.elletec.buienradar.R
import nl.elletec.buienradar.shared.compose.theme.BRTheme
import nl.elletec.buienradar.shared.compose.ui.TextRegularBody
import nl.elletec.buienradar.shared.compose.ui.TextType
import nl.elletec.buienradar.utils.compose.VerticalSpacer

object NoItemsContentSingleton {
    @Composable
    fun drawNoItemsContent() {
        // With fillMaxWidth and Alignment.Start, both texts start at the left edge across the
        // parent's whole width, and the normal padding insets them on every side.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(BRTheme.dimens.normal),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            TextRegularBody(
                text = stringResource(id = R.string.alert_no_items_header),
                type = TextType.BOLD
            )
            // This spacer is the only gap between header and description, so removing it makes the
            // two lines touch.
            VerticalSpacer(height = BRTheme.dimens.xSmall)
            TextRegularBody(text = stringResource(id = R.string.alert_no_items_description))
        }
    }
}
