/*
 * Converts a settings deep-link type string into the SettingType screen it opens, or null when no
 * screen matches.
 */
package nl.elletec.buienradar.ui.settings.mappers

import nl.elletec.buienradar.domain.settings.SettingType
import nl.elletec.buienradar.domain.settings.SettingType.BRPLUS
import nl.elletec.buienradar.domain.settings.SettingType.OVERVIEW
import nl.elletec.buienradar.domain.settings.SettingType.PROMOTION_OFFERS
import nl.elletec.buienradar.domain.settings.SettingType.PROMOTION_OFFERS_TRIAL
import nl.elletec.buienradar.domain.settings.SettingType.QA
import nl.elletec.buienradar.domain.settings.SettingType.TERMS
import javax.inject.Inject

class SettingTypeDeepLinkMapper @Inject constructor() {

    fun map(deeplinkType: String?): SettingType? {
        deeplinkType ?: return null
        // Matching is exact and case-sensitive, so "FAQ" or " faq" fall to else and yield null.
        // Several keys share a target: "privacy", "disclaimer" and "detail-terms" all give TERMS,
        // and "faq", "contact" and "detail-qa" all give QA.
        return when (deeplinkType) {
            "overview" -> OVERVIEW
            "disclaimer" -> TERMS
            "privacy" -> TERMS
            "faq" -> QA
            "contact" -> QA
            "detail-terms" -> TERMS
            "detail-qa" -> QA
            "detail-brplusoffers" -> PROMOTION_OFFERS
            "detail-brplus" -> BRPLUS
            "detail-promos" -> PROMOTION_OFFERS
            "detail-gettrial" -> PROMOTION_OFFERS_TRIAL
            else -> null
        }
    }
}
