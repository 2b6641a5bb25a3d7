/*
 * Nested data holders for an approval flag, an optional URL or HTML, and an optional list of
 * titled text blocks; every field is nullable.
 */
package nl.elletec.buienradar.data.components.terms

data class TermsInfoEntity(
    val approved: Boolean?,
    val approvalURL: String?,
    val approvalHTML:String?,
    val GDPR: GDPRDataEntity?
) {
    data class GDPRDataEntity(
        val ctaButton: String?,
        val ctaMoreInformation: String?,
        val introduction: String?,
        val blocks: List<TermsPageEntity>?
    ) {

        data class TermsPageEntity(
            val identifier: TermsPageIdentifierEntity?,
            val title: String?,
            val description: String?
        )

        /**
         * Each block's identifier is one of these five fixed values, or null.
         */
        enum class TermsPageIdentifierEntity {
            ALL_BRANDS,
            COLLECT_DATA,
            WHICH_DATA,
            DATA_USAGE,
            DATA_SHARING
        }
    }
}
