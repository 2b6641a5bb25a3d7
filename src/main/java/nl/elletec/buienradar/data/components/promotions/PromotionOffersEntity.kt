/*
 * Holds one promotion offer; id is the only non-null field, and all texts, the logo and the deep
 * link may be null.
 */
package nl.elletec.buienradar.data.components.promotions

data class PromotionOffersEntity(
    val id: String,
    val displayName: String?,
    val title: String?,
    val description: String?,
    val introduction: String?,
    val contents: String?,
    val logo: String?,
    val deepLink: String?,
    val conditions: String?
)
