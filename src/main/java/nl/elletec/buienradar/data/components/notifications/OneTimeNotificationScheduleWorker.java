/*
 * Posts one notification each time WorkManager runs this job. doWork gets a PendingIntent from
 * createDeepLinkIntent, which opens the activity class supplied by notificationSettings with a
 * fixed deep-link URI. It then builds the notification from a resource title and text from
 * stringProvider, and posts it only if notification permission is granted.
 */
package nl.elletec.buienradar.data.components.notifications;

import android.Manifest;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.hilt.work.HiltWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import dagger.assisted.Assisted;
import dagger.assisted.AssistedInject;

import com.sytanex.Buienradar.R;

import nl.elletec.buienradar.domain.remoteconfig.ToggleConfig;

@HiltWorker
public final class OneTimeNotificationScheduleWorker extends Worker {
    public final NotificationActivityProvider notificationSettings;
    public final Context context;
    public final ToggleConfig stringProvider;
    /**
     * On API 26 and later a notification is shown only on a channel created with this ID, and
     * building the notification does not create the channel.
     */
    private static final String TRIAL_OFFER_CHANNEL_ID = "trialChannelId";
    private static final String TRIAL_OFFER_DEEPLINK = "buienradar://goto/settings:detail-promos_kaartje2go";

    /**
     * WorkManager's assisted factory passes in the context and WorkerParameters; the Hilt graph
     * supplies the other two arguments.
     */
    @AssistedInject
    public OneTimeNotificationScheduleWorker(@Assisted Context context, @Assisted WorkerParameters workerParams, ToggleConfig stringProvider, NotificationActivityProvider notificationSettings) {

        super(context, workerParams);
        this.context = context;
        this.stringProvider = stringProvider;
        this.notificationSettings = notificationSettings;
    }

    @Override
    public final Result doWork() {
        PendingIntent pendingIntent = createDeepLinkIntent(context);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, TRIAL_OFFER_CHANNEL_ID);
        builder.setSmallIcon(R.drawable.new_buienradar_notification);
        builder.setContentTitle(context.getString(R.string.buienradar_plus_notification_title));
        // The text is the remote-config value trial_expires_notification_message.
        builder.setContentText(stringProvider.getGetTrialNotificationText());
        builder.setContentIntent(pendingIntent);
        Notification trialOfferNotification = builder.build();

        NotificationManagerCompat notificationHelper = NotificationManagerCompat.from(context);
        // Without the permission nothing is posted, but doWork still returns success, so
        // WorkManager does not retry.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
            // The ID is fixed at 121, so posting again replaces the earlier notification instead
            // of adding a second one.
            notificationHelper.notify(121, trialOfferNotification);
        }
        return Result.success();
    }

    private PendingIntent createDeepLinkIntent(Context context) {
        final Intent intent = new Intent(context, notificationSettings.provideNotificationActvityClass());
        // NEW_TASK is needed to start an activity from a non-activity context, and CLEAR_TASK
        // clears any existing task so the target becomes its root.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.setData(android.net.Uri.parse(TRIAL_OFFER_DEEPLINK));

        // With request code 0 and UPDATE_CURRENT, a matching pending intent is reused and its
        // extras are refreshed; IMMUTABLE states mutability, which API 31 and later require.
        return PendingIntent.getActivity(
            context,
            0,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
        );
    }

}
