/*
 * Feeds PromotionOffersListSuccessMapper a user with no subscription, three offers and an
 * available trial, then checks the subtitle, the second plus-info value and the offered
 * subscription types. A copy of the state with the trial unavailable shows that the types follow
 * isTrialAvailable on the state itself. AlertMutator is then built from its mappers to check the
 * offers-alert switch.
 */
package nl.elletec.buienradar.ui.settings.promotions

import nl.elletec.buienradar.R
import nl.elletec.buienradar.domain.account.billing.model.SubscriptionPricing
import nl.elletec.buienradar.domain.account.billing.model.SubscriptionTime
import nl.elletec.buienradar.domain.account.billing.model.SubscriptionType
import nl.elletec.buienradar.domain.alert.model.AlertType
import nl.elletec.buienradar.domain.promotions.PromotionOffersForUser
import nl.elletec.buienradar.ui.alerts.edit.mappers.model.AlertLocationMapper
import nl.elletec.buienradar.ui.alerts.edit.mappers.model.AlertMutator
import nl.elletec.buienradar.ui.alerts.edit.mappers.model.AlertTimePresentationMapper
import nl.elletec.buienradar.ui.alerts.edit.mappers.model.AlertTimesMapper
import nl.elletec.buienradar.ui.alerts.edit.mappers.model.RangeMapper
import nl.elletec.buienradar.ui.settings.promotions.list.PromotionOffersListSuccessMapper
import org.junit.Assert.assertEquals
import org.junit.Test

/** The promotion offers screen for a user without a subscription, and its offers-alert switch. */
class PromotionOffersTest {

    /**
     * Only the id and the savings differ between offers. Every other field is fixed, and the
     * partner name is built from the id.
     */
    private fun offer(id: String, savings: Int?) =
        PromotionOffersForUser(id, null, "Partner $id", null, null, true, null, null, true, savings)

    @Test
    fun aUserWithoutPlusIsOfferedTheYearlyTrialAndTheMonthlyPlanAndCanFollowNewOffers() {
        val pricing = SubscriptionPricing("€ 14,99", 14_990_000, 1_490_000, "EUR", "P1M")
        // The offers carry savings of 5, none and 12, and the second info line is checked to read
        // 17.
        val state = PromotionOffersListSuccessMapper().map(
            listOf(offer("a", 5), offer("b", null), offer("c", 12)),
            alert = null,
            hasSubscription = false,
            subscriptionPrice = pricing,
            isCurrentSubscriptionOnTrial = false,
            isTrialAvailable = true,
            selectedSubscriptionType = SubscriptionType.PlusWithTrial()
        )
        assertEquals(R.string.promotion_offers_list_subtitle_without_subscription, state.subtitle)
        assertEquals("17", state.plusInfoList[1].textValue)
        assertEquals(
            listOf(SubscriptionType.PlusWithTrial(), SubscriptionType.PlusWithoutTrial(subscriptionTime = SubscriptionTime.MONTHLY)),
            state.subscriptionTypes
        )
        // Only isTrialAvailable changes in the copy, yet the list differs, so subscriptionTypes is
        // worked out from the state's fields rather than fixed by the mapper.
        assertEquals(listOf(SubscriptionType.PlusWithoutTrial(), SubscriptionType.PlusWithoutTrial(subscriptionTime = SubscriptionTime.MONTHLY)),
            state.copy(isTrialAvailable = false).subscriptionTypes)

        // The offers switch creates the OFFERS alert the first time and only flips it afterwards.
        val presentation = AlertTimePresentationMapper()
        val mutator = AlertMutator(AlertTimesMapper(presentation, RangeMapper(presentation)), AlertLocationMapper())
        val created = mutator.createOffersAlert(true)
        assertEquals(AlertType.OFFERS, created.type)
        // The copy with an id stands for an alert that was saved after it was created.
        // mutateActive returns it with isActive set to false.
        assertEquals(false, mutator.mutateActive(created.copy(id = "offers"), false).isActive)
    }
}
