/*
 * Copies id, display name, description and accepted between domain SubscriptionExtra values and
 * Parcelable UI models, in both directions.
 */
package nl.elletec.buienradar.ui.about.subscriptionextras.model

import nl.elletec.buienradar.domain.data.init.model.SubscriptionExtra
import javax.inject.Inject

class SubscriptionExtraModelMapper @Inject constructor() {

    private fun toSubscriptionExtra(model: SubscriptionExtraUiModel): SubscriptionExtra = with(model) {
        SubscriptionExtra(id, displayName, description, accepted)
    }

    /**
     * Order follows the set's iteration; equal UI models appear once.
     */
    fun mapFromParcelable(containerModel: SubscriptionExtraContainerModel): List<SubscriptionExtra> =
        containerModel.extras.map { toSubscriptionExtra(it) }

    fun mapSingleToParcelable(extra: SubscriptionExtra) = with(extra) {
        SubscriptionExtraUiModel(id, displayName, description, accepted)
    }

    /**
     * Returns a List; a container needs it as a MutableSet.
     */
    fun mapToParcelable(list: List<SubscriptionExtra>) = list.map { mapSingleToParcelable(it) }
}
