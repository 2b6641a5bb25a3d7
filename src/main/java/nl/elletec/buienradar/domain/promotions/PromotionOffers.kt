/*
 * Describes one promotion offer: only the id is required, and every other text, logo and link
 * field defaults to null when not given.
 */
package nl.elletec.buienradar.domain.promotions

data class PromotionOffers(
    val id: String,
    val displayName: String? = null,
    val title: String? = null,
    val description: String? = null,
    val introduction: String? = null,
    val contents: String? = null,
    val logo: String? = null,
    val deepLink: String? = null,
    val conditions: String? = null

)
