/*
 * Builds PendingIntents for widgets: one broadcasts an action to a given component class, and the
 * other opens the permission screen supplied by an IntentProvider.
 */
package nl.elletec.buienradar.ui.widget.extensions

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import nl.elletec.buienradar.ui.widget.permissions.IntentProvider
import kotlin.reflect.KClass

fun Context.getPendingSelfIntent(action: String, ids: Int, klass: KClass<*>): PendingIntent {
    val intent = Intent(this, klass.java)
    intent.action = action
    // From Android 12 a PendingIntent must declare its mutability; FLAG_UPDATE_CURRENT reuses a
    // matching PendingIntent and replaces its extras.
    val flag = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
    } else {
        PendingIntent.FLAG_UPDATE_CURRENT
    }
    return PendingIntent.getBroadcast(this, ids, intent, flag)!!
}

fun Context.getPermissionIntent(intentProvider: IntentProvider, ids: IntArray): PendingIntent {
    val intent = intentProvider.getWidgetPermissionIntent(ids)
    // NEW_TASK lets the activity start from a non-activity context, and CLEAR_TASK clears any task
    // it already has.
    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
    val flag = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
    } else {
        PendingIntent.FLAG_UPDATE_CURRENT
    }
    return PendingIntent.getActivity(this, 0, intent, flag)!!
}
