/*
 * Models the subscription details screen state as either Error, which carries no data, or ShowUi,
 * which holds the subscription type, display strings, string resource ids and visibility flags.
 */
package nl.elletec.buienradar.ui.settings.subscription

import androidx.annotation.StringRes
import nl.elletec.buienradar.domain.account.billing.model.SubscriptionType

sealed class SettingsSubscriptionDetailsDisplay {
    object Error : SettingsSubscriptionDetailsDisplay()
    /**
     * endLabel always holds a string resource id, but endValue and savings may be null.
     */
    data class ShowUi(
        val subscriptionType: SubscriptionType,
        val initData: String,
        val endData: String,
        @StringRes val endLabel: Int,
        @StringRes val endValue: Int?,
        val isRemoveButtonVisible: Boolean,
        val isBadgeVisibilityEnabled: Boolean,
        val savings: String?,
    ) : SettingsSubscriptionDetailsDisplay()

}
