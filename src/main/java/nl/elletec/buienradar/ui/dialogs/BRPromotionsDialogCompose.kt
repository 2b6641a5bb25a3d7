/*
 * Draws a promotional dialog card in Jetpack Compose. The card is a themed, rounded column: a top
 * row holds a clickable close image, and below it a scrollable, centered content column shows an
 * image, a title, body text, a primary enable button and a caption. The public composable owns the
 * outer layout and the close handling, and passes only its enable callback down to the private
 * content composable. Both public callbacks default to singleton function objects, so callers may
 * omit either one. The only state is the scroll position remembered inside the content column.
 */
package nl.elletec.buienradar.ui.dialogs

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import nl.elletec.buienradar.R
import nl.elletec.buienradar.shared.compose.theme.BRTheme
import nl.elletec.buienradar.shared.compose.ui.PrimaryButton
import nl.elletec.buienradar.shared.compose.ui.TextH2
import nl.elletec.buienradar.shared.compose.ui.TextRegularBody

@Composable
fun BRPromotionsDialogCompose(
    onEnableClick: () -> Unit = DoNothingEnableAction,
    onCloseClick: () -> Unit = DoNothingCloseAction,
) {
    // Background comes before padding, so the rounded colored shape spans the full width and the
    // xSmall padding sits inside it.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(BRTheme.colors.backgroundDefault, BRTheme.shapes.roundedCornerLarge)
            .padding(BRTheme.dimens.xSmall),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Arrangement.End pushes the single close image to the card's right edge.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.Top
        ) {
            // The click lambda calls whatever onCloseClick was passed, including the default
            // object.
            Image(
                painter = painterResource(id = R.drawable.ic_close_dialog_button),
                contentDescription = stringResource(id = R.string.close_accessibility),
                modifier = Modifier
                    .padding(BRTheme.dimens.small)
                    .clickable(
                        onClick = { onCloseClick() }
                    )
            )
        }
        // Only the enable callback reaches the content; closing stays with the header row.
        composeResult(onEnableClick)
    }
}

@Composable
private fun composeResult(onEnableClick: () -> Unit = DoNothingResultAction) {
    // verticalScroll comes before both paddings, so the paddings belong to the scrolled content
    // and the large bottom gap scrolls with it.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = BRTheme.dimens.small2)
            .padding(bottom = BRTheme.dimens.large),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The null contentDescription marks this image as decorative for accessibility services.
        Image(
            painter = painterResource(id = R.drawable.kaartje2go),
            contentDescription = null
        )

        TextH2(
            modifier = Modifier.padding(top = BRTheme.dimens.normal),
            text = stringResource(id = R.string.kaartje_2_go_dialog_title)
        )

        TextRegularBody(
            modifier = Modifier.padding(top = BRTheme.dimens.normal),
            text = stringResource(id = R.string.kaartje_2_go_dialog_body),
            textAlign = TextAlign.Center,
        )

        PrimaryButton(
            modifier = Modifier.padding(top = BRTheme.dimens.normal),
            text = stringResource(id = R.string.kaartje_2_go_dialog_enable_button),
            onClick = { onEnableClick() }
        )

        TextRegularBody(
            modifier = Modifier.padding(top = BRTheme.dimens.small),
            text = stringResource(id = R.string.kaartje_2_go_dialog_caption),
            textAlign = TextAlign.Center,
        )
    }
}
