/*
 * Gathers the values the settings buttons need from three sources. The advertising URL comes from
 * remote config, vibration from the radar graph preferences and graph expansion from the
 * presentation preferences.
 */
package nl.elletec.buienradar.ui.settings.mappers

import nl.elletec.buienradar.domain.remoteconfig.ToggleConfig
import nl.elletec.buienradar.domain.sharedPreferences.PresentationPreferences
import nl.elletec.buienradar.ui.settings.model.SettingButtonsDisplay
import nl.elletec.radargraph.domain.preferences.RadarGraphPreferences
import javax.inject.Inject

internal class SettingButtonsMapper @Inject constructor(
    private val toggleConfig: ToggleConfig,
    private val radarGraphPreferences: RadarGraphPreferences,
    private val preferences: PresentationPreferences,
) {

    /**
     * The result is built from values read during this call, so map must run again to pick up
     * later changes.
     */
    fun map(): SettingButtonsDisplay = SettingButtonsDisplay(
        advertiseUrl = toggleConfig.getWebViewAdvertisingUrl,
        isGraphEffectEnabled = radarGraphPreferences.graphVibrationEffectEnabled,
        isGraphExpansionEnabled = preferences.isGraphExpansionEnabled()
    )
}
