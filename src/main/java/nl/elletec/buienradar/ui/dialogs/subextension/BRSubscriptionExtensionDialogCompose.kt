/*
 * Renders the body of a subscription extension dialog: a rounded, padded card with a close icon at
 * the top right and a scrollable content column below it. The content column reads the view
 * model's pricing state. While that state is null, only the illustration and the title show. Once
 * it holds a value, the body text, button and caption appear with the yearly value filled in. The
 * close icon calls onClose, and the button passes its own label to onButtonTextChanged; both
 * callbacks default to private no-op functions.
 */
package nl.elletec.buienradar.ui.dialogs.subextension

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.text.style.TextAlign
import nl.elletec.buienradar.R
import nl.elletec.buienradar.shared.compose.theme.BRTheme
import nl.elletec.buienradar.shared.compose.ui.PrimaryButton
import nl.elletec.buienradar.shared.compose.ui.TextH2
import nl.elletec.buienradar.shared.compose.ui.TextInterface
import nl.elletec.buienradar.shared.compose.ui.TextRegularBody
import nl.elletec.buienradar.shared.extensions.doNothing
import nl.elletec.buienradar.shared.extensions.noRippleClickable
import nl.elletec.buienradar.ui.dialogs.brpluspaywall.BrPlusPayWallDialogViewModel

/**
 * Both callbacks run only from click handlers, never during composition, so a caller may safely
 * change state inside them.
 */
@Composable
internal fun BRSubscriptionExtensionDialogCompose(
    viewModel: BrPlusPayWallDialogViewModel,
    onButtonTextChanged: (String) -> Unit = ::ignoreTextChange,
    onClose: () -> Unit = ::ignoreDefaultClick,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = BRTheme.colors.backgroundDefault,
                shape = BRTheme.shapes.roundedCornerLarge,
            )
            .padding(BRTheme.dimens.xSmall),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Arrangement.End pushes the close icon to the right edge of the full-width row.
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.Top,
        ) {
            Image(
                painter = painterResource(R.drawable.ic_close_dialog_button),
                contentDescription = stringResource(id = R.string.close_accessibility),
                modifier = Modifier
                    .padding(BRTheme.dimens.small)
                    .noRippleClickable { onClose() },
            )
        }
        // The content gets only the button callback; closing is handled entirely by the row above.
        SubscriptionExtensionContent(
            viewModel = viewModel,
            onButtonTextChanged = onButtonTextChanged,
        )
    }
}

@Composable
private fun SubscriptionExtensionContent(
    viewModel: BrPlusPayWallDialogViewModel,
    onButtonTextChanged: (String) -> Unit = ::ignoreTextChange,
) {
    // verticalScroll comes before the paddings, so the horizontal and bottom padding sit inside
    // the scrolled content and move with it.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = BRTheme.dimens.small2)
            .padding(bottom = BRTheme.dimens.large),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The null contentDescription marks the illustration as decorative. FillWidth scales it to
        // the width left after the xxLarge horizontal padding, and clip comes after that padding
        // so the rounded corners land on the image itself.
        Image(
            painter = painterResource(id = R.drawable.illustratie_buienradarplus),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = BRTheme.dimens.xxLarge)
                .clip(BRTheme.shapes.roundedCornerLarge),
            contentScale = ContentScale.FillWidth,
        )

        val title = stringResource(R.string.subscription_extension_dialog_title)
        TextH2(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = BRTheme.dimens.normal),
            text = title,
            align = TextAlign.Center,
        )

        // collectAsState triggers recomposition whenever the pricing flow emits, so the block
        // below appears or disappears as the value switches between null and non-null.
        val pricing by viewModel.pricing.collectAsState()
        pricing?.let { pricing ->
            val text = AnnotatedString.fromHtml(
                stringResource(
                    R.string.subscription_extension_dialog_text,
                    pricing.yearlyValue
                )
            )

            TextRegularBody(
                modifier = Modifier.fillMaxWidth(),
                text = text,
                align = TextAlign.Center,
            )


            // The onClick lambda captures btnText, so the callback receives exactly the label
            // shown on the button.
            val btnText = stringResource(R.string.subscription_extension_dialog_button)
            PrimaryButton(
                modifier = Modifier
                    .padding(top = BRTheme.dimens.normal),
                text = btnText,
                onClick = { onButtonTextChanged(btnText) },
            )

            // Unlike the body text, the caption is formatted with the same yearlyValue but not
            // parsed as HTML, so any markup in it would show literally.
            val caption = stringResource(R.string.subscription_extension_dialog_caption, pricing.yearlyValue)
            TextInterface(
                modifier = Modifier
                    .padding(top = BRTheme.dimens.small)
                    .padding(horizontal = BRTheme.dimens.normal),
                text = caption,
                color = BRTheme.colors.textDefault,
                align = TextAlign.Center,
            )

        }
    }
}

/**
 * Default for onClose; it returns doNothing so an omitted callback has no effect.
 */
private fun ignoreDefaultClick() = doNothing

/**
 * The unused parameter is kept so the function matches the (String) -> Unit type of
 * onButtonTextChanged.
 */
private fun ignoreTextChange(@Suppress("UNUSED_PARAMETER") btnText: String) =
    doNothing
