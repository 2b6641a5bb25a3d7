/*
 * Reports whether Google Play services are usable on this device, and starts the platform's repair
 * flow when they are not.
 */
package com.valraro.tfkplayer.cast.extensions

import android.app.Activity
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.tasks.OnCompleteListener

fun Activity.isGooglePlayServicesUpToDate(
    listener: OnCompleteListener<Void>
): Boolean {

    val apiAvailability = GoogleApiAvailability.getInstance()
    val resultCode = apiAvailability.isGooglePlayServicesAvailable(this)
    if (resultCode == ConnectionResult.SUCCESS) return true

    // The caller gets false at once, and the listener runs later on this activity when the repair
    // attempt completes.
    apiAvailability.makeGooglePlayServicesAvailable(this).addOnCompleteListener(this, listener)
    return false
}
