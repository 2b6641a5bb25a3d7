/*
 * Filled once at class load; DUTCH's slot holds 2, and any ordinal not assigned keeps 0, the
 * no-case value.
 */
package unnamed;

import nl.elletec.buienradar.domain.language.LanguageType;

/* Maps each LanguageType ordinal to its switch case index. */
public abstract class LanguageSwitchMap2 {

    public static final int[] $SwitchMap$nl$rtl$buienradar$domain$language$LanguageType;

    static {
        // Sized from values() at run time, and each assignment catches NoSuchFieldError, so a
        // constant missing from the loaded enum leaves its slot at 0 instead of failing class
        // initialisation.
        int[] mapping = new int[LanguageType.values().length];
        try {
            mapping[LanguageType.ENGLISH.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LanguageType.DUTCH.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LanguageType.FRENCH.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LanguageType.AUTOMATIC.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$nl$rtl$buienradar$domain$language$LanguageType = mapping;
    }
}
