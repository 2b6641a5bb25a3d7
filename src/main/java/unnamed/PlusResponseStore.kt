/*
 * Keeps the last known Plus status in preferences, so it is still known when a live query returns
 * nothing.
 */
package unnamed

import android.app.Activity

class PlusResponseStore(private val source: SubscriptionBillingManager, private val prefs: PreferencesProvider) {
    suspend fun getLastKnownPlusResponse(): Boolean {
        val response = source.queryPlusStatus()
        if (response != null) {
            prefs.put("lastKnownPlusResponseKey", response)
        }
        // A null query result falls back to the cached value, or to false if nothing was cached.
        return response ?: prefs.sharedPreferences.getBoolean("lastKnownPlusResponseKey", false)
    }

    suspend fun acknowledgePlusInfo(activity: Activity, state: SwitchLambda): Boolean {
        val success = source.purchasePlus(activity, state)
        if (success) {
            prefs.put("lastKnownPlusResponseKey", true)
            // A successful purchase hides the info badge unless the badge was changed manually.
            if (!prefs.sharedPreferences.getBoolean("INFO_BADGE_MANUALLY_CHANGED", false)) {
                prefs.put("INFO_BADGE_VISIBILITY", false)
            }
        }
        return success
    }
}
