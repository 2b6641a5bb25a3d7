package nl.elletec.buienradar.shared.extensions

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.ContextWrapper
import android.content.pm.PackageInfo
import android.graphics.Bitmap
import android.util.Base64
import android.widget.TextView
import androidx.core.content.pm.PackageInfoCompat
import java.io.ByteArrayOutputStream
import nl.elletec.buienradar.domain.account.billing.model.SubscriptionType

/**
 * The activity this context is or wraps, or null when there is none.
 */
fun Context.getActivity(): Activity? = when (this) {
    is Activity -> this
    is ContextWrapper -> baseContext.getActivity()
    else -> null
}

fun Context.getPackageInfo(): PackageInfo? =
    runCatching { packageManager.getPackageInfo(packageName, 0) }.getOrNull()

fun Context.getVersionName(): String = getPackageInfo()?.versionName.orEmpty()

fun Context.getVersionCode(): Long = getPackageInfo()?.let { PackageInfoCompat.getLongVersionCode(it) } ?: 0L

val Activity.versionCode: Int
    get() = getVersionCode().toInt()

/**
 * The Play Store page where the user manages this subscription.
 */
fun Context.getPlayStorePath(subscriptionType: SubscriptionType): String {
    val sku = when (subscriptionType) {
        is SubscriptionType.PlusWithTrial -> subscriptionType.sku
        is SubscriptionType.PlusWithoutTrial -> subscriptionType.sku
    }
    return "https://play.google.com/store/account/subscriptions?sku=$sku&package=$packageName"
}

/**
 * A long press copies text to the clipboard.
 */
fun TextView.copyOnHold(text: String?) {
    setOnLongClickListener {
        val clipboard = context.getSystemService(ClipboardManager::class.java)
        clipboard?.setPrimaryClip(ClipData.newPlainText(text, text))
        true
    }
}

/**
 * The bitmap as a JPEG, Base64-encoded on one line.
 */
fun Bitmap.converteImageToBase64(): String {
    val stream = ByteArrayOutputStream()
    compress(Bitmap.CompressFormat.JPEG, 90, stream)
    return Base64.encodeToString(stream.toByteArray(), Base64.NO_WRAP)
}
