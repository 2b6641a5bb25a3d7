package nl.elletec.buienradar.domain.promotions

interface PromotionOffersNotificationService {
    /**
     * Compares the given offers with the latest seen offers.
     * @return a value describing the change in offers
     */
    fun getHasNewOffers(offers: List<PromotionOffersForUser>): Int

    /**
     * Store the list of offers as the latest seen offers.
     * @param offers list of offers to store
     */
    fun storeLatestSeenOffers(offers: List<PromotionOffersForUser>)

    /**
     * Update the new property of the offers in the given list.
     * @param currentList current list
     * @return the updated list
     */
    fun updateListWithNewValue(currentList: List<PromotionOffersForUser>): List<PromotionOffersForUser>
}
