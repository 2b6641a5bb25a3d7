/*
 * Builds a single TrackingInfo and reuses it for every later call. The first call runs under a
 * mutex and gathers several inputs: the Plus subscription state, whether widgets exist, and the
 * advertising id, each from its use case. It also picks a device label from the two flags and
 * loads the external tracking info and the current situation summary from their repositories. The
 * result is stored in cachedInfo, so later calls return that same object without touching any
 * dependency.
 */
package nl.elletec.buienradar.domain.xl.usecases

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

import nl.elletec.buienradar.domain.account.subscription.usecases.HasPlusSubscription
import nl.elletec.buienradar.domain.ads.usecases.GetAdId
import nl.elletec.buienradar.domain.data.currentsituationsummary.CurrentSituationSummaryRepository
import nl.elletec.buienradar.domain.utils.common.getOrNull
import nl.elletec.buienradar.domain.widget.usecase.HasWidget
import nl.elletec.buienradar.domain.xl.XlRepository

/**
 * This usecase is used to provide all relevant information to the various tracking contexts
 */
@Singleton
class GetTrackingInfo @Inject constructor(
    private val currentSituationSummaryRepository: CurrentSituationSummaryRepository,
    private val xlRepository: XlRepository,
    private val hasPlus: HasPlusSubscription,
    private val getAdId: GetAdId,
    private val hasWidgets: HasWidget
){

    /**
     * Stays null until the first build finishes and is never cleared here, so the device flags
     * passed on later calls have no effect on the result.
     */
    private var cachedInfo: TrackingInfo? = null
    private val mutex = Mutex()

    suspend operator fun invoke(isTablet: Boolean, isWatch: Boolean): TrackingInfo{
        return mutex.withLock {
            // The null check sits inside the lock, so callers that arrive together wait and then
            // receive the one cached object instead of each building their own.
            cachedInfo ?: run {
                val category = "weerenverkeer"
                val hasPlusValue = hasPlus()
                val appName = "buienradar"
                val hasWidgetsValue = hasWidgets()
                val ai = getAdId()
                // isTablet is checked first, so when both flags are true, as in (true, true), the
                // label is "tablet".
                val device = when {
                    isTablet -> "tablet"
                    isWatch -> "watch"
                    else -> "phone"
                }
                // Both lookups are unwrapped with getOrNull, and the matching TrackingInfo fields
                // are nullable.
                val externalTrackingInfo = xlRepository.getExternalTrackingInfo().getOrNull()
                val currentSituationSummary = currentSituationSummaryRepository.getCurrentSituationSummary().getOrNull()

                TrackingInfo(
                    appName = appName,
                    category = category,
                    hasPlus = hasPlusValue,
                    hasWatch = false,
                    hasWidgets = hasWidgetsValue,
                    abstractKey = XlRepository.ABSTRACT_KEY,
                    ai = ai,
                    publicationPoint = "buienradarapp",
                    device = device,
                    os = "Android",
                    externalTrackingInfo = externalTrackingInfo,
                    currentSituationSummary = currentSituationSummary,
                ).also {
                    cachedInfo = it
                }
            }
        }
    }

}
