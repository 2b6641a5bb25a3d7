/*
 * Tests domain use cases directly with plain JUnit and no Android runtime. GPS start-up runs on a
 * fake repository whose single permission flag decides the outcome. Page-event routing is checked
 * for each analytics SDK, and an event type with no route is expected to throw.
 */
package nl.elletec.buienradar.domain

import nl.elletec.buienradar.domain.analytics.models.AnalyticsEvent
import nl.elletec.buienradar.domain.analytics.models.AnalyticsSDK
import nl.elletec.buienradar.domain.analytics.models.TodayPage
import nl.elletec.buienradar.domain.analytics.models.TodayPageSnowPlow
import nl.elletec.buienradar.domain.analytics.usecases.ShouldTrackPageEvent
import nl.elletec.buienradar.domain.location.gps.entity.GpsLocation
import nl.elletec.buienradar.domain.location.gps.repository.GpsRepository
import nl.elletec.buienradar.domain.location.gps.usecases.InitGps
import nl.elletec.buienradar.domain.permission.gps.exception.NoGpsPermissionException
import nl.elletec.buienradar.domain.permission.gps.usecases.HasGpsPermission
import nl.elletec.buienradar.domain.utils.common.TResult
import nl.elletec.radargraph.domain.radar.enums.Radar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Rules of the domain layer that the screens' jobs do not reach. */
class DomainRulesTest {

    /**
     * The one permission flag answers both the foreground and background permission checks, and
     * started records whether initGps was reached.
     */
    private class FakeGps(private val permission: Boolean) : GpsRepository {
        var started = false
        override fun initGps(): TResult<Unit> = TResult.success(Unit).also { started = true }
        override fun closeGps() = Unit
        override suspend fun getGpsLocation(): GpsLocation? = null
        override fun getSingleLatLong() = TResult.failure(IllegalStateException())
        override suspend fun requestOneTimeGpsLocation() = false
        override fun hasLocationService() = true
        override fun hasGpsPermission() = permission
        override fun hasBackgroundGpsPermission() = permission
    }

    @Test
    fun gpsStartsOnlyWithPermission() {
        val denied = FakeGps(permission = false)
        // The use case and its permission check are built on the same fake, so the flag alone
        // decides the result.
        val result = InitGps(denied, HasGpsPermission(denied))()
        assertTrue((result as TResult.Failure).exception is NoGpsPermissionException)
        // When permission is denied the result is a NoGpsPermissionException failure, and initGps
        // is never called.
        assertEquals(false, denied.started)

        val granted = FakeGps(permission = true)
        assertTrue(InitGps(granted, HasGpsPermission(granted))().isSuccess)
        assertTrue(granted.started)
    }

    @Test
    fun pageEventsReachOnlyTheirSdks() {
        val route = ShouldTrackPageEvent()
        val today = TodayPage(Radar.RAIN, null)
        // The expected list follows the declaration order of AnalyticsSDK, so adding or reordering
        // an SDK changes it. TodayPage is routed to the second, third and fourth SDKs only.
        assertEquals(
            listOf(false, true, true, true, false),
            AnalyticsSDK.values().map { route(today, it) }
        )
        // TodayPageSnowPlow is routed to SNOWPLOW.
        assertTrue(route(TodayPageSnowPlow(), AnalyticsSDK.SNOWPLOW))
    }

    @Test(expected = NoWhenBranchMatchedException::class)
    fun anEventWithoutARouteIsRefused() {
        // An anonymous AnalyticsEvent subclass matches no branch of the routing when, so the call
        // throws the expected NoWhenBranchMatchedException.
        ShouldTrackPageEvent()(object : AnalyticsEvent() {}, AnalyticsSDK.FIREBASE)
    }
}
