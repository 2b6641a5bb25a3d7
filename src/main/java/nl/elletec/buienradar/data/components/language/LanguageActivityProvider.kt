/*
 * Builds a context whose resources use the language stored in the app's settings preferences,
 * suitable as a base context. It reads the stored tag straight from SharedPreferences and sets the
 * JVM default locale. It then applies that locale through a new configuration context on newer API
 * levels, or by changing the existing resources in place on older ones.
 */
package nl.elletec.buienradar.data.components.language

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import nl.elletec.buienradar.domain.language.LanguageType
import java.util.Locale

class LanguageActivityProvider {
    private fun createLocalizedContext(context: Context, locale: Locale?): Context {
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(locale)
        return context.createConfigurationContext(configuration)
    }

    @Suppress("DEPRECATION")
    private fun updateResourcesLocale(context: Context, locale: Locale?): Context {
        val resources = context.resources
        val configuration = resources.configuration
        configuration.locale = locale
        resources.updateConfiguration(configuration, resources.displayMetrics)
        return context
    }

    fun getUpdatedBaseContextWithLocale(context: Context): Context {
        var locale: Locale? = null

        val sharedPreferences =
            context.getSharedPreferences("nl.elletec.buienradar.settings", Context.MODE_PRIVATE)
        val language = sharedPreferences.getString("STORED_LANGUAGE", null)

        // A missing value or the automatic tag leaves locale null, and the default locale is left
        // untouched.
        if (language != null && language != LanguageType.AUTOMATIC.languageTag) {
            locale = Locale(language)
        }

        locale?.let { Locale.setDefault(it) }

        // Above API 24 (N), a fresh configuration context is returned. On N and below, the passed
        // context's own resources are changed and the same context is returned.
        return if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
            createLocalizedContext(context, locale)
        } else {
            updateResourcesLocale(context, locale)
        }
    }
}
