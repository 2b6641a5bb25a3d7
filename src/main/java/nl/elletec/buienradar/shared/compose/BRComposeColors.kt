/*
 * Defines fixed brand colors and maps them into two BRColors palettes, one for light mode and one
 * for dark mode. Both palettes fill the same slots, but often with swapped values. Composables
 * read the active palette through localBRColors, which falls back to the light palette when no
 * provider above them sets one.
 */
package nl.elletec.buienradar.shared.compose

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import nl.elletec.buienradar.shared.compose.theme.BRColors

/**
 * These raw brand colors are what both palettes below pick from, so changing one value here
 * changes every slot that uses it.
 */
val brBlue = Color(0xFF152B81)
val brGrey = Color(0xFFC3C3C3)
val brDarkGrey = Color(0xFF757575)
val brGreen = Color(0xFF008A00)
val brDarkGreen = Color(0xFF007500)
val brRed = Color(0xFFD70726)
val brWhite = Color(0xFFFFFFFF)
val brSuperLightBlue = Color(0xFFF5FAFD)
val brLightBlue = Color(0xFFE2EFF8)
val brBackSubtle = Color(0x0F000000)
val brBackMedium = Color(0x17000000)
val brBackStrong = Color(0x1F000000)
val brSuperLightGrey = Color(0xFFF9F9F9)
val brLightGrey = Color(0xFFE3E3E3)
val brBlack = Color(0xFF000000)
val brGreenDM = Color(0xFF01AD01)
val brGreyStrong = Color(0xFF1C1C1C)
val brGreyMedium = Color(0xFF2D2D2D)
val transparent = Color.Transparent

/**
 * Several slots share one color here, such as blue, blueDatum and blueDayFlag. Dark mode maps them
 * separately, so matching here does not make one slot a substitute for another.
 */
val lightModeColors = BRColors(
    blue = brBlue,
    blueDatum = brBlue,
    blueDayFlag = brBlue,
    grey = brGrey,
    greyDarkText = brDarkGrey,
    greenLocation = brGreen,
    greenDatum = brDarkGreen,
    red = brRed,
    white = brWhite,
    whiteText = brWhite,
    whiteToBlue = brSuperLightBlue,
    blueToWhite = brLightBlue,
    backgroundRain10Min = brBackSubtle,
    backgroundRain20Min = brBackMedium,
    backgroundRain30Min = brBackStrong,
    backgroundNowcastCard = brWhite,
    backgroundWeatherCard = brSuperLightGrey,
    weatherCardMin = brLightBlue,
    weatherCardMax = brLightGrey,
    uvTab = brGreen,
    uvTabBar = brDarkGreen,
    textFieldColor = brWhite,
    colorBackground = brWhite,
    ringViewColor = brGreen,
    searchBarBackground = brWhite,
    searchBarDivider = brSuperLightBlue,
    blueTextColor = brBlue,
    iconInactiveColor = brGrey,
    textMapColor = brBlue,
    textLocationColor = brBlue,
    extendedDateTabColor = brGreen,
    extendedDateTabTextColor = brLightGrey,
    extendedTemperatureTextColor = transparent,
)

/**
 * Slot names describe the light look: here blue, red and grey all become brWhite and white becomes
 * brBlack. The rain backgrounds, greenDatum, uvTabBar, weatherCardMax, textFieldColor and both
 * extended text slots keep their light values.
 */
val darkModeColors = BRColors(
    blue = brWhite,
    blueDatum = brWhite,
    blueDayFlag = brWhite,
    grey = brWhite,
    greyDarkText = brWhite,
    greenLocation = brGreenDM,
    greenDatum = brDarkGreen,
    red = brWhite,
    white = brBlack,
    whiteText = brGreyStrong,
    whiteToBlue = brGreyStrong,
    blueToWhite = brBlack,
    backgroundRain10Min = brBackSubtle,
    backgroundRain20Min = brBackMedium,
    backgroundRain30Min = brBackStrong,
    backgroundNowcastCard = brBlack,
    backgroundWeatherCard = brGreyStrong,
    weatherCardMin = brGreyStrong,
    weatherCardMax = brLightGrey,
    uvTab = brGreenDM,
    uvTabBar = brDarkGreen,
    textFieldColor = brWhite,
    colorBackground = brBlack,
    ringViewColor = brGreenDM,
    searchBarBackground = brBlack,
    searchBarDivider = brGreyStrong,
    blueTextColor = brWhite,
    iconInactiveColor = brGreyStrong,
    textMapColor = brWhite,
    textLocationColor = brBlack,
    extendedDateTabColor = brDarkGreen,
    extendedDateTabTextColor = brLightGrey,
    extendedTemperatureTextColor = transparent,
)

/**
 * Being static, a change of the provided palette recomposes the whole subtree under the provider
 * rather than only the readers.
 */
val localBRColors = staticCompositionLocalOf { lightModeColors }
