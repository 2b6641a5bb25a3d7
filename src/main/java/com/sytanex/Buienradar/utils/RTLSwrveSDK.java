/*
 * Forwards each call unchanged to a static SwrveSDK method, one to one: recordPurchase to iapPlay,
 * updateUserAttributes to userUpdate, recordEvent to event, and the activity lifecycle methods to
 * onCreate, onDestroy, onLowMemory, onPause and onResume. No state is kept here, so any rules on
 * call order are those of SwrveSDK itself.
 */
package com.sytanex.Buienradar.utils;

import android.app.Activity;

import com.swrve.sdk.SwrveSDK;

import java.util.Map;

/**
 * Thin wrapper around the static calls of the Swrve SDK.
 */
public class RTLSwrveSDK
{
    public static void recordPurchase(final String productId,
                                      final double priceInLocalCurrency,
                                      final String localCurrency,
                                      final String purchaseData,
                                      final String dataSignature)
    {
        SwrveSDK.iapPlay(productId, priceInLocalCurrency, localCurrency,
                purchaseData, dataSignature);
    }

    public static void updateUserAttributes(Map<String, String> attributes)
    {
        SwrveSDK.userUpdate(attributes);
    }

    public static void recordEvent(final String eventName)
    {
        // PrefsUtil calls this with preferences.updated after each committed write whose feedSwrve
        // flag is true.
        SwrveSDK.event(eventName);
    }

    public static void onActivityCreate(Activity activity)
    {
        SwrveSDK.onCreate(activity);
    }

    public static void onActivityDestroy(Activity activity)
    {
        SwrveSDK.onDestroy(activity);
    }

    public static void onLowMemory()
    {
        SwrveSDK.onLowMemory();
    }

    public static void onPause()
    {
        SwrveSDK.onPause();
    }

    public static void onActivityResume(Activity activity)
    {
        SwrveSDK.onResume(activity);
    }
}
