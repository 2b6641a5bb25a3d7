/*
 * Customises how incoming push messages become notifications. Every message is shown, and the
 * notification builder made by the parent service gets the user's stored sound and vibration
 * pattern from PreferencesHelper, plus an expandable text style.
 */
package nl.elletec.buienradar.gcm;

import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;

import com.swrve.sdk.gcm.SwrveGcmIntentService;

import nl.elletec.buienradar.helpers.PreferencesHelper;

public class BuienradarSwrveGcmIntentService extends SwrveGcmIntentService {
    /**
     * Always lets Swrve show incoming push messages.
     *
     * @return true to show notification
     */
    @Override
    public boolean mustShowNotification() {
        return true;
    }

    @Override
    public NotificationCompat.Builder createNotificationBuilder(String msgText, Bundle msg) {
        Uri sound = PreferencesHelper.getInstance().getCustomNotificationSound();
        VibratePattern pattern = PreferencesHelper.getInstance().getCustomVibratePattern();

        final NotificationCompat.Builder builder = super.createNotificationBuilder(msgText, msg);
        long[] vibrationPattern = pattern.getVibrationPattern();
        // DEFAULT has a null pattern, so the parent builder's vibration setting is left alone.
        // OFF's {0, 0} is still applied, which gives a silent pattern.
        if (vibrationPattern != null) {
            builder.setVibrate(vibrationPattern);
        }
        // BigTextStyle shows the full message when the notification is expanded, not just one
        // truncated line.
        builder.setStyle(new NotificationCompat.BigTextStyle().bigText(msgText));

        return builder.setSound(sound);
    }
}
