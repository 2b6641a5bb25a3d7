/*
 * Provides themed Compose Text wrappers. Each one picks a typography style from BRTheme according
 * to a TextType and passes it, with the caller's modifier, color and alignment, to Material3 Text.
 * In each family, a `when` over TextType resolves the style. The underlined variant copies the
 * base style with only textDecoration set to Underline, so the rest of the theme style is kept.
 * The caption, H3, interface and regular body families have String and AnnotatedString overloads
 * that repeat the same mapping, so changing one leaves the other as it was. Two private helpers
 * draw a line near the bottom of the text bounds through drawBehind, separate from any style
 * decoration.
 */
package nl.elletec.buienradar.shared.compose.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import nl.elletec.buienradar.shared.compose.theme.BRTheme

/**
 * Label color comes from the theme's primary button text color and alignment is fixed to center,
 * so callers can change only the text and the modifier.
 */
@Composable
fun TextButtonPrimary(modifier: Modifier = Modifier, text: String = "") {
    Text(
        text = text,
        modifier = modifier,
        color = BRTheme.colors.buttonPrimaryText,
        textAlign = TextAlign.Center,
        style = BRTheme.typography.button
    )
}

/**
 * Same shape as the primary label, but uses the secondary button text color; both use
 * typography.button.
 */
@Composable
fun TextButtonSecondary(modifier: Modifier = Modifier, text: String = "") {
    Text(
        text = text,
        modifier = modifier,
        color = BRTheme.colors.buttonSecondaryText,
        textAlign = TextAlign.Center,
        style = BRTheme.typography.button
    )
}

/**
 * Color has no default, so every caller must supply one. A null align leaves alignment to whatever
 * the resolved style carries.
 */
@Composable
fun TextCaption(modifier: Modifier = Modifier, text: String, color: Color, type: TextType = TextType.NORMAL, align: TextAlign? = null) {
    // The bold types resolve to captionBold and the rest start from caption; for example,
    // NORMAL_UNDERLINED yields caption with only its textDecoration replaced.
    val style = when(type) {
        TextType.NORMAL -> BRTheme.typography.caption
        TextType.NORMAL_UNDERLINED -> BRTheme.typography.caption.copy(textDecoration = TextDecoration.Underline)
        TextType.NORMAL_ITALIC -> BRTheme.typography.caption
        TextType.BOLD -> BRTheme.typography.captionBold
        TextType.BOLD_ITALIC -> BRTheme.typography.captionBold
    }
    Text(
        text = text,
        modifier = modifier,
        color = color,
        textAlign = align,
        style = style
    )
}

/**
 * In the AnnotatedString overload, spans inside the string are applied on top of the resolved
 * style.
 */
@Composable
fun TextCaption(modifier: Modifier = Modifier, text: AnnotatedString, color: Color, type: TextType = TextType.NORMAL, align: TextAlign? = null) {
    val style = when(type) {
        TextType.NORMAL -> BRTheme.typography.caption
        TextType.NORMAL_UNDERLINED -> BRTheme.typography.caption.copy(textDecoration = TextDecoration.Underline)
        TextType.NORMAL_ITALIC -> BRTheme.typography.caption
        TextType.BOLD -> BRTheme.typography.captionBold
        TextType.BOLD_ITALIC -> BRTheme.typography.captionBold
    }
    Text(
        text = text,
        modifier = modifier,
        color = color,
        textAlign = align,
        style = style
    )
}

/**
 * Color is fixed to the theme's textCtaDefault and cannot be overridden; size and weight come from
 * body or bodyBold.
 */
@Composable
fun TextCtaBody(modifier: Modifier = Modifier, text: String = "", type: TextType = TextType.NORMAL, align: TextAlign? = null) {
    val style = when (type) {
        TextType.NORMAL -> BRTheme.typography.body
        TextType.NORMAL_UNDERLINED -> BRTheme.typography.body.copy(textDecoration = TextDecoration.Underline)
        TextType.NORMAL_ITALIC -> BRTheme.typography.body
        TextType.BOLD -> BRTheme.typography.bodyBold
        TextType.BOLD_ITALIC -> BRTheme.typography.bodyBold
    }
    Text(
        text = text,
        modifier = modifier,
        color = BRTheme.colors.textCtaDefault,
        textAlign = align,
        style = style
    )
}

/**
 * Defaults to TextType.BOLD, so a bare call gets h0 and NORMAL must be passed to get h0Normal. The
 * color default reads BRTheme at the call site during composition.
 */
@Composable
fun TextH0(modifier: Modifier = Modifier, text: String = "", type: TextType = TextType.BOLD, color: Color = BRTheme.colors.textDefault, align: TextAlign? = null) {
    val style = when(type) {
        TextType.NORMAL -> BRTheme.typography.h0Normal
        TextType.NORMAL_UNDERLINED -> BRTheme.typography.h0Normal.copy(textDecoration = TextDecoration.Underline)
        TextType.NORMAL_ITALIC -> BRTheme.typography.h0Normal
        TextType.BOLD -> BRTheme.typography.h0
        TextType.BOLD_ITALIC -> BRTheme.typography.h0
    }
    Text(
        text = text,
        modifier = modifier,
        color = color,
        textAlign = align,
        style = style
    )
}

/**
 * Follows the same pattern as TextH0: the default BOLD gives h1, while NORMAL and
 * NORMAL_UNDERLINED build on h1Normal.
 */
@Composable
fun TextH1(modifier: Modifier = Modifier, text: String = "", type: TextType = TextType.BOLD, color: Color = BRTheme.colors.textDefault, align: TextAlign? = null) {
    val style = when(type) {
        TextType.NORMAL -> BRTheme.typography.h1Normal
        TextType.NORMAL_UNDERLINED -> BRTheme.typography.h1Normal.copy(textDecoration = TextDecoration.Underline)
        TextType.NORMAL_ITALIC -> BRTheme.typography.h1Normal
        TextType.BOLD -> BRTheme.typography.h1
        TextType.BOLD_ITALIC -> BRTheme.typography.h1
    }
    Text(
        text = text,
        modifier = modifier,
        color = color,
        textAlign = align,
        style = style
    )
}

/**
 * Follows the same pattern again: the default BOLD gives h2 and the non-bold types build on
 * h2Normal.
 */
@Composable
fun TextH2(modifier: Modifier = Modifier, text: String = "", type: TextType = TextType.BOLD, color: Color = BRTheme.colors.textDefault, align: TextAlign? = null) {
    val style = when(type) {
        TextType.NORMAL -> BRTheme.typography.h2Normal
        TextType.NORMAL_UNDERLINED -> BRTheme.typography.h2Normal.copy(textDecoration = TextDecoration.Underline)
        TextType.NORMAL_ITALIC -> BRTheme.typography.h2Normal
        TextType.BOLD -> BRTheme.typography.h2
        TextType.BOLD_ITALIC -> BRTheme.typography.h2
    }
    Text(
        text = text,
        modifier = modifier,
        color = color,
        textAlign = align,
        style = style
    )
}

/**
 * Unlike TextH0 to TextH2, color comes before type in the parameter list, so positional calls line
 * up differently; named arguments avoid mixing them up.
 */
@Composable
fun TextH3(modifier: Modifier = Modifier, text: String = "", color: Color = BRTheme.colors.textDefault, type: TextType = TextType.BOLD, align: TextAlign? = null) {
    val style = when(type) {
        TextType.NORMAL -> BRTheme.typography.h3Normal
        TextType.NORMAL_UNDERLINED -> BRTheme.typography.h3Normal.copy(textDecoration = TextDecoration.Underline)
        TextType.NORMAL_ITALIC -> BRTheme.typography.h3
        TextType.BOLD -> BRTheme.typography.h3
        TextType.BOLD_ITALIC -> BRTheme.typography.h3
    }
    Text(
        text = text,
        modifier = modifier,
        color = color,
        textAlign = align,
        style = style
    )
}

/**
 * AnnotatedString overload of TextH3; its parameter order and mapping match the String version.
 */
@Composable
fun TextH3(modifier: Modifier = Modifier, text: AnnotatedString, color: Color = BRTheme.colors.textDefault, type: TextType = TextType.BOLD, align: TextAlign? = null) {
    val style = when(type) {
        TextType.NORMAL -> BRTheme.typography.h3Normal
        TextType.NORMAL_UNDERLINED -> BRTheme.typography.h3Normal.copy(textDecoration = TextDecoration.Underline)
        TextType.NORMAL_ITALIC -> BRTheme.typography.h3
        TextType.BOLD -> BRTheme.typography.h3
        TextType.BOLD_ITALIC -> BRTheme.typography.h3
    }
    Text(
        text = text,
        modifier = modifier,
        color = color,
        textAlign = align,
        style = style
    )
}

/**
 * withUnderline draws a separate line in the text color through drawBehind, independent of the
 * NORMAL_UNDERLINED decoration; only this String overload offers it.
 */
@Composable
fun TextInterface(modifier: Modifier = Modifier, text: String = "", color: Color = BRTheme.colors.textDefault, type: TextType = TextType.NORMAL, align: TextAlign? = null, withUnderline: Boolean = false) {
    // Starts as the caller's modifier, so when no line is wanted it is passed through unchanged.
    var modifierWithUnderline = modifier
    if (withUnderline) {
        // The lambda runs at each draw with the current size, so the line follows the laid-out
        // width and height.
        modifierWithUnderline = modifier.drawBehind {
            drawBottomLine(color, this)
        }
    }
    // Plain italic has its own interfaceNormalItalic style, and both bold types share
    // interfaceBold.
    val style = when (type) {
        TextType.NORMAL -> BRTheme.typography.interfaceNormal
        TextType.NORMAL_UNDERLINED -> BRTheme.typography.interfaceNormal.copy(textDecoration = TextDecoration.Underline)
        TextType.NORMAL_ITALIC -> BRTheme.typography.interfaceNormalItalic
        TextType.BOLD -> BRTheme.typography.interfaceBold
        TextType.BOLD_ITALIC -> BRTheme.typography.interfaceBold
    }

    Text(
        text = text,
        modifier = modifierWithUnderline,
        color = color,
        textAlign = align,
        style = style
    )
}

/**
 * This overload has no withUnderline parameter, so AnnotatedString text can be underlined only
 * through the style's decoration or its own spans.
 */
@Composable
fun TextInterface(modifier: Modifier = Modifier, text: AnnotatedString, color: Color = BRTheme.colors.textDefault, type: TextType = TextType.NORMAL, align: TextAlign? = null) {
    val style = when (type) {
        TextType.NORMAL -> BRTheme.typography.interfaceNormal
        TextType.NORMAL_UNDERLINED -> BRTheme.typography.interfaceNormal.copy(textDecoration = TextDecoration.Underline)
        TextType.NORMAL_ITALIC -> BRTheme.typography.interfaceNormalItalic
        TextType.BOLD -> BRTheme.typography.interfaceBold
        TextType.BOLD_ITALIC -> BRTheme.typography.interfaceBold
    }

    Text(
        text = text,
        modifier = modifier,
        color = color,
        textAlign = align,
        style = style
    )
}

// maxLines <= 0 means no line limit
@Composable
fun TextRegularBody(modifier: Modifier = Modifier, text: String? = "", type: TextType = TextType.NORMAL, align: TextAlign? = null, color: Color = BRTheme.colors.textDefault, maxLines: Int = 0) {
    // Together with its AnnotatedString overload, this is the only mapping here that gives
    // BOLD_ITALIC a separate style, bodyBoldItalic.
    val style = when (type) {
        TextType.NORMAL -> BRTheme.typography.body
        TextType.NORMAL_UNDERLINED -> BRTheme.typography.body.copy(textDecoration = TextDecoration.Underline)
        TextType.NORMAL_ITALIC -> BRTheme.typography.bodyItalic
        TextType.BOLD -> BRTheme.typography.bodyBold
        TextType.BOLD_ITALIC -> BRTheme.typography.bodyBoldItalic
    }

    // A null text renders as an empty string. With maxLines = 3 the text is cut to three lines
    // ending in an ellipsis. With 0 or a negative value, the limit becomes Int.MAX_VALUE with
    // Clip, so text is cut only at the layout bounds; for example, -1 behaves like 0.
    Text(
        text = text ?: "",
        modifier = modifier,
        color = color,
        textAlign = align,
        style = style,
        maxLines = if (maxLines > 0) maxLines else Int.MAX_VALUE,
        overflow = if (maxLines > 0) TextOverflow.Ellipsis  else TextOverflow.Clip
    )
}

// maxLines <= 0 means no line limit
@Composable
fun TextRegularBody(modifier: Modifier = Modifier, text: AnnotatedString, type: TextType = TextType.NORMAL, align: TextAlign? = null, color: Color = BRTheme.colors.textDefault, maxLines: Int = 0) {
    // This mapping matches the String overload above.
    val style = when (type) {
        TextType.NORMAL -> BRTheme.typography.body
        TextType.NORMAL_UNDERLINED -> BRTheme.typography.body.copy(textDecoration = TextDecoration.Underline)
        TextType.NORMAL_ITALIC -> BRTheme.typography.bodyItalic
        TextType.BOLD -> BRTheme.typography.bodyBold
        TextType.BOLD_ITALIC -> BRTheme.typography.bodyBoldItalic
    }

    // The text is non-null here, so no fallback is needed; the line-limit handling matches the
    // String overload.
    Text(
        text = text,
        modifier = modifier,
        color = color,
        textAlign = align,
        style = style,
        maxLines = if (maxLines > 0) maxLines else Int.MAX_VALUE,
        overflow = if (maxLines > 0) TextOverflow.Ellipsis  else TextOverflow.Clip
    )
}

/**
 * Every parameter has a default so the preview tooling can render it without arguments, and the
 * default text is what the preview shows.
 */
@Preview
@Composable
fun TextRegularBodyUnderlined(modifier: Modifier = Modifier, text: String = "Some Underlined Text", color: Color = BRTheme.colors.textDefault, type: TextType = TextType.NORMAL, align: TextAlign? = null) {
    // Unlike TextInterface, the line is drawn on every call, in the given text color.
    var modifierWithUnderline = modifier.drawBehind {
        drawUnderline(color, this)
    }

    // This mapping matches TextRegularBody, so NORMAL_UNDERLINED adds a style underline on top of
    // the drawn line.
    val style = when (type) {
        TextType.NORMAL -> BRTheme.typography.body
        TextType.NORMAL_UNDERLINED -> BRTheme.typography.body.copy(textDecoration = TextDecoration.Underline)
        TextType.NORMAL_ITALIC -> BRTheme.typography.bodyItalic
        TextType.BOLD -> BRTheme.typography.bodyBold
        TextType.BOLD_ITALIC -> BRTheme.typography.bodyBoldItalic
    }

    Text(
        text = text,
        modifier = modifierWithUnderline,
        color = color,
        textAlign = align,
        style = style
    )
}

// Draws a 1dp line across the full width, 2sp above the bottom edge
private fun drawBottomLine(color: Color, drawScope: DrawScope) {
    // toPx uses the scope's density, so at density 2.0 the stroke is 2px thick.
    val strokeWidth = with(drawScope) { 1.dp.toPx() }
    // The 2.sp conversion also applies the font scale: at density 2.0 and font scale 1.5 it
    // becomes 6px, so y = height − 6.
    val y = drawScope.size.height - with(drawScope) { 2.sp.toPx() }
    // The line spans x from 0 to the full width at that y, and the stroke is centered on y.
    drawScope.drawLine(
        color = color,
        start = Offset(0f, y),
        end = Offset(drawScope.size.width, y),
        strokeWidth = strokeWidth
    )
}

// Draws a 1dp line across the full width, 2sp above the bottom edge
private fun drawUnderline(color: Color, drawScope: DrawScope) {
    // The stroke width uses the same density conversion as drawBottomLine, so at density 2.0 it is
    // 2px thick.
    val strokeWidth = with(drawScope) { 1.dp.toPx() }
    // Because the offset is in sp, the gap above the bottom edge grows with the user's font scale,
    // as the text does.
    val y = drawScope.size.height - with(drawScope) { 2.sp.toPx() }
    // Drawn in the passed color, which the caller gives as its text color.
    drawScope.drawLine(
        color = color,
        start = Offset(0f, y),
        end = Offset(drawScope.size.width, y),
        strokeWidth = strokeWidth
    )
}
