package nl.elletec.buienradar.ui.settings.mappers

import nl.elletec.buienradar.R
import nl.elletec.buienradar.domain.account.billing.usecases.HasStoreSubscription
import nl.elletec.buienradar.domain.account.subscription.usecases.HasPlusSubscription
import nl.elletec.buienradar.domain.remoteconfig.ToggleConfig
import nl.elletec.buienradar.ui.settings.model.SettingsPlusDisplay
import javax.inject.Inject

internal class SettingsPlusDisplayMapper @Inject constructor(
    private val hasPlusSubscription: HasPlusSubscription,
    private val hasStoreSubscription: HasStoreSubscription,
    private val toggleConfig: ToggleConfig,
) {

    /**
     * Suspends while the two use cases run one after the other, in argument order. title is
     * fixed and does not depend on subscription state.
     */
    suspend fun map(): SettingsPlusDisplay = SettingsPlusDisplay(
        hasSubscription = hasPlusSubscription(),
        title = R.string.settings_plus_title,
        isStoreSubscription = hasStoreSubscription(),
        isSpecialOfferEnabled = toggleConfig.isSpecialOfferEnabled
    )

}
