/*
 * Renders a paywall dialog that offers the Buienradar Plus upgrade, with a close icon pinned at
 * the top and a scrollable body below it. The caller's type picks the title, and the price line
 * comes from the view model's pricing state. Both actions are handed back to the caller: the
 * primary button passes its own label, and the close icon calls the close callback. The dialog
 * itself holds no state beyond the scroll position.
 */
package nl.elletec.buienradar.ui.dialogs.brpluspaywall

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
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
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.runtime.collectAsState
import nl.elletec.buienradar.R
import nl.elletec.buienradar.shared.compose.theme.BRTheme
import nl.elletec.buienradar.shared.compose.ui.PrimaryButton
import nl.elletec.buienradar.shared.compose.ui.TextH2
import nl.elletec.buienradar.shared.compose.ui.TextRegularBody
import nl.elletec.buienradar.shared.extensions.doNothing
import nl.elletec.buienradar.shared.extensions.noRippleClickable

/**
 * The type only changes the title. The callbacks default to lambdas that evaluate doNothing, so
 * the dialog can be shown without wiring them.
 */
@Composable
fun BrPlusPayWallDialogCompose(
    viewModel: BrPlusPayWallDialogViewModel,
    type: BrPlusPayWallType = BrPlusPayWallType.GENERAL,
    onPrimaryBtnClick: (String) -> Unit = { doNothing },
    onCloseClick: () -> Unit = { doNothing },
) {
    // Padding comes after background, so the inset falls inside the rounded, coloured card and not
    // outside it.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                BRTheme.colors.backgroundDefault,
                shape = BRTheme.shapes.roundedCornerLarge
            )
            .padding(BRTheme.dimens.xSmall),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The close row sits outside the scrolling column, so the close icon stays visible however
        // far the body is scrolled.
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.Top
        ) {
            Image(
                painter = painterResource(R.drawable.ic_close_dialog_button),
                contentDescription = stringResource(R.string.close_accessibility),
                modifier = Modifier
                    .padding(BRTheme.dimens.small)
                    .noRippleClickable { onCloseClick.invoke() }
            )
        }
        // Padding is applied after verticalScroll, so it pads the scrolled content and the bottom
        // gap scrolls into view last.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
                .padding(horizontal = BRTheme.dimens.small)
                .padding(bottom = BRTheme.dimens.large),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The when is used as an expression, so it must cover every BrPlusPayWallType; adding
            // a constant will not compile until a title branch is added here.
            TextH2(
                modifier = Modifier.fillMaxWidth(),
                text = when (type) {
                    BrPlusPayWallType.GENERAL -> stringResource(R.string.br_plus_dialog_general_title)
                    BrPlusPayWallType.TWELVE_HOUR_RADAR -> stringResource(R.string.br_plus_dialog_12h_title)
                    BrPlusPayWallType.PRECIPITATION_SUM_RADAR -> stringResource(R.string.br_plus_dialog_precipitation_sum_title)
                    BrPlusPayWallType.HUMIDITY_RADAR -> stringResource(R.string.br_plus_dialog_humidity_title)
                },
                align = TextAlign.Center
            )

            // The illustration is decorative, so a null contentDescription keeps screen readers
            // from announcing it. Clip comes after the padding, so the rounded corners apply to
            // the inset image.
            Image(
                painter = painterResource(R.drawable.illustratie_buienradarplus),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = BRTheme.dimens.xLarge)
                    .padding(top = BRTheme.dimens.large)
                    .clip(BRTheme.shapes.roundedCornerLarge),
                contentScale = ContentScale.FillWidth
            )

            // While pricing is null the price text is left out entirely. It appears on
            // recomposition once the state emits a value, with yearlyValue formatted into the
            // string.
            viewModel.pricing.collectAsState().value?.let { pricing ->
                TextRegularBody(
                    Modifier
                        .fillMaxWidth()
                        .padding(top = BRTheme.dimens.normal),
                    text = stringResource(R.string.br_plus_dialog_text, pricing.yearlyValue),
                    align = TextAlign.Center
                )
            }

            // The label is resolved once so the same localized text is both shown and passed to
            // onPrimaryBtnClick.
            val btnText = stringResource(R.string.discover_buienradar_plus)
            PrimaryButton(
                modifier = Modifier
                    .padding(top = BRTheme.dimens.large),
                text = btnText,
                onClick = { onPrimaryBtnClick.invoke(btnText) }
            )
        }
    }
}
