package com.sytanex.Buienradar.gcm;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.gcm.GcmReceiver;
import com.swrve.sdk.SwrveHelper;

/**
 * A simple gcm broadcast receiver listener.
 * This class is responsible to forward push notifications to the correct gcm service class
 * This is done based on the gcm message payload
 */
public class SwrveIdentifyPushesBroadcastListener extends GcmReceiver {

    @Override
    public void b(Context context, Intent intent) {
        // Only RECEIVE intents are rerouted; any other action is passed on unchanged.
        if ("com.google.android.c2dm.intent.RECEIVE".equals(intent.getAction())) {
            Bundle extras = intent.getExtras();
            // Without extras the intent keeps its original component.
            if (extras != null) {
                Object trackingId = extras.get("_p");
                String pushTrackingString = trackingId != null ? trackingId.toString() : null;
                // A message with a "payload" goes to GcmIntentService even when "_p" is set. The
                // Swrve service gets only messages with a non-empty "_p" and no "payload".
                if (SwrveHelper.isNullOrEmpty(pushTrackingString) || extras.containsKey("payload")) {
                    intent.setComponent(new ComponentName(context.getPackageName(), GcmIntentService.class.getName()));
                } else {
                    intent.setComponent(new ComponentName(context.getPackageName(), "com.swrve.sdk.gcm.SwrveGcmIntentService"));
                }
            }
        }
        // The component is set before the intent is handed on to super.b.
        super.b(context, intent);
    }

}
