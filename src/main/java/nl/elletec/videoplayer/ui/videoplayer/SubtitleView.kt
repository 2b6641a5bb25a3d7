package nl.elletec.videoplayer.ui.videoplayer

import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import nl.elletec.videoplayer.utils.toDp

/**
 * Extra width added around the Subtitle text
 */
private val extraPadding = 50.dp

/**
 * Composable function that renders the subtitle. The text may contain HTML markup and is drawn
 * centered in white with a semi-transparent shadow; its width is based on the measured text width.
 */
@Composable
fun Subtitle(
    modifier: Modifier = Modifier,
    currentSubtitle: String,
    fontFamily: FontFamily? = null,
    fontSize: TextUnit = 16.sp
) {
    // Line height is 1.15 times the font size, so 16.sp gives 18.4.sp.
    val style = TextStyle(fontSize = fontSize, fontFamily = fontFamily, lineHeight = fontSize * 1.15f)
    val textMeasurer = rememberTextMeasurer()
    val rawSubtitleWidth = remember(currentSubtitle, fontSize) {

        // The plain string is measured with only the font size, so HTML tags count toward the
        // width and the given font family does not.
        textMeasurer.measure(
            AnnotatedString(currentSubtitle),
            TextStyle(fontSize = fontSize)
        ).size.width
    }


    // Half the measured pixel width, in dp, plus 50.dp, never under 150.dp. A 400 px measurement
    // at density 2 gives 100.dp + 50.dp = 150.dp.
    val subtitleModifier = modifier
        .width(((rawSubtitleWidth / 2).toDp() + extraPadding).coerceAtLeast(150.dp))
        .offset(y = style.fontSize.toDp())

    Text(
        text = AnnotatedString.fromHtml(currentSubtitle),
        modifier = subtitleModifier,
        color = Color.White,
        textAlign = TextAlign.Center,
        style = style.copy(
            shadow = Shadow(
                color = Color.Black.copy(alpha = 0.6f), // Semi-transparent black for a softer shadow
                offset = Offset(1f, 1f),
                blurRadius = 0f
            )
        ),
    )
}
