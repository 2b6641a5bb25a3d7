/*
 * Draws a full-height strip in the theme's warning colour with a white, centered delete label, as
 * wide as the theme's swipeToDeleteDistance. The caller's modifier starts the chain, and this
 * strip's width, height, colour and padding are added after it.
 */
package nl.elletec.buienradar.ui.search.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import nl.elletec.buienradar.R
import nl.elletec.buienradar.shared.compose.theme.BRTheme
import nl.elletec.buienradar.shared.compose.ui.TextRegularBody

internal object SwipeDeleteBackgroundLambda {
    @Composable
    operator fun invoke(modifier: Modifier) {
        // The background comes before the padding, so the colour fills the whole box while the
        // vertical xSmall2 padding only shrinks the area for the children. Both children set their
        // own Center alignment, which overrides the box's TopStart.
        Box(
            modifier = modifier
                .width(BRTheme.dimens.swipeToDeleteDistance)
                .fillMaxHeight()
                .background(BRTheme.colors.textWarning)
                .padding(vertical = BRTheme.dimens.xSmall2),
            contentAlignment = Alignment.TopStart
        ) {
            // Invisible icon; only takes up its space in the box.
            Image(
                painter = painterResource(R.drawable.ic_favourite_yes),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.Center)
                    .alpha(0f)
            )
            // Declared after the image, so the label is drawn on top of it at the same centered
            // spot.
            TextRegularBody(
                modifier = Modifier.align(Alignment.Center),
                text = stringResource(R.string.search_delete),
                color = Color.White
            )
        }
    }
}
