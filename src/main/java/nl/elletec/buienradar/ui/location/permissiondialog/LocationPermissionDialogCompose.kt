/*
 * Builds the body of a location-permission dialog in Compose: a close icon at the top right, a
 * centred title, a scrollable middle with a looping Lottie illustration and a subtitle, and a
 * primary button at the bottom. The composable keeps no state of its own apart from the scroll
 * position and the loaded animation. Both actions arrive as callbacks, so the caller decides what
 * closing the dialog and opening the settings do.
 */
package nl.elletec.buienradar.ui.location.permissiondialog

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import nl.elletec.buienradar.R
import nl.elletec.buienradar.shared.compose.theme.BRTheme
import nl.elletec.buienradar.shared.compose.ui.PrimaryButton
import nl.elletec.buienradar.shared.compose.ui.TextH1
import nl.elletec.buienradar.shared.compose.ui.TextH3
import nl.elletec.buienradar.shared.extensions.noRippleClickable
import nl.elletec.buienradar.shared.extensions.doNothing

/**
 * Both callbacks default to lambdas that only evaluate doNothing, so the dialog can be shown
 * without any wiring. The close icon calls onClose and the button calls onOpenSettings.
 */
@Composable
fun LocationPermissionDialogCompose(
    onOpenSettings: () -> Unit = { doNothing },
    onClose: () -> Unit = { doNothing },
) {

    // The background is set before the padding, so the rounded background covers the whole column
    // and the content sits xSmall inside it.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(BRTheme.colors.backgroundDefault, BRTheme.shapes.roundedCornerLarge)
            .padding(BRTheme.dimens.xSmall),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // Dialog Close Button
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.Top
        ) {
            // The padding is applied before the click handler, so only the icon's inner area
            // responds to taps, not its small margin.
            Image(
                painter = painterResource(id = R.drawable.ic_close_dialog_button),
                contentDescription = stringResource(id = R.string.close_accessibility),
                modifier = Modifier
                    .padding(BRTheme.dimens.small)
                    .noRippleClickable { onClose() }
            )
        }

        // Title
        TextH1(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(id = R.string.location_dialog_title),
            align = TextAlign.Center
        )

        // Center
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
                .padding(horizontal = BRTheme.dimens.small)
                .padding(bottom = BRTheme.dimens.large),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            //Illustration
            val composition by rememberLottieComposition(LottieCompositionSpec.Asset("onboarding_location_permission.json"))
            // The composition is null until the asset has been parsed, so the animation first gets
            // a square slot and is recomposed with its real ratio once the composition loads.
            var aspect = 1f
            // Width divided by height: bounds of 400 by 300 give about 1.333, so the slot is three
            // quarters as tall as it is wide.
            composition?.bounds?.let { bounds ->
                aspect = bounds.width().toFloat() / (composition?.bounds?.height()?.toFloat() ?: 1f)
            }

            // The aspect ratio is applied before the padding, so it sizes the outer box and the
            // animation is then inset by xLarge on each side and by large at the top.
            LottieAnimation(
                composition = composition,
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(ratio = aspect)
                    .padding(horizontal = BRTheme.dimens.xLarge)
                    .padding(top = BRTheme.dimens.large),
                iterations = LottieConstants.IterateForever
            )

            //Subtitle
            TextH3(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = BRTheme.dimens.normal),
                text = stringResource(id = R.string.location_dialog_subtitle),
                align = TextAlign.Center
            )
        }

        //Primary Button
        PrimaryButton(
            modifier = Modifier.padding(top = BRTheme.dimens.large),
            text = stringResource(id = R.string.location_dialog_open_app_setting),
            onClick = { onOpenSettings() },
        )
    }
}
