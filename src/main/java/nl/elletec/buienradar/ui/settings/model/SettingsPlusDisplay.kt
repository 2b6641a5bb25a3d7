/*
 * Subscription state for display: whether one exists, a title resource, whether it is a store
 * subscription and whether a special offer is enabled.
 */
package nl.elletec.buienradar.ui.settings.model

import androidx.annotation.StringRes
import androidx.compose.runtime.Stable

@Stable
internal data class SettingsPlusDisplay(
    val hasSubscription: Boolean,
    @StringRes val title: Int,
    val isStoreSubscription: Boolean,
    val isSpecialOfferEnabled: Boolean,
)
