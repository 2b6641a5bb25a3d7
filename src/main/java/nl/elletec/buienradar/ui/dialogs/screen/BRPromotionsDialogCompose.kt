/*
 * Renders a promotion dialog in Compose: a rounded card with a close icon and, only while the view
 * model's state is ShowDialogState, a scrollable body. The outer composable collects the view
 * model's state and passes that state's body text resource through showResult to
 * BRPromotionsDialogComposeResultBody. Pressing the body's button asks the view model for a code
 * and then logs a button-click analytics event. The close icon only calls onClose, so dismissing
 * the dialog is left to the caller.
 */
package nl.elletec.buienradar.ui.dialogs.screen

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
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import nl.elletec.buienradar.R
import nl.elletec.buienradar.domain.analytics.models.SpecialPromotionDialogButtonClick
import nl.elletec.buienradar.extensions.getSpanStylesWithBoldPlaceholders
import nl.elletec.buienradar.shared.compose.theme.BRTheme
import nl.elletec.buienradar.shared.compose.ui.PrimaryButton
import nl.elletec.buienradar.shared.compose.ui.TextRegularBody
import nl.elletec.buienradar.shared.compose.ui.TextRegularBodyBig
import nl.elletec.buienradar.shared.compose.ui.TextType
import nl.elletec.buienradar.shared.extensions.doNothing
import nl.elletec.buienradar.shared.ui.analytics.AnalyticsViewModel
import nl.elletec.buienradar.ui.dialogs.BRPromotionsDialogUiState
import nl.elletec.buienradar.ui.dialogs.BRPromotionsDialogViewModel

/**
 * The card and close row are always drawn, whatever the state; onClose defaults to a no-op, so
 * without a callback the close icon does nothing.
 */
@Composable
fun BRPromotionsDialogCompose(
    viewModel: BRPromotionsDialogViewModel,
    analyticsViewModel: AnalyticsViewModel,
    onClose: () -> Unit = { doNothing }
) {

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(BRTheme.colors.backgroundDefault, BRTheme.shapes.roundedCornerLarge)
            .padding(BRTheme.dimens.xSmall),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.Top
        ) {
            // Padding comes before clickable, so only the icon area inside the padding reacts to
            // taps.
            Image(
                painter = painterResource(id = R.drawable.ic_close_dialog_button),
                contentDescription = stringResource(id = R.string.close_accessibility),
                modifier = Modifier
                    .padding(BRTheme.dimens.small)
                    .clickable { onClose() }
            )
        }
        // collectAsState subscribes to the flow, so each new state recomposes this block and can
        // show or hide the body.
        val uiState = viewModel.state.collectAsState().value
        if (uiState is BRPromotionsDialogUiState.ShowDialogState) {
            // The body only appears for ShowDialogState. Its click handler calls requestCode first
            // and trackEvent second, so the event is logged after the request call has returned.
            showResult(uiState.bodyText) {
                viewModel.requestCode()
                analyticsViewModel.trackEvent(SpecialPromotionDialogButtonClick())
            }
        } else {
            // In any other state only the close row is drawn.
            doNothing
        }
    }
}

/**
 * Public body of the dialog; bodyTextRes must be a string resource id, because it is passed to
 * stringResource.
 */
@Composable
fun BRPromotionsDialogComposeResultBody(bodyTextRes: Int, onEnableClick: () -> Unit = { doNothing }) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(painter = painterResource(id = R.drawable.kaartje2go),
            contentDescription = null,
            modifier = Modifier.padding(top = BRTheme.dimens.small))
        TextRegularBodyBig(modifier = Modifier.padding(top = BRTheme.dimens.small),
            text = stringResource(id = R.string.kaartje_2_go_dialog_subtitle),
            type = TextType.SEMIBOLD)
        // The resolved string is used both as the displayed text and as the input for the span
        // ranges, so the bold ranges line up with the same characters.
        val text = stringResource(id = bodyTextRes)
        // Placeholder words in the body text are rendered bold
        val annotatedString = AnnotatedString(
            text,
            spanStyles = text.getSpanStylesWithBoldPlaceholders("gratis", "free")
        )
        TextRegularBody(modifier = Modifier.padding(top = BRTheme.dimens.xSmall),
            text = annotatedString,
            textAlign = TextAlign.Center)
        // The button only forwards to onEnableClick; with the default argument, pressing it has no
        // effect.
        PrimaryButton(modifier = Modifier.padding(top = BRTheme.dimens.small),
            text =stringResource(id = R.string.kaartje_2_go_dialog_enable_button),
            onClick = { onEnableClick() })
        TextRegularBody(modifier = Modifier.padding(top = BRTheme.dimens.small),
            text =stringResource(id = R.string.kaartje_2_go_dialog_caption),
            textAlign = TextAlign.Center)
    }
}

/**
 * Adds the dialog title above the shared body and passes the click handler through unchanged.
 */
@Composable
private fun showResult(bodyTextRes: Int, onClick: () -> Unit = { doNothing }) {
    // The vertical scroll keeps the button and caption reachable when the content is taller than
    // the dialog. The two padding calls add up: horizontal inset plus extra bottom space.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = BRTheme.dimens.large2)
            .padding(bottom = BRTheme.dimens.large),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        TextRegularBodyBig(modifier = Modifier, text = stringResource(id = R.string.kaartje_2_go_dialog_title), type = TextType.SEMIBOLD)
        BRPromotionsDialogComposeResultBody(bodyTextRes, onClick)
    }
}
