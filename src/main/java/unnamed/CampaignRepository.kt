/*
 * Fetches campaigns for an app and prepares them for targeting. fetchCampaigns chains a GET
 * request and response parsing, then four campaignDao steps: parse, merge stored state, save and
 * select active campaigns. An error anywhere in that chain is replaced by one emission of the
 * cached campaigns. filterActiveCampaigns sends targeting rules to campaignApi.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

class CampaignRepository(
    private val config: ConfigHolder,
    private val campaignDao: DatabaseObserver,
    private val campaignApi: ModuleDbHelper,
) {
    fun fetchCampaigns(appId: String): Flow<List<Campaign>> {
        val url = "https://sdk.out.usbla.net".plus(
            String.format("/campaigns?app_id=%s&detailed=true", appId)
        )

        val flow0 = this.config.requestFactory.builder.get(url)
        val flow1 = requestFlow(this.config.client, flow0)
        val flow2 = mapResponse(flow1, { this.config.parseResponse(it) }, { flow0.toError(it) })

        val t1 = flow2.map { campaignDao.parse(it) }
        val filtered = t1.map { campaignDao.withStoredState(it) }
        val mapped = filtered.map { campaignDao.save(it) }
        val finign = mapped.map { campaignDao.activeCampaigns(it) }

        // The fallback emits once and then completes, so callers get cached data instead of an
        // exception.
        return finign.catch { emit(campaignDao.cachedCampaigns()) }
    }

    /**
     * Hands the targeting rules of all active campaigns that have non-empty rules to the campaign
     * API, waits for its first result and returns the given campaigns as a flow.
     */
    suspend fun filterActiveCampaigns(inputExport: List<Campaign>): Flow<List<Campaign>> {
        val activeCampaigns = inputExport.filter { camp ->
            camp.status == "active" &&
                camp.targeting?.k != null &&
                camp.targeting?.k!!.conditions.isNotEmpty()
        }
        val targetingRules = activeCampaigns.mapNotNull { it.targeting?.k }

        // Only the first result is awaited, and its value is discarded.
        campaignApi.evaluateTargeting(targetingRules).first()
        // Returns the full input list, including campaigns that were filtered out above.
        return flowOf(inputExport)
    }
}
