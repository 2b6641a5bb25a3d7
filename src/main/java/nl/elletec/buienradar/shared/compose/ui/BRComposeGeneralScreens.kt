/*
 * Provides shared Compose building blocks for error and loading states, in two forms: card items
 * drawn on a tinted, rounded, elevated Surface, and full screens that fill the available space on
 * a chosen background. The error variants show a centered message from a string resource and, when
 * showRetry is true, a spacer and a primary button that calls onClick. The loading screen plays a
 * looping Lottie asset and gives the whole column one accessibility description. Most sizes,
 * shapes and colors come from BRTheme.
 */
package nl.elletec.buienradar.shared.compose.ui

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionResult
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import nl.elletec.buienradar.shared.R
import nl.elletec.buienradar.shared.compose.theme.BRTheme

@Composable
@Preview
fun ErrorItem(
    modifier: Modifier = Modifier,
    @StringRes messageRes: Int = R.string.new_general_error,
    showRetry: Boolean = true,
    onClick: () -> Unit = { },
) {
    Surface(
        modifier = modifier,
        shape = BRTheme.shapes.roundedCornerMedium,
        color = BRTheme.colors.backgroundTintPrimary,
        shadowElevation = BRTheme.dimens.xxxSmall
    ) {
        // Inside a scrolling list the height is unbounded, so fillMaxSize cannot fill it and
        // defaultMinSize supplies the list-item minimum height instead.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .defaultMinSize(minHeight = BRTheme.dimens.listItemMinHeight)
                .padding(horizontal = BRTheme.dimens.large),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            TextRegularBody(
                text = stringResource(messageRes),
                align = TextAlign.Center
            )
            // When showRetry is false, no spacer or button is added, so the message stays alone
            // and centered and onClick is never called.
            if (showRetry) {
                Spacer(Modifier.height(BRTheme.dimens.large))
                PrimaryButton(
                    text = stringResource(R.string.error_retry),
                    onClick = onClick
                )
            }
        }
    }
}

@Composable
@Preview
fun ErrorScreen(
    @StringRes messageRes: Int = R.string.new_general_error,
    showRetry: Boolean = true,
    backgroundColor: Color = BRTheme.colors.backgroundDefault,
    onClick: () -> Unit = { },
) {
    // Because background comes before padding in the chain, the color also covers the horizontal
    // padding area.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .defaultMinSize(minHeight = BRTheme.dimens.listItemMinHeight)
            .background(backgroundColor)
            .padding(horizontal = BRTheme.dimens.large),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        TextRegularBody(
            text = stringResource(messageRes),
            align = TextAlign.Center
        )
        if (showRetry) {
            Spacer(Modifier.height(BRTheme.dimens.large))
            PrimaryButton(
                text = stringResource(R.string.error_retry),
                onClick = onClick
            )
        }
    }
}

@Composable
@Preview
fun LoadingItem(
    modifier: Modifier = Modifier,
) {
    // The content block is empty, so the card's size depends only on the caller's modifier and the
    // incoming constraints.
    Surface(
        modifier = modifier,
        shape = BRTheme.shapes.roundedCornerMedium,
        color = BRTheme.colors.backgroundTintPrimary,
        shadowElevation = BRTheme.dimens.xxxSmall
    ) {

    }
}

@Composable
@Preview
fun LoadingScreen(
    backgroundColor: Color = BRTheme.colors.backgroundDefault,
) {
    // The text is resolved here because stringResource is composable and cannot be called inside
    // the non-composable semantics block.
    val loadingText = stringResource(R.string.loading_accessibility)
    Column(
        modifier = Modifier
            .fillMaxSize()
            .defaultMinSize(minHeight = BRTheme.dimens.listItemMinHeight)
            .background(backgroundColor)
            .semantics {
                contentDescription = loadingText
            },
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        // The composition loads asynchronously, so value is null at first and the animation draws
        // nothing until the asset is ready.
        val compositionResult: LottieCompositionResult = rememberLottieComposition(
            spec = LottieCompositionSpec.Asset("graph_loader.json"),
        )
        // Alignment.Start on the column places this fixed-height animation at the left edge, and
        // IterateForever keeps it looping while it stays in composition.
        LottieAnimation(
            composition = compositionResult.value,
            modifier = Modifier.height(70.dp),
            iterations = LottieConstants.IterateForever,
        )
    }
}
