/*
 * Bundles one button's title string resource, icon drawable, the Action it triggers and the
 * analytics event tied to it.
 */
package nl.elletec.buienradar.ui.settings.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.runtime.Stable
import nl.elletec.buienradar.domain.analytics.models.AnalyticsEvent

@Stable
internal data class DetailButtonDisplay(
    @StringRes val title: Int,
    @DrawableRes val icon: Int,
    val url: Action,
    val analyticsEvent: AnalyticsEvent,
)
