/*
 * Builds the device and account query string for a view model whose state starts at
 * ViewState.Initial. buildUrl reads the app version, trims the manufacturer prefix off the model,
 * and passes the OS version, manufacturer, model, plus flag and swrveId through normalizeForUrl
 * before appending them. The app version and plusId are appended as read. The accountid parameter
 * is always present but is filled only when accountProvider allows it.
 */
package unnamed

import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import java.text.Normalizer
import java.util.Locale
import java.util.regex.Pattern

class PlusUrlBuilder(
    val settings: PlusResponseStore,
    val accountRepository: OidcAuthManager,
    val sessionRepository: TokenRefresher,
    val analytics: Tracker,
    val deviceInfo: AlertSchedulerAdapter,
    val clock: Tracker,
    val accountProvider: GdprChecker,
    val storage: StorageProvider,
    val preferences: ActionRunner,
    val dispatcher: ConsentParamsUpdater
) : ViewModelBase() {

    val stateSource = createState(ViewState.Initial)
    val state = stateSource

    suspend fun buildUrl(swrveId: String, context: Context): String {
        // A missing package gives an empty version name instead of an error.
        val versionName = try {
            AppInfo.packageInfo(context).versionName ?: ""
        } catch (e: PackageManager.NameNotFoundException) {
            ""
        }
        val manufacturer = Build.MANUFACTURER
        var model = Build.MODEL
        // drop a leading "<manufacturer> " from the model name
        if (model.startsWith(manufacturer + " ")) {
            model = model.replaceFirst(manufacturer + TextPattern(" "), "")
        }
        val cacheKey = Uri.Builder().appendQueryParameter("appversie", versionName + " (" + AppInfo.packageInfo(context).longVersionCode.toInt() + ")")
            .appendQueryParameter("plusId", settings.source.readPlusId() ?: "")
            .appendQueryParameter("osversie", PlusUrlBuilder.normalizeForUrl(Build.VERSION.RELEASE))
            .appendQueryParameter("devicetype", PlusUrlBuilder.normalizeForUrl(manufacturer))
            .appendQueryParameter("model", PlusUrlBuilder.normalizeForUrl(model))
            .appendQueryParameter("plus", PlusUrlBuilder.normalizeForUrl(sessionRepository.isPlus().toString()))
            .appendQueryParameter("swrveid", PlusUrlBuilder.normalizeForUrl(swrveId))
        // Both branches append accountid, so only its value depends on isAllowed(), and a null id
        // also becomes an empty value.
        val build = (if (accountProvider.isAllowed()) cacheKey.appendQueryParameter("accountid", accountRepository.accountId() ?: "") else cacheKey.appendQueryParameter("accountid", "")).build()
        return build.toString()
    }

    companion object {
        @JvmStatic
        fun normalizeForUrl(string: String?): String {
            if (string == null) {
                return ""
            }
            // String.replace matches this text literally, not as a regex
            val string2 = Normalizer.normalize(string, Normalizer.Form.NFD).replace("[^\\p{ASCII}]", "")
            // Example: "Galaxy  S10+" becomes "Galaxy__S10+", then "Galaxy_S10+" after the next
            // step, then "Galaxy_S10", and finally "galaxy_s10".
            val string3 = Pattern.compile(" ").matcher(string2).replaceAll("_")
            // A single pass replaces non-overlapping pairs, so three spaces still end up as two
            // underscores.
            val string4 = Pattern.compile("__").matcher(string3).replaceAll("_")
            val string5 = Pattern.compile("[^a-zA-Z0-9_.-]+").matcher(string4).replaceAll("")
            return string5.lowercase(Locale.ROOT)
        }
    }
}
