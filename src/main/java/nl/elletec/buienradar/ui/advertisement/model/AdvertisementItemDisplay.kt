/*
 * Holds, as one immutable value, everything needed to configure and track one ad slot: unit,
 * allowed sizes, default height in dp, country code, consent, optional ad alliance unit id and
 * analytics event. AdvertisementView compares instances by data-class equality to decide whether
 * to rebuild its ad.
 */
package nl.elletec.buienradar.ui.advertisement.model

import androidx.compose.runtime.Immutable

import com.google.android.gms.ads.AdSize

import nl.elletec.buienradar.domain.advertisement.AdIndex
import nl.elletec.buienradar.domain.analytics.models.AnalyticsEvent
import nl.elletec.buienradar.domain.data.currentsituationsummary.CurrentSituationSummary

@Immutable data class AdvertisementItemDisplay(
  val ai: String?,
  val actualPosition: AdIndex,
  val adUnit: String,
  val positionName: String,
  val countryCode: String,
  val isSkiLocation: Boolean,
  val navigationPath: String,
  val deviceType: String,
  val allowedSizes: List<AdSize>,
  val defaultHeight: Int,
  val targetingConsent: Boolean,
  val contentMappingPath: String,
  val analyticsEvent: AnalyticsEvent,
  val currentSituationSummary: CurrentSituationSummary?,
  val adAllianceUnitId: String? = null
)
