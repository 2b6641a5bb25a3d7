/*
 * Holds a theme's shapes in one immutable value with a default for every entry, so a caller can
 * replace any single shape through the constructor or copy and keep the rest.
 */
package nl.elletec.buienradar.shared.compose.theme

import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

@Immutable
data class Shapes(
    val roundedCornerSmall: CornerBasedShape = RoundedCornerShape(2.dp),
    val roundedCornerMedium: CornerBasedShape = RoundedCornerShape(4.dp),
    val roundedCornerLarge: CornerBasedShape = RoundedCornerShape(8.dp),
    val roundedCornerXLarge: CornerBasedShape = RoundedCornerShape(16.dp),
    val roundedCornerFull: CornerBasedShape = RoundedCornerShape(50),

    val simpleRectangle: Shape = RectangleShape,

    val topRoundedBottomSheetSmall: CornerBasedShape = RoundedCornerShape(
        topStart = 4.dp,
        topEnd = 4.dp,
        bottomEnd = 0.dp,
        bottomStart = 0.dp,
    ),
    val topRoundedBottomSheetLarge: CornerBasedShape = RoundedCornerShape(
        topStart = 24.dp,
        topEnd = 24.dp,
        bottomEnd = 0.dp,
        bottomStart = 0.dp,
    ),
)
