/*
 * Compose UI for a promotional offer dialog. The outer composable draws a rounded, themed card
 * with a right-aligned close icon and hands the body to PromotionsContent. That body stacks a
 * banner image, a centered title, two checkmarked terms, a primary button and, once pricing is
 * known, a price caption read from the view model's pricing state. A button tap passes the
 * button's own localized label to onSelect, and the close icon calls onClose; both callbacks
 * default to doing nothing.
 */
package nl.elletec.buienradar.ui.dialogs.promotions

import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import nl.elletec.buienradar.R
import nl.elletec.buienradar.domain.account.billing.model.SubscriptionPricing
import nl.elletec.buienradar.shared.compose.theme.BRTheme
import nl.elletec.buienradar.shared.compose.ui.PrimaryButton
import nl.elletec.buienradar.shared.compose.ui.TextH2
import nl.elletec.buienradar.shared.compose.ui.TextInterface
import nl.elletec.buienradar.shared.compose.ui.TextRegularBody
import nl.elletec.buienradar.shared.extensions.doNothing
import nl.elletec.buienradar.shared.extensions.noRippleClickable
import nl.elletec.buienradar.ui.dialogs.brpluspaywall.BrPlusPayWallDialogViewModel

/**
 * Promotions dialog with a close button on top and the offer content
 * held in a vertically scrolling column below it.
 */
@Composable
fun BRPromotionsDialogCompose(
    viewModel: BrPlusPayWallDialogViewModel,
    onSelect: (String) -> Unit = { doNothing },
    onClose: () -> Unit = { doNothing },
) {
    // Background comes before padding, so the padding falls inside the colored rounded shape
    // rather than around it.
    Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .background(
                    color = BRTheme.colors.backgroundDefault,
                    shape = BRTheme.shapes.roundedCornerLarge
                )
                .padding(BRTheme.dimens.xSmall),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Arrangement.End pushes the single close icon to the right edge of the full-width row.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.Top
        ) {
            // The content description gives screen readers a label for this otherwise text-free
            // control.
            Image(
                painter = painterResource(id = R.drawable.ic_close_dialog_button),
                modifier =
                    Modifier
                        .padding(BRTheme.dimens.small)
                        .noRippleClickable(onClick = { onClose() }),
                contentDescription = stringResource(id = R.string.close_accessibility)
            )
        }

        // Only onSelect is forwarded, because closing is handled entirely by the icon above.
        PromotionsContent(
            model = viewModel,
            onSelect = onSelect
        )
    }
}

@Composable
private fun PromotionsContent(
    model: BrPlusPayWallDialogViewModel,
    onSelect: (String) -> Unit = { doNothing },
) {
    // Scroll is applied before padding, so the padding is part of the scrolled content. When the
    // offer is taller than the dialog, the whole body scrolls below the fixed close row.
    Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
                .padding(horizontal = BRTheme.dimens.small2, vertical = 0.dp)
                .padding(bottom = BRTheme.dimens.large),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // FillWidth scales the banner to the column width while keeping its aspect ratio. The null
        // description marks it as decorative for accessibility.
        Image(
            painter = painterResource(id = R.drawable.readly),
            contentDescription = null,
            modifier =
                Modifier
                    .fillMaxWidth()
                    .clip(BRTheme.shapes.roundedCornerLarge),
            contentScale = ContentScale.FillWidth,
        )
        TextH2(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(vertical = BRTheme.dimens.normal),
            text = stringResource(R.string.special_offer_dialog_title),
            align = TextAlign.Center,
        )

        // The first term gets a trailing spacer. The second does not, because the button below
        // brings its own top padding.
        PromotionTerm(
            term = R.string.special_offer_dialog_term_1, true
        )

        PromotionTerm(
            term = R.string.special_offer_dialog_term_2, false
        )

        // The label is resolved once, so the text shown on the button and the value passed to
        // onSelect are always the same string.
        val buttonText = stringResource(R.string.special_offer_dialog_enable_button)
        PrimaryButton(
            modifier =
                Modifier
                    .padding(top = BRTheme.dimens.normal),
            text = buttonText,
            onClick = { onSelect(buttonText) }
        )

        // collectAsState recomposes this block whenever pricing changes. While pricing is null,
        // the caption is omitted entirely. Once a SubscriptionPricing arrives, its yearlyValue
        // fills the caption string's format argument.
        model.pricing.collectAsState().value?.let { pricing: SubscriptionPricing ->
            TextInterface(
                modifier =
                    Modifier
                        .padding(top = BRTheme.dimens.small)
                        .padding(horizontal = BRTheme.dimens.normal, vertical = 0.dp),
                text =
                    stringResource(
                        R.string.special_offer_dialog_caption,
                        pricing.yearlyValue
                    ),
                color = BRTheme.colors.textDefault,
                align = TextAlign.Center,
            )
        }
    }
}

@Composable
private fun PromotionTerm(@StringRes term: Int, showSpacer: Boolean) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            painter = painterResource(id = R.drawable.promotions_checkmark),
            contentDescription = ""
        )
        TextRegularBody(
            modifier = Modifier.padding(start = BRTheme.dimens.xSmall),
            text = AnnotatedString.fromHtml(
                htmlString = stringResource(term)
            )
        )
    }
    // The spacer sits below the row rather than inside it, adding vertical gap only between
    // consecutive terms.
    if (showSpacer) {
        Spacer(
            modifier = Modifier.height(BRTheme.dimens.small)
        )
    }
}
