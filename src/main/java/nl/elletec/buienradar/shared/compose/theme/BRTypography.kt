package nl.elletec.buienradar.shared.compose.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.text.TextStyle

/**
 * A class to allow strongly typed fonts into themable composables.
 */
@Immutable
data class BRTypography(
    val h0: TextStyle,
    val h0Normal: TextStyle,
    val h1: TextStyle,
    val h1Normal: TextStyle,
    val h2: TextStyle,
    val h2Normal: TextStyle,
    val h3: TextStyle,
    val h3Normal: TextStyle,
    val body: TextStyle,
    val bodyBold: TextStyle,
    val bodyBoldItalic: TextStyle,
    val bodyItalic: TextStyle,
    val button: TextStyle,
    val link: TextStyle,
    val interfaceNormal: TextStyle,
    val interfaceNormalItalic: TextStyle,
    val interfaceBold: TextStyle,
    val caption: TextStyle,
    val captionBold: TextStyle,
)
