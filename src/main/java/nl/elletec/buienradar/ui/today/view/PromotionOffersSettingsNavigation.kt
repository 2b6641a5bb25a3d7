/*
 * Opens the settings screen at the promotion offers section, marked as coming from home and
 * pointing at one fixed offer item.
 */
package nl.elletec.buienradar.ui.today.view

import nl.elletec.buienradar.domain.settings.SettingType
import nl.elletec.buienradar.shared.extensions.navigateSafe

internal class PromotionOffersSettingsNavigation(private val fragment: TodayFragment) : () -> Unit {
    override fun invoke() {
        // The item key and deep link are fixed strings, so every invocation targets that single
        // offer.
        fragment.navigateSafe(
            TodayFragmentDirections.actionTodayFragmentToSettingsFragment(
                settingType = SettingType.PROMOTION_OFFERS,
                itemKey = "offer_kaartje2go",
                fromHome = true,
                itemDeepLink = "kaartje2go",
            )
        )
    }
}
