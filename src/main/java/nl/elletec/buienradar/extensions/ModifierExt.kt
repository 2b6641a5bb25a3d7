/*
 * Draws a dashed rounded-rectangle outline behind a composable's content. dashedBorder uses
 * composed so it can read the local density, and converts width and radius from Dp to pixels. It
 * remembers a drawWithCache modifier keyed on those pixel values and the colour. At draw time that
 * modifier registers onDrawBehind, which strokes a rounded rectangle with 10px dashes separated by
 * 10px gaps.
 */
package nl.elletec.buienradar.extensions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp

fun Modifier.dashedBorder(width: Dp, color: Color, radius: Dp) =
    composed {
        createDashedBorderModifier(
            modifier = this,
            width = width,
            color = color,
            radius = radius,
        )
    }

@Composable
private fun createDashedBorderModifier(
    modifier: Modifier,
    width: Dp,
    color: Color,
    radius: Dp,
): Modifier {
    val density = LocalDensity.current

    val strokeWidthPx = with(density) { width.toPx() }
    val radiusPx = with(density) { radius.toPx() }

    // Keying remember on pixel values rather than on Dp means a density change also rebuilds the
    // modifier.
    val dynamicBorderModifier =
        remember(strokeWidthPx, radiusPx, color) {
            Modifier.drawWithCache {
                drawDashedBorderWithCache(
                    width = strokeWidthPx,
                    cornerRadius = radiusPx,
                    color = color,
                )
            }
        }

    return modifier.then(dynamicBorderModifier)
}

private fun CacheDrawScope.drawDashedBorderWithCache(
    width: Float,
    cornerRadius: Float,
    color: Color,
): DrawResult {
    return onDrawBehind {
        drawDashedBorder(width, cornerRadius, color, this)
    }
}

private fun drawDashedBorder(
    width: Float,
    cornerRadius: Float,
    color: Color,
    drawScope: DrawScope,
) {
    val dashedStroke =
        Stroke(
            width = width,
            pathEffect = PathEffect.dashPathEffect(floatArrayOf(10f, 10f), 0f),
        )

    with(drawScope) {
        // With no size or offset given, the rectangle covers the whole draw area, and the stroke
        // is centred on its edge, so half of its width lies outside the bounds.
        drawRoundRect(
            color = color,
            cornerRadius = CornerRadius(cornerRadius),
            style = dashedStroke,
        )
    }
}
