/*
 * Shows the welcome onboarding screen: a centered title at the top, a looping Lottie animation
 * filling the middle, and a continue button at the bottom. The animation starts hidden and fades
 * in over one second once the lifecycle reaches ON_RESUME. The button only passes its clicks to
 * the caller's callback.
 */
package nl.elletec.buienradar.ui.onboarding.welcome

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.core.tween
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
import androidx.compose.ui.text.style.TextAlign
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import nl.elletec.buienradar.R
import nl.elletec.buienradar.shared.compose.theme.BRTheme
import nl.elletec.buienradar.shared.compose.ui.PrimaryButton
import nl.elletec.buienradar.shared.compose.ui.TextH2

/**
 * Navigation is left to the caller, because onContinueClick goes straight to the button's onClick.
 */
@Composable
fun WelcomeFragmentCompose(
    onContinueClick: () -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        TextH2(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = BRTheme.dimens.normal,
                )
                .padding(
                    top = BRTheme.dimens.xLarge,
                ),
            text = stringResource(R.string.onboarding_welcome_title),
            align = TextAlign.Center,
        )
        // Remembered across recompositions and starts false, so nothing shows until the resume
        // effect sets it; nothing here resets it, so later resumes leave it true.
        var visible by remember { mutableStateOf(false) }
        // The asset's file name comes from a string resource and loads asynchronously; while
        // composition.value is null, LottieAnimation draws nothing.
        val composition = rememberLottieComposition(
            LottieCompositionSpec.Asset(stringResource(R.string.onboarding_welcome_animation)),
        )
        // weight(1f) gives this column all the height left after the title and button, which keeps
        // the button at the bottom edge.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .padding(
                    all = BRTheme.dimens.small,
                ),
        ) {
            // Only an enter transition is given, since visible only ever changes from false to
            // true here.
            AnimatedVisibility(
                visible = visible,
                enter = fadeIn(animationSpec = tween(durationMillis = 1000)),
            ) {
                LottieAnimation(
                    composition = composition.value,
                    modifier = Modifier.fillMaxSize(),
                    iterations = LottieConstants.IterateForever,
                )
            }
        }
        // Fade the animation in once the screen is resumed
        LifecycleEventEffect(event = Lifecycle.Event.ON_RESUME) {
            visible = true
        }
        PrimaryButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = BRTheme.dimens.normal,
                )
                .padding(
                    bottom = BRTheme.dimens.xLarge,
                ),
            text = stringResource(R.string.onboarding_welcome_next_button),
            onClick = onContinueClick,
        )
    }
}
