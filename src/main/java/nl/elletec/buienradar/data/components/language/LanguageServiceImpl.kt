/*
 * Resolves the display language from the stored preference, falling back to the system locale
 * list. It keeps the radar graph interceptor and preferences in step with that language.
 * Construction and every saveLanguage call push the current tag to both through applyLanguage.
 * getLanguageType maps the stored locale to a LanguageType, giving AUTOMATIC when none matches.
 * The other getters resolve AUTOMATIC by testing whether the system's language tags start with the
 * Dutch or French tag, and use English otherwise.
 */
package nl.elletec.buienradar.data.components.language

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import androidx.core.os.ConfigurationCompat
import nl.elletec.buienradar.data.components.preferences.PreferenceService
import nl.elletec.buienradar.domain.language.LanguageService
import nl.elletec.buienradar.domain.language.LanguageType
import nl.elletec.radargraph.data.net.RadarGraphLanguageInterceptor
import nl.elletec.radargraph.domain.preferences.RadarGraphPreferences
import java.util.Locale
import javax.inject.Inject

class LanguageServiceImpl @Inject constructor(
    private val preferenceService: PreferenceService,
    private val radarGraphLanguageInterceptor: RadarGraphLanguageInterceptor,
    private val radarGraphPreferences: RadarGraphPreferences

) : LanguageService {

    /**
     * Runs during construction, so the radar graph side receives a language as soon as this
     * service is created, before any saveLanguage call.
     */
    init {
        applyLanguage()
    }

    private fun applyLanguage() {
        val language = getLanguageInitials()
        radarGraphLanguageInterceptor.language = language
        radarGraphPreferences.setLanguage(language)
    }

    /**
     * Explicit choices return their own tag. For AUTOMATIC, startsWith is tested on the joined
     * system tag string, so only the first-listed locale counts. For example, "fr-BE,nl-NL" yields
     * French even though Dutch is present.
     */
    override fun getLanguageInitials(): String {
        val languageType = getLanguageType()
        return when (languageType) {
            LanguageType.ENGLISH -> languageType.languageTag
            LanguageType.DUTCH -> languageType.languageTag
            LanguageType.FRENCH -> languageType.languageTag

            LanguageType.AUTOMATIC -> {

                when {
                    ConfigurationCompat.getLocales(Resources.getSystem().configuration).toLanguageTags()
                        .startsWith(LanguageType.DUTCH.languageTag) -> LanguageType.DUTCH.languageTag

                    ConfigurationCompat.getLocales(Resources.getSystem().configuration).toLanguageTags()
                        .startsWith(LanguageType.FRENCH.languageTag) -> LanguageType.FRENCH.languageTag

                    else -> LanguageType.ENGLISH.languageTag
                }
            }

        }
    }

    /**
     * A stored locale is returned unchanged. Only a null preference falls back to the system list,
     * using the same first-locale prefix test as getLanguageInitials.
     */
    override fun getLanguageLocale(): Locale {

        var locale = preferenceService.language
        if (locale == null) {
            locale = when {
                ConfigurationCompat.getLocales(Resources.getSystem().configuration).toLanguageTags()
                    .startsWith(LanguageType.DUTCH.languageTag) -> Locale(LanguageType.DUTCH.languageTag)

                ConfigurationCompat.getLocales(Resources.getSystem().configuration).toLanguageTags()
                    .startsWith(LanguageType.FRENCH.languageTag) -> Locale(LanguageType.FRENCH.languageTag)

                else -> Locale.ENGLISH
            }

        }
        return locale
    }

    /**
     * A stored tag that begins with a type's tag, such as a regional variant, maps to that type,
     * with English tested first. A null or unrecognised stored language gives AUTOMATIC.
     */
    override fun getLanguageType(): LanguageType {
        val language = preferenceService.language?.toLanguageTag()
        return when {
            language?.startsWith(LanguageType.ENGLISH.languageTag) == true -> LanguageType.ENGLISH
            language?.startsWith(LanguageType.DUTCH.languageTag) == true -> LanguageType.DUTCH
            language?.startsWith(LanguageType.FRENCH.languageTag) == true -> LanguageType.FRENCH
            else -> LanguageType.AUTOMATIC
        }
    }

    /**
     * Never returns AUTOMATIC. An explicit choice is returned as is; otherwise the first system
     * locale picks Dutch, French or English.
     */
    override fun getLanguageTypeBySystem(): LanguageType {
        return if (getLanguageType() != LanguageType.AUTOMATIC) {
            getLanguageType()
        } else {
            when {
                ConfigurationCompat.getLocales(Resources.getSystem().configuration).toLanguageTags()
                    .startsWith(LanguageType.DUTCH.languageTag) -> LanguageType.DUTCH

                ConfigurationCompat.getLocales(Resources.getSystem().configuration).toLanguageTags()
                    .startsWith(LanguageType.FRENCH.languageTag) -> LanguageType.FRENCH

                else -> LanguageType.ENGLISH
            }
        }
    }

    @Suppress("DEPRECATION")
    override fun saveLanguage(context: Context, language: String?) {
        // The preference is written before applyLanguage, so the tag pushed to the radar graph
        // side already reflects the new choice.
        preferenceService.saveLanguage(language)
        applyLanguage()

        val configuration = context.resources.configuration
        val dm = context.resources.displayMetrics

        configuration.setLocale(language?.let { Locale(language) })
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
            context.applicationContext.createConfigurationContext(configuration)
        } else {
            context.resources.updateConfiguration(configuration, dm)
        }

    }

    /**
     * The passed configuration is left untouched when no language is stored, so the system locale
     * stays in effect.
     */
    override fun updateConfiguration(configuration: Configuration) {
        val locale = preferenceService.language
        locale?.let {
            configuration.setLocale(it)
        }
    }


}
