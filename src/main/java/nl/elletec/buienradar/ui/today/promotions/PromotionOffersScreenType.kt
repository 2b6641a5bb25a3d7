package nl.elletec.buienradar.ui.today.promotions

/**
 * For telling where the promotions offers are shown
 */
enum class PromotionOffersScreenType {
    /**
     * Default for ShowUI, so only SETTINGS needs passing explicitly.
     */
    TODAY,
    SETTINGS;
}
