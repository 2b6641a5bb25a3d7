/*
 * Renders a tappable ice-skate panel from IceSkateDisplay.Success: a title, a subtitle, one row
 * per item and a bold right-aligned text at the bottom. Tapping anywhere on the surface, with no
 * ripple, looks up the hosting activity from the composition context and opens a fixed website
 * through it. Each item row shows an icon, a bold title and a "location, date" line. A divider
 * follows each row except the final one.
 */
package nl.elletec.buienradar.ui.today.iceskate

import android.app.Activity
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import nl.elletec.buienradar.R
import nl.elletec.buienradar.domain.remoteconfig.model.IceSkateItem
import nl.elletec.buienradar.shared.compose.theme.BRTheme
import nl.elletec.buienradar.shared.compose.ui.TextH3
import nl.elletec.buienradar.shared.compose.ui.TextRegularBody
import nl.elletec.buienradar.shared.compose.ui.TextType
import nl.elletec.buienradar.shared.extensions.getActivity
import nl.elletec.buienradar.shared.extensions.noRippleClickable
import nl.elletec.buienradar.extensions.openUrlSafely
import nl.elletec.buienradar.utils.compose.VerticalSpacer

@Composable
fun IceSkateViewCompose(display: IceSkateDisplay.Success) {
    // The activity is looked up once per composition and may be null. In that case the tap handler
    // below does nothing.
    val activity = LocalContext.current.getActivity()

    // The whole surface is the click target, so tapping the title, an item or the bottom text all
    // lead to the same site.
    Surface(
        modifier = Modifier
            .padding(horizontal = BRTheme.dimens.small)
            .noRippleClickable { openSchaatsenSite(activity) },
        shape = BRTheme.shapes.roundedCornerMedium,
        color = BRTheme.colors.backgroundTintPrimary,
        shadowElevation = BRTheme.dimens.xxxSmall,
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(BRTheme.dimens.small),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            TextH3(text = stringResource(R.string.ice_skate_title))
            VerticalSpacer(BRTheme.dimens.small)
            TextRegularBody(text = stringResource(R.string.ice_skate_subtitle))
            // The index is compared with size - 1, so with three items only index 2 gets isLast =
            // true. An empty list draws no rows and no dividers, leaving only the title, subtitle
            // and bottom text.
            display.items.forEachIndexed { index, item ->
                // The last item is drawn without a divider below it.
                IceSkateItem(
                    item,
                    index == display.items.size - 1)
            }
            VerticalSpacer(BRTheme.dimens.xSmall)
            // The text fills the full width so that End alignment can push it to the right edge.
            // It has no click handler of its own and relies on the surface's.
            TextRegularBody(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.ice_skate_more),
                type = TextType.BOLD,
                align = TextAlign.End,
                color = BRTheme.colors.textCtaDefault,
            )
        }
    }
}

/**
 * Nothing is opened when no activity was found. Otherwise the fixed address is passed to
 * openUrlSafely.
 */
private fun openSchaatsenSite(activity: Activity?) {
    activity?.openUrlSafely("http://www.schaatsen.nl")
}

@Composable
private fun IceSkateItem(
    item: IceSkateItem,
    isLast: Boolean
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    vertical = BRTheme.dimens.small
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon is decorative, so its contentDescription is null and accessibility services
            // skip it.
            Image(
                painterResource(R.drawable.ic_ice_skate),
                null
            )
            Column(
                modifier = Modifier
                    .padding(start = BRTheme.dimens.small),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                TextRegularBody(
                    text = item.title,
                    type = TextType.BOLD
                )

                VerticalSpacer(BRTheme.dimens.xxxSmall)

                // Location and date are joined as they are with a comma and a space. For example,
                // "A" and "B" give "A, B", with no formatting applied here.
                TextRegularBody(
                    text = "${item.location}, ${item.date}",
                )
            }
        }
        // The divider sits in the item's outer column, below the padded row, so it spans the full
        // width under the icon and texts.
        if (!isLast) {
            HorizontalDivider(
                color = BRTheme.colors.dividerPrimary
            )
        }
    }
}
