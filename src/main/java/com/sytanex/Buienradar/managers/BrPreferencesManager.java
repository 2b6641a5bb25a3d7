/*
 * Stores the purchase flag and purchase time in the app settings preferences through PrefsUtil.
 */
package com.sytanex.Buienradar.managers;

import android.content.Context;

import com.sytanex.Buienradar.utils.PrefsUtil;

public class BrPreferencesManager {

    @SuppressWarnings("unused") public static final String tag = BrPreferencesManager.class.getSimpleName();


    /**
     * Both values go to the same preferences file under separate keys, and the final false
     * argument is passed to PrefsUtil unchanged.
     */
    public static void savePurchaseState(Context context, boolean purchaseState, long purchaseDate) {
        PrefsUtil.putBooleanPref(context, "com.sytanex.Buienradar.PREF_APP_SETTINGS", "com.sytanex.Buienradar.PREF_KEY_PURCHASE_STATE", purchaseState, false);
        PrefsUtil.putLongPref(context, "com.sytanex.Buienradar.PREF_APP_SETTINGS", "com.sytanex.Buienradar.PREF_KEY_PURCHASE_DATE", purchaseDate, false);
    }
}
