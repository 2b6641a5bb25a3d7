/*
 * Builds the push notification service on real preferences, language and consent components, then
 * checks that tracking a plus-purchase event only records the plus status once performance consent
 * has been applied. The same event is tracked once before consent and once after, and the
 * preference flag is checked after each.
 */
package nl.elletec.buienradar.data.components.notifications

import android.app.Application
import com.google.gson.Gson
import nl.elletec.buienradar.data.components.analytics.model.Event
import nl.elletec.buienradar.data.components.analytics.model.TrackingEntity
import nl.elletec.buienradar.data.components.language.LanguageServiceImpl
import nl.elletec.buienradar.data.components.migration.DatabaseMigration
import nl.elletec.buienradar.data.components.preferences.PreferenceService
import nl.elletec.buienradar.data.privacy.ConsentDataRepository
import nl.elletec.buienradar.data.privacy.OneTrustService
import nl.elletec.buienradar.main.MainActivityProvider
import nl.elletec.radargraph.data.net.RadarGraphLanguageInterceptor
import nl.elletec.radargraph.data.preferences.RadarGraphPreferenceService
import nl.elletec.radargraph.data.preferences.TimeSpanPreferenceMapper
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The push set-up's rule (the set-up itself runs in ServicesStartTest): push events are dropped until performance consent is applied. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PushSetupTest {
    @Test
    fun eventsWaitForConsent() {
        val context = RuntimeEnvironment.getApplication()
        // The assertions read the plus-status flag from this preference service, which is the same
        // instance the push service writes to.
        val preferences = PreferenceService(context, DatabaseMigration(context), Gson())
        val language = LanguageServiceImpl(
            preferences, RadarGraphLanguageInterceptor(), RadarGraphPreferenceService(context, TimeSpanPreferenceMapper(), Gson()),
        )
        // Consent comes from a repository with nothing accepted yet, so until applyConsent the
        // service runs without performance consent.
        val swrve = SwrveNotificationService(
            context, MainActivityProvider(), preferences, language, ConsentDataRepository(OneTrustService(context)),
        )

        swrve.trackEvent(plusPurchase())
        // The event tracked before consent leaves the flag unset.
        assertFalse(preferences.hasSentPlusStatus())
        swrve.applyConsent(true)
        // The event is tracked again because the test expects the one after consent, not a replay
        // of the first, to set the flag.
        swrve.trackEvent(plusPurchase())
        assertTrue(preferences.hasSentPlusStatus())
    }

    /**
     * A tracking entity whose event name is the plus purchase; as the assertions show, tracking it
     * with consent sets the plus-status flag.
     */
    private fun plusPurchase() = TrackingEntity(
        "user_brplus_active_purchase", null, null, "app", "phone", "android", null, null, "key", null,
        Event(), "buienradar", "plus", true, false, false, null, null, null, null,
    )
}
