package nl.elletec.buienradar.ui.settings.screen

import nl.elletec.buienradar.ui.main.model.SettingsBadgeDisplay
import nl.elletec.buienradar.ui.settings.model.SettingButtonsDisplay
import nl.elletec.buienradar.ui.settings.model.SettingsPlusDisplay
import nl.elletec.buienradar.ui.today.promotions.PromotionOffersDisplay

/**
 * What the settings list shows: the values SettingsCompose observes, held together for one
 * composition.
 */
internal data class SettingsListState(
    val buttons: SettingButtonsDisplay?,
    val plusDisplay: SettingsPlusDisplay?,
    val promotionOffers: PromotionOffersDisplay,
    val settingsBadge: SettingsBadgeDisplay?
)
