package nl.elletec.buienradar.domain.advertisement

const val AD_CONTENT_URL = "https://www.weatherapp.example/"

/**
 * Every screen type other than MOBILE or WATCH counts as tablet.
 */
fun ScreenType.isTablet() = this != ScreenType.MOBILE && this != ScreenType.WATCH

fun ScreenType.isWatch() = this == ScreenType.WATCH
