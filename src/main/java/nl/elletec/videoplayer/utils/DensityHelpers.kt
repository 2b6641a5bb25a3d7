/*
 * Composable helpers that convert between dp, sp, text units and pixels with the current
 * LocalDensity, so they only work inside composition.
 */
package nl.elletec.videoplayer.utils

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

@Composable
fun roundToPixel(dp: Dp) = with(LocalDensity.current) { dp.roundToPx() }

@Composable
fun Int.toDp(): Dp = LocalDensity.current.run {
    // Inside run, this call resolves to Density's own Int.toDp rather than recursing into this
    // extension.
    this@toDp.toDp()
}

@Composable
fun TextUnit.toDp(): Dp = LocalDensity.current.run {
    // toPx applies font scale and density, and toDp then divides by density, so the result follows
    // the font scale.
    toPx().toDp()
}

@Composable
fun Float.toPixel() = LocalDensity.current.run {
    // Treats the Float as dp, so 10f at density 2.5 gives 25f pixels.
    density * this@toPixel
}

@Composable
fun Dp.toPixel() = LocalDensity.current.run {
    this@toPixel.toPx()
}

@Composable
fun TextUnit.toPixel() = LocalDensity.current.run {
    this@toPixel.toPx()
}

@Composable
fun Int.toSp(): TextUnit = LocalDensity.current.run {
    this@toSp.toSp()
}

@Composable
fun Float.toDp(): Dp = LocalDensity.current.run {
    this@toDp.toDp()
}
