/*
 * Shows a looping Lottie loading animation, read from the graph_loader.json asset, inside a column
 * that fills the space it is given and is at least one list item high. The column carries a
 * localized accessibility description, so screen readers announce loading rather than the
 * animation.
 */
package nl.elletec.buienradar.shared.compose.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import nl.elletec.buienradar.shared.R
import nl.elletec.buienradar.shared.compose.theme.BRTheme

internal object LoadingIndicatorContent {

    @Composable
    fun loadingIndicator() {

        // This is read before the semantics block because stringResource is a composable call, and
        // the semantics lambda is not composable.
        val updatedContentDescription = stringResource(R.string.loading_accessibility)

        Column(
            modifier = Modifier
                .fillMaxSize()
                .defaultMinSize(minHeight = BRTheme.dimens.listItemMinHeight)
                .semantics(mergeDescendants = false) {
                    // The description is set on the column itself. With mergeDescendants false,
                    // the children keep their own semantics nodes.
                    contentDescription = updatedContentDescription
                },
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            // The composition loads asynchronously and stays null until the asset is parsed.
            // LottieAnimation accepts null and draws nothing until then.
            val composition by rememberLottieComposition(LottieCompositionSpec.Asset("graph_loader.json"))
            // The height is fixed at 70dp and the animation sits at the start of the column.
            // IterateForever keeps it repeating for as long as it stays in the composition.
            LottieAnimation(
                composition = composition,
                modifier = Modifier.height(70.dp),
                iterations = LottieConstants.IterateForever
            )
        }
    }
}
