package nl.elletec.radargraph.domain.preferences

import nl.elletec.radargraph.domain.radar.enums.Radar

/**
 * language may be null, yet setLanguage takes only a non-null value, so this interface cannot
 * reset it to null.
 */
interface RadarGraphPreferences {
    val graphVibrationEffectEnabled: Boolean
    val isGraphViewMode: Boolean
    val language: String?
    val mostPopularRadars: List<Radar>

    fun setGraphVibrationEffect(enabled: Boolean)
    fun setLanguage(language: String)
    fun storeGraphViewMode(isGraph: Boolean)
    fun storeRadarCount(radar: Radar)
}
