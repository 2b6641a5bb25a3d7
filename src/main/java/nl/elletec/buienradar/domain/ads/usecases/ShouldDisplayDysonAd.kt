/*
 * Decides whether the Dyson ad shows: only for air quality alerts, during the sponsored period,
 * for users without Plus.
 */
package nl.elletec.buienradar.domain.ads.usecases

import javax.inject.Inject

import nl.elletec.buienradar.domain.account.subscription.usecases.HasPlusSubscription
import nl.elletec.buienradar.domain.alert.model.AlertType

class ShouldDisplayDysonAd @Inject constructor(
    private val hasPlusSubscription: HasPlusSubscription,
    private val isDysonSponsoredPeriod: IsDysonSponsoredPeriod
){
    /**
     * The Plus check runs first, and && short-circuits, so a subscriber never triggers the period
     * lookup.
     */
    suspend operator fun invoke(alertType: AlertType): Boolean {
        return !hasPlusSubscription() && isDysonSponsoredPeriod() && alertType == AlertType.AIR_QUALITY
    }
}
