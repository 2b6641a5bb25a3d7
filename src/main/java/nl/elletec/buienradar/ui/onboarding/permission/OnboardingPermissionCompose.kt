/*
 * Lays out an onboarding permission screen with a Lottie animation loaded from an asset, a title,
 * a subtitle, an accept button and a tappable decline text. The animation fades in only after the
 * lifecycle reaches ON_RESUME, because the visible flag starts false and only the resume effect
 * sets it. Both callbacks receive the text the user tapped: the button label when accepting, or
 * the localized decline string when refusing. The caller decides what to do with the permission.
 */
package nl.elletec.buienradar.ui.onboarding.permission

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.text.style.TextAlign
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import nl.elletec.buienradar.R
import nl.elletec.buienradar.shared.compose.theme.BRTheme
import nl.elletec.buienradar.shared.compose.ui.PrimaryButton
import nl.elletec.buienradar.shared.compose.ui.TextH2
import nl.elletec.buienradar.shared.compose.ui.TextH3
import nl.elletec.buienradar.shared.compose.ui.TextType
import nl.elletec.buienradar.shared.extensions.noRippleClickable

@Composable
fun OnboardingPermissionCompose(
    title: String,
    subtitle: String,
    buttonText: String,
    animationJson: String,
    onPermissionGiven: (String) -> Unit,
    onPermissionDenied: (String) -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Kept across recompositions but not saved across recreation; it starts false, so the
        // first frames show an empty animation area, and once set to true it stays true.
        var visible by remember { mutableStateOf(false) }
        // Loads asynchronously; composition.value stays null until parsing finishes, and until
        // then the animation draws nothing.
        val composition = rememberLottieComposition(LottieCompositionSpec.Asset(animationJson))

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .padding(
                    BRTheme.dimens.xxLarge
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            AnimatedVisibility(
                visible = visible,
                enter = fadeIn(
                    animationSpec = tween(1000)
                )
            ) {
                LottieAnimation(
                    composition.value,
                    modifier = Modifier.fillMaxSize(),
                    iterations = Int.MAX_VALUE
                )
            }
        }

        LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
            visible = true
        }

        TextH2(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = BRTheme.dimens.normal),
            text = title,
            align = TextAlign.Center
        )
        TextH2(
            modifier = Modifier
                .fillMaxWidth()
                .padding(BRTheme.dimens.normal),
            text = subtitle,
            align = TextAlign.Center
        )
        PrimaryButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = BRTheme.dimens.normal),
            text = buttonText
        ) {
            onPermissionGiven.invoke(buttonText)
        }
        // Read during composition so the click lambda captures the localized string; it is
        // rendered as HTML below, but passed raw, markup included, to onPermissionDenied.
        val declineText = stringResource(R.string.onboarding_permission_decline)
        TextH3(
            Modifier
                .fillMaxWidth()
                .padding(top = BRTheme.dimens.normal)
                .padding(bottom = BRTheme.dimens.xLarge)
                .noRippleClickable {
                    onPermissionDenied.invoke(declineText)
                },
            AnnotatedString.fromHtml(declineText),
            type = TextType.NORMAL,
            align = TextAlign.Center
        )
    }
}
