/*
 * Translates a deep-link type string into the settings screen it targets, returning null when
 * nothing matches.
 */
package nl.elletec.buienradar.ui.about.mappers

import javax.inject.Inject
import nl.elletec.buienradar.domain.settings.SettingType
import nl.elletec.buienradar.domain.settings.SettingType.BRPLUS
import nl.elletec.buienradar.domain.settings.SettingType.BR_PLUS_OFFERS
import nl.elletec.buienradar.domain.settings.SettingType.OVERVIEW
import nl.elletec.buienradar.domain.settings.SettingType.QA
import nl.elletec.buienradar.domain.settings.SettingType.TERMS

class SettingTypeDeepLinkMapper @Inject constructor() {

    fun map(deeplinkType: String?): SettingType? {
        // Matching is exact and case-sensitive, so a null input or any other string, such as
        // "detail-BRPLUS", falls to else and returns null. "detail-brplus" and
        // "detail-brplusoffers" are matched as whole strings, not as prefixes.
        return when (deeplinkType) {
            "detail-qa" -> QA
            "detail-brplusoffers" -> BR_PLUS_OFFERS
            "detail-brplus" -> BRPLUS
            "detail-terms" -> TERMS
            "overview" -> OVERVIEW
            else -> null
        }
    }
}
