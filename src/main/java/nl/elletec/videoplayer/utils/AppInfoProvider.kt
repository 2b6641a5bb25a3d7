/*
 * Reads the app's version name, package name and tablet flag from the injected application
 * context.
 */
package nl.elletec.videoplayer.utils

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import nl.elletec.videoplayer.rtlxl.R

class AppInfoProvider @Inject constructor(
    @ApplicationContext private val context: Context
) {

    fun getAppVersion(): String =
        try {
            // A null versionName and an exception from getPackageInfo both give "unknown".
            context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: "unknown"
        } catch (e: Exception) {
            "unknown"
        }

    fun getPackageName(): String = context.packageName

    /**
     * Uses the is_tablet boolean resource as resolved for the context's current configuration.
     */
    fun isTablet(): Boolean = context.resources.getBoolean(R.bool.is_tablet)
}
