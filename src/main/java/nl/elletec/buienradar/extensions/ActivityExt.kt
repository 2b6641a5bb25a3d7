/*
 * Activity helpers for reading the installed version code, building intents to a class, and
 * opening links without throwing.
 */
package nl.elletec.buienradar.extensions

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build

/**
 * On API 28 and later, longVersionCode is truncated to Int; older releases read the int
 * versionCode.
 */
fun Activity.getVersionCode() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
    packageManager.getPackageInfo(packageName, 0).longVersionCode.toInt()
} else {
    packageManager.getPackageInfo(packageName, 0).versionCode
}

fun Activity.makeIntent(clazz: Class<*>) = Intent(this, clazz)
fun Activity.makeIntentNewTask(clazz: Class<*>) =
    Intent(this, clazz).apply { flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK }


/**
 * Skips a null activity or an empty link; any exception from startActivity, such as no app to
 * handle the link, is swallowed.
 */
fun Activity?.openUrlSafely(link: String?) {
    if (this != null && !link.isNullOrEmpty()) {
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
        } catch (ex: Exception) {
            doNothing
        }
    }
}
