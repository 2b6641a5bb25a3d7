/*
 * Compose theme dimensions: one data class of Dp steps, a phone set and a watch set, and a
 * composition local that gives them to the UI.
 */
package nl.elletec.buienradar.shared.compose.theme

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Spacing and size steps. Only buttonHeight differs between phone and watch.
 */
@Immutable
data class BRDimens(
    val zero: Dp = 0.dp,
    val divider: Dp = 1.dp,
    val xxxSmall: Dp = 2.dp,
    val xxxSmall2: Dp = 3.dp,
    val xxSmall: Dp = 4.dp,
    val xxSmall2: Dp = 6.dp,
    val xSmall: Dp = 8.dp,
    val xSmall2: Dp = 12.dp,
    val small: Dp = 16.dp,
    val small2: Dp = 20.dp,
    val normal: Dp = 24.dp,
    val normal2: Dp = 28.dp,
    val large: Dp = 32.dp,
    val large2: Dp = 36.dp,
    val xLarge: Dp = 40.dp,
    val xLarge2: Dp = 44.dp,
    val xxLarge: Dp = 48.dp,
    val xxLarge2: Dp = 52.dp,
    val xxxLarge: Dp = 56.dp,
    val xxxxLarge: Dp = 64.dp,
    val xxxxxLarge: Dp = 72.dp,
    val xxxxxxLarge: Dp = 80.dp,
    val xxxxxxxLarge: Dp = 88.dp,
    val xxxxxxxxLarge: Dp = 96.dp,
    val buttonHeight: Dp = 50.dp,
    val swipeToDeleteDistance: Dp = 100.dp,
    val listItemMinHeight: Dp = 250.dp,
)

/**
 * All defaults, used when no provider is present.
 */
val phoneDimens = BRDimens()

/**
 * Identical to phoneDimens except that buttons are 30.dp high instead of 50.dp.
 */
val watchDimens = BRDimens(buttonHeight = 30.dp)

/**
 * Readers without a provider get the phone dimensions.
 */
val localDimens = staticCompositionLocalOf { phoneDimens }
