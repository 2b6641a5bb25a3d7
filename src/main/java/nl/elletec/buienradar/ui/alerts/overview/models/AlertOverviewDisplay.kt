package nl.elletec.buienradar.ui.alerts.overview.models

import androidx.compose.runtime.Stable
import kotlinx.collections.immutable.ImmutableList

/**
 * Represents the overall display state of the alert overview screen.
 *
 * This immutable data class contains all the information needed to display
 * the alert overview UI, including active alerts, inactive alerts, and alerts that can be created.
 *
 * @property activeItems List of currently active alerts.
 * @property inactiveItems List of inactive alerts.
 * @property allItems List of alerts that can be created by the user.
 */
@Stable
data class AlertOverviewDisplay(
    val activeItems: ImmutableList<AlertDisplay>,
    val inactiveItems: ImmutableList<AlertDisplay>,
    val allItems: ImmutableList<AlertCreateDisplay>
)
