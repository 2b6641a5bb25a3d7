/*
 * Connects the app to the Swrve SDK for push notifications, event tracking and user attributes.
 * `setup` builds the SDK instance from a config that holds the regional event and content URLs,
 * the notification settings and the user's language. Creating that config also creates the Android
 * notification channel. Until `setup` runs, `swrve` is null, so every call that goes through it
 * does nothing. Events are forwarded only after `applyConsent(true)`.
 */
package nl.elletec.buienradar.data.components.notifications

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build

import androidx.annotation.RequiresApi

import com.swrve.sdk.ISwrve
import com.swrve.sdk.SwrveNotificationConfig
import com.swrve.sdk.SwrveSDK
import com.swrve.sdk.config.SwrveConfig

import dagger.hilt.android.qualifiers.ApplicationContext

import java.net.URL
import java.util.Date

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import nl.elletec.buienradar.data.R
import nl.elletec.buienradar.data.components.analytics.model.TrackingEntity
import nl.elletec.buienradar.data.components.preferences.PreferenceService
import nl.elletec.buienradar.data.privacy.ConsentDataRepository
import nl.elletec.buienradar.domain.account.billing.model.SubscriptionDetails
import nl.elletec.buienradar.domain.language.LanguageService

class SwrveNotificationService @Inject constructor(
  @ApplicationContext private val context: Context,
  private val notificationActivityProvider: NotificationActivityProvider,
  private val preferenceService: PreferenceService,
  private val languageService: LanguageService,
  private val consentDataRepository: ConsentDataRepository,
) : NotificationService {

  /**
   * Starts false, so `trackEvent` drops every event until `applyConsent(true)` has been called.
   */
  private var consentGiven = false
  /**
   * Every use goes through `?.`, so calls made before `setup` do nothing; `userId` then yields
   * null.
   */
  private var swrve: ISwrve? = null

  override fun applyConsent(hasConsent: Boolean) {
    consentGiven = hasConsent
  }

  override val userId: String?
    get() = swrve?.userId

  companion object {

    private const val appId = 6163
    private const val CHANNEL_ID = "Buienradar"
    /**
     * Both hosts are built from `appId`, so changing the id changes where events and content are
     * sent.
     */
    private val eventsUrl = "https://$appId.eu-api.swrve.com"
    private val contentUrl = "https://$appId.eu-content.swrve.com"
  }

  /**
   * Building this config has a side effect: `createNotificationConfig` creates the notification
   * channel if it does not exist yet.
   */
  private fun createConfig(): SwrveConfig =
    SwrveConfig().apply {
      eventsUrl = URL(Companion.eventsUrl)
      contentUrl = URL(Companion.contentUrl)
      notificationConfig = createNotificationConfig()
      language = languageService.getLanguageLocale()
    }

  private fun createNotificationConfig(): SwrveNotificationConfig {
    val icon = R.drawable.new_buienradar_notification
    return SwrveNotificationConfig.Builder(icon, icon, getOrCreateNotificationChannel())
      .largeIconDrawableId(R.drawable.buienradar_alert_large)
      .activityClass(notificationActivityProvider.provideNotificationActvityClass())
      .build()
  }

  /**
   * Returns null below API 26 or when no NotificationManager is available. An existing channel
   * with this ID is reused, so repeated calls never create a duplicate.
   */
  private fun getOrCreateNotificationChannel(): NotificationChannel? {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      getNotificationManager()?.let {
        return it.getNotificationChannel(CHANNEL_ID) ?: buildNotificationChannel().also { channel -> it.createNotificationChannel(channel) }
      }
    }
    return null
  }

  /**
   * `CHANNEL_ID` is used both as the channel ID and as the name the user sees in system settings.
   */
  @RequiresApi(Build.VERSION_CODES.O)
  private fun buildNotificationChannel(): NotificationChannel =
    NotificationChannel(CHANNEL_ID, CHANNEL_ID, NotificationManager.IMPORTANCE_DEFAULT)

  private fun getNotificationManager(): NotificationManager? =
    context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager

  /**
   * Each call starts a new scope that is not tied to any lifecycle. It queues the event, waits 100
   * ms, then flushes whatever is queued at that point.
   */
  private fun sendTrackingEvent(event: TrackingEntity) {
    CoroutineScope(Dispatchers.IO).launch {
      swrve?.event(event.eventName)
      delay(100)
      swrve?.sendQueuedEvents()
    }
  }

  override fun setup() {
    // The cast throws unless `context` is the `Application` instance.
    swrve = SwrveSDK.createInstance(context as Application, appId, "YOUR_SWRVE_API_KEY", createConfig())
  }

  override fun trackEvent(event: TrackingEntity) {
    if (consentGiven) {
      sendTrackingEvent(event)

      // The preference is marked as soon as the event is handed to the coroutine, before it has
      // actually been queued or flushed.
      if (event.eventName == "user_brplus_active_purchase") {
        preferenceService.markPlusStatusWasSent()
      }
    }
  }

  /**
   * All attributes are sent as strings, and "tracking" is always "true". For Plus users, the start
   * date is passed to `Date` as epoch milliseconds, in a separate update under "last_purchase".
   * That update is skipped when the start date is null.
   */
  override suspend fun updateNotificationUserAttributes(
    hasPlus: Boolean,
    subscriptionDetails: SubscriptionDetails,
  ) {
    val attributes = mutableMapOf(
      "targeting_cookies" to consentDataRepository.getConsentSettings().targeting.toString(),
      "tracking" to true.toString(),
      "brplus" to hasPlus.toString(),
    )
    // Non-Plus users get no "autorenewal" attribute at all.
    if (hasPlus) {
      attributes["autorenewal"] = subscriptionDetails.isAutoRenewing.toString()
      subscriptionDetails.startDate?.toLong()?.let {
        swrve?.userUpdate("last_purchase", Date(it))
      }
    }
    swrve?.userUpdate(attributes)
  }
}
