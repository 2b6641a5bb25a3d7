package nl.elletec.buienradar.domain.language;

import android.content.Context;
import android.content.res.Configuration;

import java.util.Locale;

/**
 * The app's language: the one the user chose, or the system's. A Java interface, so Kotlin callers
 * read getLanguageType() as the property languageType.
 */
public interface LanguageService {
    String getLanguageInitials();

    Locale getLanguageLocale();

    LanguageType getLanguageType();

    LanguageType getLanguageTypeBySystem();

    void saveLanguage(Context context, String language);

    void updateConfiguration(Configuration configuration);
}
