package nl.elletec.buienradar.start

import android.Manifest
import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.work.ListenableWorker
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.impl.WorkManagerImpl
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.sytanex.Buienradar.R
import java.io.File
import java.nio.file.Paths
import java.util.concurrent.TimeUnit
import nl.elletec.buienradar.app.App
import nl.elletec.buienradar.data.ContentProviderConfig
import nl.elletec.buienradar.data.components.preferences.PreferenceService
import nl.elletec.buienradar.domain.notifications.NotificationRepository
import nl.elletec.buienradar.domain.notifications.usecase.ScheduleTrialNotification
import nl.elletec.buienradar.domain.notifications.usecase.SetupNotifications
import nl.elletec.buienradar.main.MainActivity
import nl.elletec.buienradar.ui.settings.promotions.list.PromotionOffersListFragmentArgs
import nl.elletec.buienradar.workerParameters
import nl.elletec.location.LocationManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.ApiStandInServer

/**
 * The app's services as the program joins them (App and its Hilt component from the start, WorkManager
 * with App's configuration, MainActivity for notification taps, the ContentResolver for the provider):
 * start-up, the host activity, the settings-migration provider, the trial notice, push set-up, remote config and background location. A returning user on the shared stand-in data.
 */
@RunWith(RobolectricTestRunner::class)
class ServicesStartTest {
    private val context = RuntimeEnvironment.getApplication()
    private val server = AppStarter.serve(Paths.get(javaClass.getResource("/standin")!!.toURI()))
    private val settings = context.getSharedPreferences(PreferenceService.STORAGE_NAME, Context.MODE_PRIVATE)
    private val notifications = context.getSystemService(NotificationManager::class.java)!!

    @After
    fun stop() {
        // WorkManager keeps its instance for the process; dropped, a later test may initialize its own.
        WorkManagerImpl.setDelegate(null)
        server.stop()
        System.clearProperty(ApiStandInServer.URL_PROPERTY)
        System.clearProperty(FirebaseRemoteConfig.VALUES_PROPERTY)
        // The system font scale is the process's, and Robolectric keeps it for the next test.
        RuntimeEnvironment.setFontScale(1f)
    }

    private fun startReturning(remoteValues: String? = null): Activity {
        if (remoteValues != null) {
            val file = File.createTempFile("remote", ".json").apply { writeText(remoteValues) }
            System.setProperty(FirebaseRemoteConfig.VALUES_PROPERTY, file.path)
        }
        AppStarter.returningUser(context)
        return AppStarter.start(null, null)
    }

    /** The notification repository that App's component joined (App -> SetupNotifications -> NotificationRepository). */
    private fun appNotifications() = SetupNotifications::class.java.getDeclaredField("notificationRepository")
        .apply { isAccessible = true }.get((context as App).setupNotifications) as NotificationRepository

    /**
     * App's start builds the graph, starts the push SDK with its channels and applies the dark mode;
     * the activity that hosts the screens keeps large system fonts at 1.3 times.
     */
    @Test
    fun theAppsStartSetsUpPushMessagingAndTheDarkModeAndTheHostCapsTheFontScale() {
        assertTrue(context is App)
        assertNotNull(appNotifications().getUserId())
        assertEquals("Buienradar", notifications.getNotificationChannel("Buienradar").name)
        assertNotNull(notifications.getNotificationChannel("trialChannelId"))
        assertNotEquals(AppCompatDelegate.MODE_NIGHT_UNSPECIFIED, AppCompatDelegate.getDefaultNightMode())

        RuntimeEnvironment.setFontScale(2f)
        val activity = startReturning()
        assertTrue(activity is MainActivity)
        assertEquals(1.3f, activity.resources.configuration.fontScale, 0.001f)
    }

    /** Another app reads the stored settings through the provider; each read marks its migration. */
    @Test
    fun theProviderHandsTheStoredSettingsToAnotherAppAndMarksEachRead() {
        settings.edit().putStringSet("LIST_LOCATIONS_FAVORITE", setOf("2745912", "2757783"))
            .putLong("MIGRATED_PLUS_PURCHASE_DATE", 1700000000000L).commit()
        startReturning()
        fun read(uri: Uri): List<String?> = context.contentResolver.query(uri, null, null, null, null)!!.use { cursor ->
            List(cursor.count) { cursor.moveToPosition(it); cursor.getString(0) }
        }

        assertEquals(setOf("2745912", "2757783"), read(ContentProviderConfig.FAVORITE_LOCATION_URI).toSet())
        // The place that the app shows (De Bilt, the default) as it stored it.
        val current = read(ContentProviderConfig.CURRENT_LOCATION_URI).single()!!
        assertTrue(current, current.contains("De Bilt"))
        assertEquals(listOf("[]"), read(ContentProviderConfig.RECENT_LOCATION_URI))
        assertEquals(listOf("1700000000000"), read(ContentProviderConfig.PURCHASE_DATE_URI))
        assertTrue(settings.getBoolean("MIGRATED_FROM_BE_FAVORITE_LOCATION", false))
        assertTrue(settings.getBoolean("MIGRATED_FROM_BE_SELECTED_LOCATION", false))
        assertTrue(settings.getBoolean("MIGRATED_FROM_BE_PURCHASE_DATE", false))
        assertFalse(settings.getBoolean("MIGRATED_FROM_BE_ALERT_ID", false))
        // Read-only: nothing is written through it.
        assertNull(context.contentResolver.insert(ContentProviderConfig.CONTENT_URI, null))
    }

    /**
     * After a trial purchase the app schedules the notice through its use case, 21 days ahead (billing answers
     * unpaid here, so the test makes CheckPlusStatus's call); WorkManager has App's worker factory build the worker,
     * which posts the text that remote config fetched under the consent given; its tap opens the promotion
     * offers at the partner.
     */
    @Test
    fun theTrialNoticeCarriesTheRemoteTextAndItsTapOpensThePartnersOffer() {
        startReturning(remoteValues = """{"trial_expires_notification_message": "Nog een week Plus"}""")
        val app = context as App
        ScheduleTrialNotification(appNotifications())()

        val work = WorkManager.getInstance(context).getWorkInfosForUniqueWork("NOTIFICATION WORK").get().single()
        assertEquals(TimeUnit.DAYS.toMillis(21), work.initialDelayMillis)
        val worker = app.workManagerConfiguration.workerFactory.createWorkerWithDefaultFallback(
            context, work.tags.single { it != "WORK_TAG" }, workerParameters(context),
        ) as Worker
        shadowOf(context).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        assertEquals(ListenableWorker.Result.success(), worker.doWork())

        val notification = shadowOf(notifications).getNotification(121)
        assertEquals("trialChannelId", notification.channelId)
        assertEquals("Nog een week Plus", shadowOf(notification).contentText)
        val tapped = AppStarter.launch(context, shadowOf(notification.contentIntent).savedIntent) as MainActivity
        val main = tapped.supportFragmentManager.primaryNavigationFragment as NavHostFragment
        val tabs: Fragment = main.childFragmentManager.primaryNavigationFragment!!.childFragmentManager
            .findFragmentById(R.id.fragment_main_nav_host_fragment)!!
        val entry = NavHostFragment.findNavController(tabs).currentBackStackEntry!!
        assertEquals(AppStarter.screen(tapped), R.id.promotionOffersListFragment, entry.destination.id)
        assertEquals("kaartje2go", PromotionOffersListFragmentArgs.fromBundle(entry.arguments!!).id)
    }

    /** The consent given reaches background location (with the push user as its profile) at the start. */
    @Test
    fun theConsentGivenReachesBackgroundLocationWithThePushUser() {
        startReturning()
        val location = LocationManager.getInstance(context)
        assertTrue(location.locationConsent.functionalConsent)
        // No Plus (billing answers unpaid): targeting stays on.
        assertTrue(location.locationConsent.targetingConsent)
        assertEquals(appNotifications().getUserId(), location.userData["profileid"])
    }
}
