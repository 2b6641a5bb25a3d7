/*
 * Reports whether the user holds any subscription and, when none is found, also sets the info
 * badge to visible.
 */
package nl.elletec.buienradar.domain.account.billing.usecases

import nl.elletec.buienradar.domain.sharedPreferences.PresentationPreferences
import javax.inject.Inject

class HasSubscription @Inject constructor(
    private val hasPlusSubscription: HasPlusSubscription,
    private val hasBasicSubscription: HasBasicSubscription,
    private val preferenceService: PresentationPreferences
) {
    suspend operator fun invoke(): Boolean {
        // The check short-circuits, so the plus query runs only when the basic query returns
        // false.
        val hasSub = hasBasicSubscription() || hasPlusSubscription()
        // Visibility is only ever set to true; finding a subscription leaves the stored value as
        // it was.
        if (!hasSub) preferenceService.setInfoBadgeVisibility(true)
        return hasSub
    }
}
