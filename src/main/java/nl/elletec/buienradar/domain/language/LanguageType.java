/*
 * Pairs each language choice with a language tag and a country code, both read through getters,
 * and exposes the constants as a Kotlin entries list.
 */
package nl.elletec.buienradar.domain.language;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum LanguageType {
    ENGLISH("en", "GB"),
    DUTCH("nl", "NL"),
    FRENCH("fr", "FR"),
    /**
     * AUTOMATIC stores "system" in both fields instead of an ISO language and country code.
     */
    AUTOMATIC("system", "system");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String languageTag;
    private final String languageCountry;

    LanguageType(String languageTag, String languageCountry) {
        this.languageTag = languageTag;
        this.languageCountry = languageCountry;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getLanguageCountry() {
        return this.languageCountry;
    }

    public final String getLanguageTag() {
        return this.languageTag;
    }
}
