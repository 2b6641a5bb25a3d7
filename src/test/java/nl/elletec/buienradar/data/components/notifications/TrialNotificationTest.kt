package nl.elletec.buienradar.data.components.notifications

import android.Manifest
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import androidx.work.Configuration
import androidx.work.ListenableWorker
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import java.util.concurrent.TimeUnit
import nl.elletec.buienradar.data.components.analytics.model.TrackingEntity
import nl.elletec.buienradar.data.components.alerts.mappers.AlertPromotionsMapper
import nl.elletec.buienradar.data.components.device.ScreenDataRepository
import nl.elletec.buienradar.data.components.remoteconfig.ToggleConfigImpl
import nl.elletec.buienradar.data.components.remoteconfig.ToggleConfigModule
import nl.elletec.buienradar.data.components.remoteconfig.availableradars.FireBaseRadarMapper
import nl.elletec.buienradar.data.components.remoteconfig.availableradars.FirebaseRadarIdMapper
import nl.elletec.buienradar.data.components.remoteconfig.iceskating.IceSkateItemMapper
import nl.elletec.buienradar.domain.account.billing.model.SubscriptionDetails
import nl.elletec.buienradar.domain.screen.usecases.IsWatch
import nl.elletec.buienradar.workerParameters
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** C10: the trial notice is scheduled 21 days ahead and then posts the remote-config text. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TrialNotificationTest {
    private val context: Application = RuntimeEnvironment.getApplication()

    @Test
    fun schedulesTheNoticeAndPostsItWithTheRemoteText() {
        WorkManager.initialize(context, Configuration.Builder().build())
        NotificationDataRepository(context, unusedNotificationService).scheduleTrialNotification()

        val work = WorkManager.getInstance(context).getWorkInfosForUniqueWork("NOTIFICATION WORK").get().single()
        assertEquals(WorkInfo.State.ENQUEUED, work.state)
        assertEquals(TimeUnit.DAYS.toMillis(21), work.initialDelayMillis)

        // The worker as HiltWorkerFactory builds it, with the ToggleConfig that ToggleConfigModule provides.
        val toggleConfig = ToggleConfigImpl(
            ToggleConfigModule().providesToggleConfigProvider(IsWatch(ScreenDataRepository(context.resources))),
            FireBaseRadarMapper(FirebaseRadarIdMapper()), AlertPromotionsMapper(), IceSkateItemMapper(), Gson(),
        )
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("trial_expires_notification_message" to "Your trial ends in a week"))
        val activityProvider = object : NotificationActivityProvider {
            override fun provideNotificationActvityClass(): Class<*> = android.app.Activity::class.java
        }
        val worker = OneTimeNotificationScheduleWorker_AssistedFactory_Impl.create(
            OneTimeNotificationScheduleWorker_Factory.create({ toggleConfig }, { activityProvider })
        ).get().create(context, workerParameters(context))
        shadowOf(context).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)

        assertEquals(ListenableWorker.Result.success(), worker.doWork())
        val notification = shadowOf(context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
            .getNotification(121)
        assertEquals("trialChannelId", notification.channelId)
        assertEquals("Your trial ends in a week", shadowOf(notification).contentText)
        assertEquals("buienradar://goto/settings:detail-promos_kaartje2go",
            shadowOf(notification.contentIntent).savedIntent.data.toString())
    }

    private val unusedNotificationService = object : NotificationService {
        override fun setup() = Unit
        override val userId: String? = null
        override fun applyConsent(hasConsent: Boolean) = Unit
        override suspend fun updateNotificationUserAttributes(hasPlus: Boolean, subscriptionDetails: SubscriptionDetails) = Unit
        override fun trackEvent(event: TrackingEntity) = Unit
    }
}
