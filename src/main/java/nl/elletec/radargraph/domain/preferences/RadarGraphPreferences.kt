package nl.elletec.radargraph.domain.preferences

import nl.elletec.radargraph.domain.radar.enums.Radar

/**
 * getLanguage may give null, yet setLanguage takes only a non-null value, so this interface cannot
 * reset it to null.
 */
interface RadarGraphPreferences {
    val graphVibrationEffectEnabled: Boolean
    fun isGraphViewMode(): Boolean
    fun getLanguage(): String?
    val mostPopularRadars: List<Radar>

    fun setGraphVibrationEffect(enabled: Boolean)
    fun setLanguage(language: String)
    fun storeGraphViewMode(isGraph: Boolean)
    fun storeRadarCount(radar: Radar)
}
