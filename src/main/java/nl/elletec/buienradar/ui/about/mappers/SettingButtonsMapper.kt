/*
 * Wraps the advertising url from ToggleConfig in the settings buttons display model, reading it
 * again on each call to map.
 */
package nl.elletec.buienradar.ui.about.mappers

import javax.inject.Inject
import nl.elletec.buienradar.domain.remoteconfig.ToggleConfig
import nl.elletec.buienradar.ui.about.model.SettingButtonsDisplay

class SettingButtonsMapper @Inject constructor(
    private val toggleConfig: ToggleConfig
) {
    fun map(): SettingButtonsDisplay = SettingButtonsDisplay(
        toggleConfig.getWebViewAdvertisingUrl
    )
}
