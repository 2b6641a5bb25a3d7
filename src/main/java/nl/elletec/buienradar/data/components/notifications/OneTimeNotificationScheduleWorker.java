package nl.elletec.buienradar.data.components.notifications;

import android.Manifest;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.sytanex.Buienradar.R;

import nl.elletec.buienradar.main.MainActivity;

import unnamed.ContextCompat;
import unnamed.NotificationBuilder;
import unnamed.NotificationHelper;
import unnamed.NotificationMessageKey;
import unnamed.NotificationSettings;
import unnamed.RepositoryHolder;
import unnamed.RepositoryHolderImpl;
import unnamed.WorkerCompanion;
import unnamed.WorkerResult;
import unnamed.WorkerSuccess;

/**
 * Posts a single trial-offer notification that opens MainActivity at the promo settings deep link.
 * The work always reports success, even when nothing is posted, so it is never retried.
 */
public final class OneTimeNotificationScheduleWorker extends Worker {
    public final NotificationSettings notificationSettings;
    public final Context context;
    public final RepositoryHolder stringProvider;
    public static final WorkerCompanion Companion = new WorkerCompanion();
    private static final String TRIAL_OFFER_CHANNEL_ID = "trialChannelId";
    private static final String TRIAL_OFFER_DEEPLINK = "buienradar://goto/settings:detail-promos_kaartje2go";

    public OneTimeNotificationScheduleWorker(Context context, WorkerParameters workerParams, RepositoryHolder stringProvider, NotificationSettings notificationSettings) {

        super(context, workerParams);
        this.context = context;
        this.stringProvider = stringProvider;
        this.notificationSettings = notificationSettings;
    }

    @Override
    public final WorkerResult doWork() {
        PendingIntent pendingIntent = createDeepLinkIntent(context);

        // On Android 8 and later the notification only shows if a channel with this id is
        // registered.
        NotificationBuilder builder = new NotificationBuilder(context, TRIAL_OFFER_CHANNEL_ID);
        builder.notification.icon = R.drawable.new_buienradar_notification;
        builder.contentTitle = NotificationBuilder.limitCharSequenceLength(context.getString(R.string.buienradar_plus_notification_title));
        // Only works with RepositoryHolderImpl; any other RepositoryHolder here throws
        // ClassCastException.
        builder.contentText = NotificationBuilder.limitCharSequenceLength(((RepositoryHolderImpl) stringProvider).strings.getString(NotificationMessageKey.TRIAL_NOTIFICATION_MESSAGE));
        builder.contentIntent = pendingIntent;
        Notification trialOfferNotification = builder.build();

        NotificationHelper notificationHelper = new NotificationHelper(context);
        // Without POST_NOTIFICATIONS the notification is silently dropped.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
            // A fixed id means a later run replaces the shown notification rather than adding a
            // second one.
            notificationHelper.notify(121, trialOfferNotification);
        }
        return new WorkerSuccess();
    }

    private PendingIntent createDeepLinkIntent(Context context) {
        final Intent intent = new Intent(context, MainActivity.class);
        // CLEAR_TASK with NEW_TASK drops any existing back stack, so MainActivity starts fresh
        // with the deep link as its data.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.setData(android.net.Uri.parse(TRIAL_OFFER_DEEPLINK));

        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent. FLAG_IMMUTABLE
        // satisfies the mutability flag Android 12 requires.
        return PendingIntent.getActivity(
            context,
            0,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
        );
    }

}
