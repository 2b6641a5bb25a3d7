/*
 * Shows a row of marks, one for each NicamModel, in list order. Each mark stacks two texts in the
 * bundled nicam_2020 font inside a Box: a white "o" drawn first, then the model's code in black on
 * top. Screen readers get the model's localized description in place of the code's characters.
 */
package nl.elletec.videoplayer.ui.videoplayer

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.text
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import nl.elletec.videoplayer.model.NicamModel
import nl.elletec.videoplayer.rtlxl.R

/**
 * This is built once at file level, so every mark shares one FontFamily with a single
 * Normal-weight font.
 */
private val nicamFontFamily = FontFamily(
    Font(R.font.nicam_2020, FontWeight.Normal)
)

@Composable
fun NicamText(
    modifier: Modifier = Modifier,
    nicamList: List<NicamModel>
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // An empty list gives an empty row.
        nicamList.forEach { nicam ->
            Box {

                // Because it is drawn first, it sits under the code glyph at the same 30sp size.
                Text(
                    text = "o",
                    modifier = Modifier,
                    color = Color.White,
                    fontSize = 30.sp,
                    fontFamily = nicamFontFamily,
                )

                // This is resolved here because stringResource needs composable scope, and the
                // semantics lambda below does not provide it.
                val accessibilityText = stringResource(nicam.accessibilityText)
                Text(
                    text = nicam.nicamCode,
                    color = Color.Black,
                    fontSize = 30.sp,
                    fontFamily = nicamFontFamily,
                    modifier = Modifier.clearAndSetSemantics {
                        // This replaces the code text's own semantics, so accessibility services
                        // announce the description instead of nicam.nicamCode.
                        text = AnnotatedString(accessibilityText)
                    }
                )
            }
        }
    }
}
