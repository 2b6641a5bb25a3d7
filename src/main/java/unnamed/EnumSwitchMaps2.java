/*
 * Builds lookup tables from enum ordinals to 1-based case numbers for switch statements over
 * ForecastType, OptionType, LanguageType and WeatherItem. A constant with no entry keeps 0. Each
 * assignment is wrapped in a catch of NoSuchFieldError, so a constant missing at runtime leaves
 * its slot at 0 and the rest of the tables still get built.
 */
package unnamed;

import nl.elletec.buienradar.domain.forecast.forecast.model.ForecastType;
import nl.elletec.buienradar.domain.forecast.forecast.model.WeatherItem;
import nl.elletec.buienradar.domain.language.LanguageType;

public abstract class EnumSwitchMaps2 {
    public static final int[] $SwitchMap$nl$rtl$buienradar$domain$forecast$forecast$model$ForecastType;
    public static final int[] $SwitchMap$unnamed$OptionType;

    static {
        // ForecastType.GRAPH maps to case 1 and LIST to case 2; for example, LIST's ordinal looks
        // up 2.
        int[] forecastTypes = new int[ForecastType.values().length];
        try {
            forecastTypes[ForecastType.GRAPH.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            forecastTypes[ForecastType.LIST.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$nl$rtl$buienradar$domain$forecast$forecast$model$ForecastType = forecastTypes;
        int[] optionTypes = new int[OptionType.values().length];
        try {
            // Positions 0 to 2 are filled directly rather than through ordinal(), so ordinal 0
            // maps to case 1, ordinal 1 to case 2 and ordinal 2 to case 3.
            optionTypes[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            optionTypes[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            optionTypes[2] = 3;
        } catch (NoSuchFieldError e) {}
        // ENGLISH, DUTCH, FRENCH and AUTOMATIC map to cases 1 to 4 in that order.
        int[] languageTypes = new int[LanguageType.values().length];
        try {
            languageTypes[LanguageType.ENGLISH.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            languageTypes[LanguageType.DUTCH.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            languageTypes[LanguageType.FRENCH.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            languageTypes[LanguageType.AUTOMATIC.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$OptionType = optionTypes;
        // TEMPERATURE, RAIN and WIND map to cases 1 to 3.
        int[] weatherItems = new int[WeatherItem.values().length];
        try {
            weatherItems[WeatherItem.TEMPERATURE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            weatherItems[WeatherItem.RAIN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            weatherItems[WeatherItem.WIND.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
