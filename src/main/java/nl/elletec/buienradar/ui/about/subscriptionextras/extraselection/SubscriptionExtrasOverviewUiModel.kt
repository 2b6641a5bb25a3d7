/*
 * Holds the offered extras and, in the container model, the selected ones; the button is enabled
 * only while at least one extra is selected.
 */
package nl.elletec.buienradar.ui.about.subscriptionextras.extraselection

import nl.elletec.buienradar.domain.data.init.model.SubscriptionExtra
import nl.elletec.buienradar.ui.about.subscriptionextras.model.SubscriptionExtraContainerModel

class SubscriptionExtrasOverviewUiModel {
    val extras: MutableSet<SubscriptionExtra> = mutableSetOf()
    val subscriptionExtraContainerModel = SubscriptionExtraContainerModel(mutableSetOf())
    fun isButtonEnabled(): Boolean {
        return subscriptionExtraContainerModel.extras.isNotEmpty()
    }
}
