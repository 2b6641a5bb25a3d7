/*
 * Provides three Compose building blocks for a weather magazine overview: a large article item, a
 * compact article item, and a card that hosts a single video. The article items take plain strings
 * and a click lambda, and they report taps only through that lambda, so the caller decides what a
 * tap does. The video card embeds a classic Android VideoView through AndroidView. It creates a
 * fresh view whenever the video value changes. Every parameter of the article functions has a
 * default, so they can render in a preview with no arguments.
 */
package nl.elletec.buienradar.ui.weerzine.overview.screen

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView

import nl.elletec.buienradar.R
import nl.elletec.buienradar.shared.compose.theme.BRTheme
import nl.elletec.buienradar.shared.compose.ui.BRUrlAsyncImage
import nl.elletec.buienradar.shared.compose.ui.TextCtaBody
import nl.elletec.buienradar.shared.compose.ui.TextH2
import nl.elletec.buienradar.shared.compose.ui.TextH3
import nl.elletec.buienradar.shared.compose.ui.TextRegularBody
import nl.elletec.buienradar.shared.compose.ui.TextType
import nl.elletec.buienradar.ui.video.model.VideoDisplay
import nl.elletec.buienradar.ui.video.view.VideoView
import nl.elletec.buienradar.utils.compose.HorizontalSpacer

@Composable
@Preview
fun WeerzineBigArticle(
    modifier: Modifier = Modifier,
    title: String = "",
    imageUrl: String = "",
    brandLogoUrl: String = "",
    showDivider: Boolean = true,
    onClick: () -> Unit = {},
) {
    // Padding comes before background and clickable, so the padded margin stays untinted and does
    // not react to taps. The caller's modifier is not used on this column.
    Column(
        modifier = Modifier
            .padding(
                start = dimensionResource(id = R.dimen.small_2),
                top = dimensionResource(id = R.dimen.small_2),
                end = dimensionResource(id = R.dimen.small_2),
            )
            .background(color = BRTheme.colors.backgroundTintPrimary)
            .clickable(onClick = onClick),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The image fills the width at a fixed 180dp height. Clipping comes before background, so
        // the background follows the rounded corners. A null contentDescription marks the image as
        // decorative for accessibility.
        BRUrlAsyncImage(
            modifier = Modifier
                .fillMaxWidth()
                .height(180.dp)
                .clip(BRTheme.shapes.roundedCornerLarge)
                .background(BRTheme.colors.transparent),
            url = imageUrl,
            contentDescription = null,
        )

        // The caller's modifier is attached to the title text, not to the whole item. Any sizing
        // or padding passed in therefore affects only the text.
        TextRegularBody(
            modifier = modifier.padding(
                top = dimensionResource(
                    id = R.dimen.small
                )
            ),
            text = title,
            type = TextType.BOLD
        )
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = BRTheme.dimens.small),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            TextCtaBody(text = stringResource(id = R.string.weerzine_read_article))
            // The weighted spacer takes all width the other children leave over, which pushes the
            // logo to the row's end edge.
            Spacer(modifier = Modifier.weight(1f))
            // With an empty logo URL no image is composed, while the read-article text is still
            // shown.
            if (brandLogoUrl.isNotEmpty()) {
                BRUrlAsyncImage(
                    modifier = Modifier.height(25.dp),
                    url = brandLogoUrl,
                    scale = ContentScale.Fit,
                    contentDescription = null,
                )
            }
        }
        // When showDivider is false, the item ends without a line under it.
        if (showDivider) {
            HorizontalDivider(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = BRTheme.dimens.small),
                color = BRTheme.colors.tableAxisDefault
            )
        }
    }
}

/**
 * Draws a card with a header bar and a divider. When video is null, only the header and divider
 * appear, with no player and no timestamp.
 */
@Composable
fun WeerzineEnergyCompose(
    video: VideoDisplay?,
    onVideoClick: (uuid: String) -> Unit,
) {
    Card(
        modifier = Modifier
            .padding(horizontal = BRTheme.dimens.xSmall)
            .padding(bottom = BRTheme.dimens.xSmall),
        shape = BRTheme.shapes.roundedCornerLarge,
        colors = CardDefaults.cardColors(
            containerColor = BRTheme.colors.backgroundTintPrimary
        ),
        elevation = CardDefaults.cardElevation(
            defaultElevation = BRTheme.dimens.xxxSmall
        ),
        content = {
            Column(modifier = Modifier.fillMaxWidth()) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(
                            dimensionResource(
                                id = R.dimen.weerzine_overview_item_bar_height
                            )
                        ),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    TextH2(
                        modifier = Modifier.padding(start = BRTheme.dimens.small2),
                        text = stringResource(R.string.weerzine_energie_title)
                    )
                }

                HorizontalDivider(
                    color = BRTheme.colors.dividerPrimary,
                )

                if (video != null) {
                    // The factory lambda is remembered per pair of onVideoClick and video, so a
                    // recomposition with the same values reuses it. It builds a VideoView that
                    // forwards the clicked item's uuid to the callback, hides the view's own title
                    // and binds the video data.
                    val videoCallback = remember(onVideoClick, video) {
                        { context: Context ->
                            VideoView(context).apply {
                                setVideoClickListener { onVideoClick(it.uuid) }
                                hideTitle()
                                setVideoData(video)
                            }
                        }
                    }

                    // AndroidView calls its factory only once for a given place in the
                    // composition. Without this key, a new video would produce a new lambda, but
                    // the existing view would keep showing the old data. Keying on video throws
                    // away the old node and builds a new VideoView when the value changes.
                    key(video) {
                        AndroidView(
                            factory = videoCallback,
                            modifier = Modifier
                                .fillMaxSize()
                                .padding(BRTheme.dimens.small2),
                        )
                    }

                    // The timestamp string is shown exactly as supplied, below the player.
                    TextH3(
                        modifier = Modifier
                            .padding(horizontal = BRTheme.dimens.small2)
                            .padding(bottom = BRTheme.dimens.small2),
                        text = video.timestamp
                    )
                }
            }
        }
    )
}

@Composable
@Preview
fun WeerzineSmallArticle(
    modifier: Modifier = Modifier,
    title: String = "",
    imageUrl: String = "",
    showDivider: Boolean = true,
    onClick: () -> Unit = {},
) {
    Column(
        modifier = Modifier
            .wrapContentHeight()
            .clickable(onClick = onClick),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Here the caller's modifier goes on the inner row, which is different from the large
        // item, where it goes on the title.
        Row(
            modifier = modifier.padding(
                start = dimensionResource(id = R.dimen.small_2),
                top = dimensionResource(id = R.dimen.small_2),
                end = dimensionResource(id = R.dimen.small_2),
            ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // The image and the title share the width left after the fixed spacer in a 1 to 2
            // ratio. For example, if 300dp remain, the image gets 100dp and the title gets 200dp.
            // The image height is fixed at 75dp.
            BRUrlAsyncImage(
                modifier = Modifier
                    .height(75.dp)
                    .clip(BRTheme.shapes.roundedCornerLarge)
                    .background(BRTheme.colors.transparent)
                    .weight(1f),
                url = imageUrl,
                contentDescription = null,
            )

            HorizontalSpacer(width = dimensionResource(id = R.dimen.small))

            TextRegularBody(
                modifier = Modifier.weight(2f),
                text = title,
                type = TextType.BOLD
            )
        }
        // This divider is transparent and small_2 thick, so it works as a vertical gap between
        // items rather than a visible line.
        if (showDivider) {
            HorizontalDivider(
                modifier = Modifier.fillMaxWidth(),
                thickness = dimensionResource(id = R.dimen.small_2),
                color = BRTheme.colors.transparent
            )
        }
    }
}
