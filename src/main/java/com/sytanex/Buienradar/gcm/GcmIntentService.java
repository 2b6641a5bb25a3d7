package com.sytanex.Buienradar.gcm;

import android.app.ActivityManager;
import android.app.IntentService;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.NotificationManagerCompat;

import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.sytanex.Buienradar.R;
import com.sytanex.Buienradar.activities.SplashActivity;
import com.sytanex.Buienradar.models.notification.PushNotificationMessage;
import com.sytanex.Buienradar.parsers.AlertParser;
import com.sytanex.Buienradar.utils.CLog;

import java.util.List;

/**
 * This {@code IntentService} does the actual handling of the GCM message.
 */
public class GcmIntentService extends IntentService {

    /**
     * Also passed to the IntentService constructor, which uses it to name the worker thread.
     */
    public static final String TAG = GcmIntentService.class.getSimpleName();

    public GcmIntentService() {
        super(TAG);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        CLog.debug(TAG, "Received push: " + intent.toString());
        Bundle extras = intent.getExtras();
        GoogleCloudMessaging gcm = GoogleCloudMessaging.getInstance(this);
        // The getMessageType() intent parameter must be the intent you received
        // in your BroadcastReceiver.
        String messageType = gcm.getMessageType(intent);

        // An intent with no extras gets no notification, but the wakeful intent is still completed
        // below.
        if (!extras.isEmpty()) {  // has effect of unparcelling Bundle
            /**
             * Filter messages based on message type. Error message, deleted
             * message, or regular message.
             */
            if ("send_error".equals(messageType)) {
                // Send errors are ignored.
            } else if ("deleted_messages".equals(messageType)) {
                // Deleted-messages notices are ignored.
            } else if ("gcm".equals(messageType)) {
                // Post notification of received message.
                handlePushNotification2(extras);
            } else {
                CLog.error(TAG, "GCM received message but it was not handled for: " + extras.toString());
            }
        }
        // Signal the receiver that handling of this intent is finished.
        GcmBroadcastReceiver.completeWakefulIntent(intent);
    }

    /**
     * this method handles the push notification within the app
     * 
     * @param extras bundle data recieved from the gcm intent
     */
    public void handlePushNotification2(Bundle extras) {
        CLog.debug(TAG, ".handlePushNotification()");
        CLog.debug(TAG, extras.toString());

        try {
            // The same "payload" key makes the broadcast listener route a message here. Any
            // exception from parsing or posting is caught below and only logged, so a bad payload
            // shows no notification.
            String pushMessageString = extras.getString("payload");
            CLog.debug(TAG, "Push message: " + pushMessageString);
            PushNotificationMessage pushMessage = AlertParser.buildAlertMessage(
                    getApplicationContext(),
                    pushMessageString
            );

            PendingIntent pIntent;
            // While the app is visible, the tap action wraps an empty Intent, so tapping does not
            // open the splash screen.
            if (isAppInForeground()) {
                pIntent = PendingIntent.getActivity(getApplicationContext(), 0, new Intent(), 0);
                showNotification(pIntent, pushMessage);
            } else {
                Intent resultIntent = new Intent(this, SplashActivity.class);
                // The service has no activity task of its own, so the splash screen is started in
                // a new task.
                resultIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                pIntent = PendingIntent.getActivity(this, 0, resultIntent, 0);
                showNotification(pIntent, pushMessage);
            }

        } catch (Exception ex) {
            CLog.error(TAG, ex.toString());
        }
    }

    /**
     * Display a notification
     *
     * @param pIntent intent started when the notification is tapped
     * @param message the message to show
     */
    private void showNotification(PendingIntent pIntent, PushNotificationMessage message) {
        // Build notification
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(this)
            .setSmallIcon(R.drawable.ic_stat_buienradar_plus3)
            .setContentTitle(message.getTitle())
            .setStyle(new NotificationCompat.BigTextStyle().bigText(message.getMessage()))
            .setAutoCancel(true)
            .setSound(Settings.System.DEFAULT_NOTIFICATION_URI)
            .setContentText(message.getMessage())
            .setContentIntent(pIntent);

        // Get an instance of the NotificationManager service
        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(
                getApplicationContext()
        );

        // Build the notification and issues it with notification manager.
        notificationManager.notify(1, mBuilder.build());
    }

    /**
     * Returns true when app is currently visible / foreground
     *
     * @return true if a foreground process of this app is running
     */
    public boolean isAppInForeground() {
        Context context = getApplicationContext();
        // With no application context the app is reported as not visible.
        if (context != null) {
            String packageName = context.getPackageName();
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);

            List<ActivityManager.RunningAppProcessInfo> procInfos = am.getRunningAppProcesses();
            // A null process list is treated as "not in foreground".
            if (procInfos != null) {
                for (ActivityManager.RunningAppProcessInfo appProcess : procInfos) {
                    // Only the process whose name equals the package name counts, so a secondary
                    // process named like "package:remote" never matches.
                    if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                            && packageName.equalsIgnoreCase(appProcess.processName)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

}
