/*
 * Checks that acceptAll on the consent repository changes both the consent settings it reports and
 * the Snowplow consent string that the consent service builds.
 */
package nl.elletec.buienradar.data.privacy

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The consent the user gives reaches the app's consent settings and the Snowplow consent string. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ConsentTest {
    @Test
    fun acceptingAllGrantsEveryGroup() {
        val oneTrust = OneTrustService(RuntimeEnvironment.getApplication())
        val consent = ConsentDataRepository(oneTrust)

        // Read before any consent is given: targeting, performance and GDPR-applies must all be
        // false.
        val before = consent.getConsentSettings()
        assertFalse(before.targeting || before.performance || before.gdprApplies)
        // With nothing accepted the Snowplow consent string is empty.
        assertEquals("", oneTrust.getSnowPlowConsentString())

        consent.acceptAll()

        val after = consent.getConsentSettings()
        // After acceptAll all five groups are granted and GDPR is reported to apply.
        assertTrue(after.required && after.functional && after.performance && after.targeting && after.social)
        assertTrue(after.gdprApplies)
        // The string then holds five comma-separated identifiers in a fixed order.
        assertEquals("C0001,C0002,C0003,C0004,C0005", oneTrust.getSnowPlowConsentString())
    }
}
