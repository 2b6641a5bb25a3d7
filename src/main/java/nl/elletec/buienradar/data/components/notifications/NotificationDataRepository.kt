/*
 * Implements NotificationRepository. It creates a notification channel on construction, hands user
 * id and setup to NotificationService, and schedules a one-off delayed worker through WorkManager.
 * The init block ensures the channel exists before anything is scheduled.
 */
package nl.elletec.buienradar.data.components.notifications

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build

import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

import dagger.hilt.android.qualifiers.ApplicationContext

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import nl.elletec.buienradar.domain.notifications.NotificationRepository

class NotificationDataRepository @Inject constructor(
	@ApplicationContext
	private val context: Context,
	private val notificationService: NotificationService,
) : NotificationRepository {
	init {
		ensureNotificationChannel()
	}

	private fun ensureNotificationChannel() {
		// Notification channels exist only from Android O onward. Older versions skip creation
		// entirely.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			getNotificationManager()?.apply {
				createNotificationChannel(createTrialChannel())
			}
		}
	}

	private fun createTrialChannel() = NotificationChannel(
		"trialChannelId",
		"trialChannelId",
		NotificationManager.IMPORTANCE_DEFAULT
	)

	private fun getNotificationManager() =
		context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager

	override fun getUserId(): String? {
		return notificationService.userId
	}

	override fun scheduleTrialNotification() {
		val workRequest =
			OneTimeWorkRequest.Builder(OneTimeNotificationScheduleWorker::class.java)
				.addTag("WORK_TAG")
				.setInitialDelay(21, TimeUnit.DAYS)
				.build()

		// With KEEP and a fixed unique name, a repeated call leaves any pending request untouched,
		// so the 21-day delay does not restart.
		WorkManager.getInstance(context).enqueueUniqueWork(
			"NOTIFICATION WORK",
			ExistingWorkPolicy.KEEP,
			workRequest
		)
	}

	override fun setup() {
		notificationService.setup()
	}
}
