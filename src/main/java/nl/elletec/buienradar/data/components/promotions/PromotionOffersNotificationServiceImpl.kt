/*
 * Flags promotion offers as new and counts unseen ones by matching each offer's key, its partnerId
 * and campaignId joined as one string, against key sets read from preferenceService.
 * updateListWithNewValue reads storedOffersList, while getHasNewOffers and storeLatestSeenOffers
 * both use storedNewOffers, so calling storeLatestSeenOffers lowers the counts that follow it.
 */
package nl.elletec.buienradar.data.components.promotions

import nl.elletec.buienradar.data.components.preferences.PreferenceService
import nl.elletec.buienradar.domain.promotions.PromotionOffersForUser
import nl.elletec.buienradar.domain.promotions.PromotionOffersNotificationService
import javax.inject.Inject

class PromotionOffersNotificationServiceImpl @Inject constructor(
    private val preferenceService: PreferenceService,
) : PromotionOffersNotificationService {

    /**
     * A null stored list marks every offer new, while a matched offer keeps the isNew it came
     * with. Example: partnerId "p7" and campaignId "c2" give the key "p7c2".
     */
    override fun updateListWithNewValue(list: List<PromotionOffersForUser>): List<PromotionOffersForUser> {
        val storedList = preferenceService.storedOffersList
        return list.map { item ->
            if (storedList?.find { item.partnerId + item.campaignId == it } == null) {
                item.copy(isNew = true)
            } else {
                item
            }
        }
    }

    /**
     * A null stored set counts every offer as new, and an empty input list gives 0.
     */
    override fun getHasNewOffers(list: List<PromotionOffersForUser>): Int {
        val storedNewOffers = preferenceService.storedNewOffers
        return list.filter { item ->
            storedNewOffers?.find { item.partnerId + item.campaignId == it } == null
        }.size
    }

    /**
     * Old and new keys merge in one set, so repeats collapse and this method never removes a key.
     */
    override fun storeLatestSeenOffers(list: List<PromotionOffersForUser>) {
        val latestOffersSeen = preferenceService.storedNewOffers
        val offersUids = mutableSetOf<String>()
        latestOffersSeen?.let { offersUids.addAll(latestOffersSeen) }
        offersUids += list.map { it.partnerId + it.campaignId }.toSet()
        preferenceService.storeLatestSeenOffers(offersUids)
    }
}
