/*
 * Holds the values that GetTrackingInfo gathers once and caches. ai, externalTrackingInfo and
 * currentSituationSummary are nullable so that an absent lookup result can still be carried.
 */
package nl.elletec.buienradar.domain.xl.usecases

import nl.elletec.buienradar.domain.analytics.models.ExternalTrackingInfo
import nl.elletec.buienradar.domain.data.currentsituationsummary.CurrentSituationSummary

data class TrackingInfo(
    val appName: String,
    val category: String,
    val hasPlus: Boolean,
    val hasWatch: Boolean,
    val hasWidgets: Boolean,
    val abstractKey: String,
    val ai: String?,
    val publicationPoint: String,
    val device: String,
    val os: String,
    val externalTrackingInfo: ExternalTrackingInfo?,
    val currentSituationSummary: CurrentSituationSummary?,
)
