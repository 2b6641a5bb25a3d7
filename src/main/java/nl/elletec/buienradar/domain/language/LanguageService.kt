package nl.elletec.buienradar.domain.language

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

/**
 * The app's language: the one the user chose, or the system's.
 */
interface LanguageService {
    fun getLanguageInitials(): String
    fun getLanguageLocale(): Locale
    fun getLanguageType(): LanguageType
    fun getLanguageTypeBySystem(): LanguageType
    fun saveLanguage(context: Context, language: String?)
    fun updateConfiguration(configuration: Configuration)
}
