/*
 * Defines the app's Compose text styles: one font family built from four font resources, two full
 * style sets (a phone scale and a smaller watch scale), and a composition local that hands a set
 * to composables. Both sets use the same font family and the same role names. Code can therefore
 * read a role such as h1 and get the size of whichever set is in scope. When no set is provided,
 * reads fall back to the phone set.
 */
package nl.elletec.buienradar.shared.compose.theme

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import nl.elletec.buienradar.shared.R

/**
 * Maps weight and style to four font files. Only SemiBold and Normal weights are registered, so
 * styles below that request FontWeight.Bold find no exact match. Compose's font matching then
 * picks the nearest registered weight, which for 700 is the SemiBold entry with the bold file.
 * Italic styles pick the italic file of the same weight. Adding a true Bold entry would change
 * which file those styles render with.
 */
val BRFont = FontFamily(
    Font(R.font.rtlunitedtextbold, weight = FontWeight.SemiBold),
    Font(R.font.rtlunitedtextbolditalic, weight = FontWeight.SemiBold, style = FontStyle.Italic),
    Font(R.font.rtlunitedtextregular, weight = FontWeight.Normal),
    Font(R.font.rtlunitedtextregularitalic, weight = FontWeight.Normal, style = FontStyle.Italic),
)

/**
 * Phone scale, from 32sp headings down to 12sp captions. Each heading level comes as a Bold/Normal
 * pair with the same size and line height, so switching weight does not shift layout. The
 * interface and caption styles set no lineHeight, which leaves the line spacing to the font or a
 * merged style. As an example of the spacing, body is 16sp text on a 24sp line (a 1.5 ratio),
 * while button and link use 16sp text on a tighter 18sp line.
 */
val BRPhoneTypography = BRTypography(
    h0                        = TextStyle(fontFamily = BRFont, fontWeight = FontWeight.Bold,   fontSize = 32.sp, lineHeight = 32.sp, letterSpacing = 0.sp),
    h0Normal                  = TextStyle(fontFamily = BRFont, fontWeight = FontWeight.Normal, fontSize = 32.sp, lineHeight = 32.sp, letterSpacing = 0.sp),
    h1                        = TextStyle(fontFamily = BRFont, fontWeight = FontWeight.Bold,   fontSize = 22.sp, lineHeight = 26.sp, letterSpacing = 0.sp),
    h1Normal                  = TextStyle(fontFamily = BRFont, fontWeight = FontWeight.Normal, fontSize = 22.sp, lineHeight = 26.sp, letterSpacing = 0.sp),
    h2                        = TextStyle(fontFamily = BRFont, fontWeight = FontWeight.Bold,   fontSize = 20.sp, lineHeight = 22.sp, letterSpacing = 0.sp),
    h2Normal                  = TextStyle(fontFamily = BRFont, fontWeight = FontWeight.Normal, fontSize = 20.sp, lineHeight = 22.sp, letterSpacing = 0.sp),
    h3                        = TextStyle(fontFamily = BRFont, fontWeight = FontWeight.Bold,   fontSize = 18.sp, lineHeight = 20.sp, letterSpacing = 0.sp),
    h3Normal                  = TextStyle(fontFamily = BRFont, fontWeight = FontWeight.Normal, fontSize = 18.sp, lineHeight = 20.sp, letterSpacing = 0.sp),
    bodyBold                  = TextStyle(fontFamily = BRFont, fontWeight = FontWeight.Bold,   fontSize = 16.sp, lineHeight = 24.sp, letterSpacing = 0.sp),
    bodyBoldItalic            = TextStyle(fontFamily = BRFont, fontWeight = FontWeight.Bold,   fontSize = 16.sp, lineHeight = 24.sp, letterSpacing = 0.sp, fontStyle = FontStyle.Italic),
    body                      = TextStyle(fontFamily = BRFont, fontWeight = FontWeight.Normal, fontSize = 16.sp, lineHeight = 24.sp, letterSpacing = 0.sp),
    bodyItalic                = TextStyle(fontFamily = BRFont, fontWeight = FontWeight.Normal, fontSize = 16.sp, lineHeight = 24.sp, letterSpacing = 0.sp, fontStyle = FontStyle.Italic),
    button                    = TextStyle(fontFamily = BRFont, fontWeight = FontWeight.Bold,   fontSize = 16.sp, lineHeight = 18.sp, letterSpacing = 0.sp),
    link                      = TextStyle(fontFamily = BRFont, fontWeight = FontWeight.Normal, fontSize = 16.sp, lineHeight = 18.sp, letterSpacing = 0.sp),
    interfaceBold             = TextStyle(fontFamily = BRFont, fontWeight = FontWeight.Bold,   fontSize = 14.sp,                     letterSpacing = 0.sp),
    interfaceNormal           = TextStyle(fontFamily = BRFont, fontWeight = FontWeight.Normal, fontSize = 14.sp,                     letterSpacing = 0.sp),
    interfaceNormalItalic     = TextStyle(fontFamily = BRFont, fontWeight = FontWeight.Normal, fontSize = 14.sp, fontStyle = FontStyle.Italic, letterSpacing = 0.sp),
    captionBold               = TextStyle(fontFamily = BRFont, fontWeight = FontWeight.Bold,   fontSize = 12.sp,                     letterSpacing = 0.sp),
    caption                   = TextStyle(fontFamily = BRFont, fontWeight = FontWeight.Normal, fontSize = 12.sp,                     letterSpacing = 0.sp),
)

/**
 * Watch scale with the same roles, shrunk per role. Headings run 20/18/16/14sp, body, button and
 * link drop to 12sp on a 14sp line, and captions drop to 8sp. Unlike the phone set, button here is
 * Normal weight, so it renders like link and body. h0 is set solid, with 20sp text on a 20sp line.
 */
val BRWatchTypography = BRTypography(
    h0                        = TextStyle(fontFamily = BRFont, fontWeight = FontWeight.Bold,   fontSize = 20.sp, lineHeight = 20.sp, letterSpacing = 0.sp),
    h0Normal                  = TextStyle(fontFamily = BRFont, fontWeight = FontWeight.Normal, fontSize = 20.sp, lineHeight = 20.sp, letterSpacing = 0.sp),
    h1                        = TextStyle(fontFamily = BRFont, fontWeight = FontWeight.Bold,   fontSize = 18.sp, lineHeight = 20.sp, letterSpacing = 0.sp),
    h1Normal                  = TextStyle(fontFamily = BRFont, fontWeight = FontWeight.Normal, fontSize = 18.sp, lineHeight = 20.sp, letterSpacing = 0.sp),
    h2                        = TextStyle(fontFamily = BRFont, fontWeight = FontWeight.Bold,   fontSize = 16.sp, lineHeight = 18.sp, letterSpacing = 0.sp),
    h2Normal                  = TextStyle(fontFamily = BRFont, fontWeight = FontWeight.Normal, fontSize = 16.sp, lineHeight = 18.sp, letterSpacing = 0.sp),
    h3                        = TextStyle(fontFamily = BRFont, fontWeight = FontWeight.Bold,   fontSize = 14.sp, lineHeight = 16.sp, letterSpacing = 0.sp),
    h3Normal                  = TextStyle(fontFamily = BRFont, fontWeight = FontWeight.Normal, fontSize = 14.sp, lineHeight = 16.sp, letterSpacing = 0.sp),
    bodyBold                  = TextStyle(fontFamily = BRFont, fontWeight = FontWeight.Bold,   fontSize = 12.sp, lineHeight = 14.sp, letterSpacing = 0.sp),
    bodyBoldItalic            = TextStyle(fontFamily = BRFont, fontWeight = FontWeight.Bold,   fontSize = 12.sp, lineHeight = 14.sp, letterSpacing = 0.sp, fontStyle = FontStyle.Italic),
    button                    = TextStyle(fontFamily = BRFont, fontWeight = FontWeight.Normal, fontSize = 12.sp, lineHeight = 14.sp, letterSpacing = 0.sp),
    link                      = TextStyle(fontFamily = BRFont, fontWeight = FontWeight.Normal, fontSize = 12.sp, lineHeight = 14.sp, letterSpacing = 0.sp),
    body                      = TextStyle(fontFamily = BRFont, fontWeight = FontWeight.Normal, fontSize = 12.sp, lineHeight = 14.sp, letterSpacing = 0.sp),
    bodyItalic                = TextStyle(fontFamily = BRFont, fontWeight = FontWeight.Normal, fontSize = 12.sp, lineHeight = 14.sp, letterSpacing = 0.sp, fontStyle = FontStyle.Italic),
    interfaceBold             = TextStyle(fontFamily = BRFont, fontWeight = FontWeight.Bold,   fontSize = 10.sp,                     letterSpacing = 0.sp),
    interfaceNormal           = TextStyle(fontFamily = BRFont, fontWeight = FontWeight.Normal, fontSize = 10.sp,                     letterSpacing = 0.sp),
    interfaceNormalItalic     = TextStyle(fontFamily = BRFont, fontWeight = FontWeight.Normal, fontSize = 10.sp, fontStyle = FontStyle.Italic, letterSpacing = 0.sp),
    captionBold               = TextStyle(fontFamily = BRFont, fontWeight = FontWeight.Bold,   fontSize = 8.sp,                      letterSpacing = 0.sp),
    caption                   = TextStyle(fontFamily = BRFont, fontWeight = FontWeight.Normal, fontSize = 8.sp,                      letterSpacing = 0.sp),
)

/**
 * A static local: replacing the provided value recomposes everything under the provider instead of
 * tracking individual readers. The default lambda runs only when a read finds no provider.
 */
val LocalTypography = staticCompositionLocalOf { defaultTypography() }

/**
 * Makes the phone set the fallback, so BRTypography values other than the phone set apply only
 * where a provider supplies them.
 */
private fun defaultTypography(): BRTypography = BRPhoneTypography
