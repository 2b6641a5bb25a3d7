/*
 * Defines the app's palette as ARGB constants and builds two BRColors sets from them, one for
 * light mode and one for dark mode. It also defines a composition local that falls back to the
 * light set. BRTheme picks one of the two sets and provides it through localBRColors. Both sets
 * pass 66 colors by position only, so each argument's role comes from its place in the BRColors
 * constructor.
 */
package nl.elletec.buienradar.shared.compose.theme

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/**
 * Color takes a 0xAARRGGBB value: the top byte is alpha, and 0xFF is fully opaque.
 */
val brBlue = Color(0xFF152B81)
val brGrey = Color(0xFFC3C3C3)
val brDarkGrey = Color(0xFF757575)
val brGreen = Color(0xFF008A00)
/**
 * Alpha 0x66 is 102/255, which is 40% opacity over the same green as brGreen.
 */
val brGreenDisabled = Color(0x66008A00)
val brDarkGreen = Color(0xFF007500)
val brRed = Color(0xFFD70726)
val brRedDM = Color(0xFFFF0026)
val brWhite = Color(0xFFFFFFFF)
val brSuperLightBlue = Color(0xFFF5FAFD)
val brLightBlue = Color(0xFFE2EFF8)
/**
 * The three black overlays differ only in alpha: 0x0F, 0x17 and 0x1F give about 6%, 9% and 12%
 * opacity.
 */
val brBlackSubtle = Color(0x0F000000)
val brBlackMedium = Color(0x17000000)
val brBlackStrong = Color(0x1F000000)
/**
 * Alpha 0xBF is about 75% opacity over the same grey as brGreyStrong.
 */
val brBlackExtraStrong = Color(0xBF1C1C1C)
val brSuperLightGrey = Color(0xFFF9F9F9)
val brLightGrey = Color(0xFFE3E3E3)
val brBlack = Color(0xFF000000)
val brGreenDM = Color(0xFF01AD01)
val brGreenDMDisabled = Color(0x6601AD01)
val brGreyStrong = Color(0xFF1C1C1C)
val brGreyMedium = Color(0xFF2D2D2D)
val brGreyWeather = Color(0xFFCFD1D2)
val brYellow = Color(0xFFF8CC1C)
val brOrange = Color(0xFFF58E23)

val transparent = Color.Transparent

/**
 * Arguments are positional, so inserting or removing one shifts every later slot. Any such change
 * must be mirrored at the same position in darkModeColors.
 */
val lightModeColors = BRColors(
    brBlue,
    brBlue,
    brBlue,
    brGrey,
    brDarkGrey,
    brGreen,
    brDarkGreen,
    brRed,
    brWhite,
    brWhite,
    brLightBlue,
    brLightBlue,
    brSuperLightBlue,
    brSuperLightBlue,
    brWhite,
    brLightBlue,
    brBlackSubtle,
    brBlackMedium,
    brBlackStrong,
    brBlackExtraStrong,
    brWhite,
    brWhite,
    brWhite,
    brSuperLightGrey,
    brLightBlue,
    brSuperLightGrey,
    brLightGrey,
    brGreen,
    brDarkGreen,
    brWhite,
    brWhite,
    brSuperLightGrey,
    brGreen,
    brGreenDisabled,
    brWhite,
    brWhite,
    brSuperLightBlue,
    brBlue,
    brBlue,
    brSuperLightGrey,
    brWhite,
    brBlue,
    brBlue,
    brWhite,
    brBlue,
    brWhite,
    brBlue,
    brBlue,
    brWhite,
    brGreen,
    brGrey,
    brBlue,
    brLightGrey,
    brWhite,
    brGreen,
    brDarkGreen,
    brGrey,
    brYellow,
    brOrange,
    brRed,
    brLightGrey,
    brGreyWeather,
    brLightGrey,
    transparent,
    brGrey,
    brBlue
)

/**
 * Several slots keep their light-mode value, such as the four black overlays and the yellow,
 * orange and red entries near the end.
 */
val darkModeColors = BRColors(
    brWhite,
    brWhite,
    brWhite,
    brWhite,
    brWhite,
    brGreenDM,
    brDarkGreen,
    brRedDM,
    brGreyStrong,
    brGreyMedium,
    brGreyMedium,
    brGreyStrong,
    brGreyStrong,
    brGreyStrong,
    brGreyMedium,
    brGreyMedium,
    brBlackSubtle,
    brBlackMedium,
    brBlackStrong,
    brBlackExtraStrong,
    brBlack,
    brGreyStrong,
    brGreyMedium,
    brGreyMedium,
    brGreyMedium,
    brBlack,
    brLightGrey,
    brGreenDM,
    brDarkGreen,
    brWhite,
    brGreyStrong,
    brGreyStrong,
    brGreenDM,
    brGreenDMDisabled,
    brWhite,
    brGreyStrong,
    brGreyStrong,
    brWhite,
    brWhite,
    brGreyMedium,
    brBlack,
    brWhite,
    brGreenDM,
    brGreyStrong,
    brGreyMedium,
    brGreenDM,
    brGreyStrong,
    brWhite,
    brWhite,
    brDarkGreen,
    brDarkGrey,
    brWhite,
    brLightGrey,
    brGreyStrong,
    brGreenDM,
    brDarkGreen,
    brDarkGrey,
    brYellow,
    brOrange,
    brRed,
    brLightGrey,
    brGreyMedium,
    brDarkGrey,
    transparent,
    brGrey,
    brGreenDM
)

/**
 * A static local recomposes the whole subtree when its provided value changes, and it yields the
 * light set when no provider is above.
 */
val localBRColors = staticCompositionLocalOf { lightModeColors }
