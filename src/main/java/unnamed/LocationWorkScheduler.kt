/*
 * Either hands a periodic LocationIntelligenceWorker request to workManager.e under the name
 * LOCATION_INTELLIGENCE_WORK with nf3.UPDATE, or passes that name to workManager.d.
 */
package unnamed

import android.content.Context

import java.util.LinkedHashSet

import nl.elletec.buienradar.data.components.li.LocationIntelligenceWorker

class LocationWorkScheduler(
    val locationSettings: AlertListChecker,
    val permissionChecker: qh4,
    val featureFlags: dh4,
    val networkMonitor: yg4,
    val appContext: xhc
) {
    suspend fun scheduleWork() {
        // Both flags must hold plus at least one of locationSettings.b() and
        // permissionChecker.a(); && and || short-circuit, so later checks are skipped once the
        // outcome is known.
        val shouldSchedule = featureFlags.a() && networkMonitor.a() && (
                locationSettings.b() || permissionChecker.a()
                )
        val workManager = igb.f(appContext.i as Context)
        if (shouldSchedule) {
            val constraints = sy1(
                rt6(null),
                ut6.CONNECTED,
                false,
                false,
                true,
                false,
                -1L,
                -1L,
                CollectionUtils.m1(LinkedHashSet<Any>())
            )
            // The builder gets 30L and constraints requiring ut6.CONNECTED, then the tag
            // PERIODIC_WORK is added to builder.d.
            val builder: fw6 = wc7(LocationIntelligenceWorker::class.java, 30L).g(constraints) as wc7
            @Suppress("UNCHECKED_CAST")
            (builder.d as LinkedHashSet<String>).add("PERIODIC_WORK")
            val req = builder.b() as xc7
            workManager.e("LOCATION_INTELLIGENCE_WORK", nf3.UPDATE, req)
        } else {
            workManager.d("LOCATION_INTELLIGENCE_WORK")
        }
    }
}
