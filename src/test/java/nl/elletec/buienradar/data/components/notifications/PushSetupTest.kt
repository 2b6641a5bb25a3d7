package nl.elletec.buienradar.data.components.notifications

import android.app.Application
import android.app.NotificationManager
import com.google.gson.Gson
import nl.elletec.buienradar.data.components.analytics.model.Event
import nl.elletec.buienradar.data.components.analytics.model.TrackingEntity
import nl.elletec.buienradar.data.components.language.LanguageServiceImpl
import nl.elletec.buienradar.data.components.migration.DatabaseMigration
import nl.elletec.buienradar.data.components.preferences.PreferenceService
import nl.elletec.buienradar.data.privacy.ConsentDataRepository
import nl.elletec.buienradar.data.privacy.OneTrustService
import nl.elletec.buienradar.domain.notifications.usecase.SetupNotifications
import nl.elletec.buienradar.main.MainActivityProvider
import nl.elletec.radargraph.data.net.RadarGraphLanguageInterceptor
import nl.elletec.radargraph.data.preferences.RadarGraphPreferenceService
import nl.elletec.radargraph.data.preferences.TimeSpanPreferenceMapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** C11: App's SetupNotifications starts the push SDK; events reach it only under consent. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PushSetupTest {
    @Test
    fun setupGivesAUserAndEventsWaitForConsent() {
        val context = RuntimeEnvironment.getApplication()
        val preferences = PreferenceService(context, DatabaseMigration(context), Gson())
        val language = LanguageServiceImpl(
            preferences, RadarGraphLanguageInterceptor(), RadarGraphPreferenceService(context, TimeSpanPreferenceMapper(), Gson()),
        )
        val swrve = SwrveNotificationService(
            context, MainActivityProvider(), preferences, language, ConsentDataRepository(OneTrustService(context)),
        )
        assertNull(swrve.userId)

        SetupNotifications(NotificationDataRepository(context, swrve))()

        assertNotNull(swrve.userId)
        val notifications = context.getSystemService(NotificationManager::class.java)!!
        assertEquals("Buienradar", notifications.getNotificationChannel("Buienradar").name)

        swrve.trackEvent(plusPurchase())
        assertFalse(preferences.hasSentPlusStatus())
        swrve.applyConsent(true)
        swrve.trackEvent(plusPurchase())
        assertTrue(preferences.hasSentPlusStatus())
    }

    private fun plusPurchase() = TrackingEntity(
        "user_brplus_active_purchase", null, null, "app", "phone", "android", null, null, "key", null,
        Event(), "buienradar", "plus", true, false, false, null, null, null, null,
    )
}
