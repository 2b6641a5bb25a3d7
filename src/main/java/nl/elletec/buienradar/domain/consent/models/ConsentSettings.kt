/*
 * Consent snapshot with five category flags, a vendors string and whether GDPR applies; it holds
 * values only and has no logic.
 */
package nl.elletec.buienradar.domain.consent.models

data class ConsentSettings(
    val required: Boolean,
    val functional: Boolean,
    val performance: Boolean,
    val targeting: Boolean,
    val social: Boolean,
    val adsVendors: String,
    val gdprApplies: Boolean
)
