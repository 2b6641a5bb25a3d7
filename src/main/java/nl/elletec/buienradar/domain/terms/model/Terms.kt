package nl.elletec.buienradar.domain.terms.model

/**
 * Represents the data contained in the Terms of Service and Privacy policy agreement.
 *
 * @property approved: whether the user agreed to the terms or not
 * @property approvalURL: the url for the accept button
 * @property approvalHTML: current version of the HTML document
 * @property GDPR: GDPR specific content
 */
data class Terms(
    val approved: Boolean,
    val approvalURL: String,
    val approvalHTML: String,
    val GDPR: GDPRData
) {

    /**
     * The GDPR specific data like introduction, call-to-action buttons, and list of GDPR pages
     *
     * @property ctaButton: the call-to-action button title
     * @property ctaMoreInformation: the "More information" button title
     * @property introduction: the introduction text
     * @property blocks: the list of GDPR pages
     */
    data class GDPRData(
        val ctaButton: String,
        val ctaMoreInformation: String,
        val introduction: String,
        val blocks: List<TermsPage>,
    ) {

        /**
         * Represents each GDPR page and their details
         *
         * @property identifier: an identifier to determine which layout or style to use
         * @property title: the title of the page
         * @property description: the paragraph text of the page
         */
        data class TermsPage(
            val identifier: TermsPageIdentifier,
            val title: String,
            val description: String,
        )

        /**
         * Closed set of values for TermsPage.identifier, so every page kind needs its own constant
         * here. Declaration order fixes ordinal and values() order, so reordering constants
         * changes anything that relies on them.
         */
        enum class TermsPageIdentifier {
            /**
             * name() and valueOf() use these constant names, so renaming one breaks any lookup by
             * its old name.
             */
            ALL_BRANDS,
            COLLECT_DATA,
            WHICH_DATA,
            DATA_USAGE,
            DATA_SHARING,
        }
    }
}
