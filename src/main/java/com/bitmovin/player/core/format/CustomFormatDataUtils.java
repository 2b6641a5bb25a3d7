/*
 * Reads and updates the CustomFormatData kept in a FormatBuilder's drmSessionInfo field, mainly
 * its associated language. Reads go through getCustomFormatData, and writes replace the field with
 * the result of a function applied to its current value.
 */
package com.bitmovin.player.core.format;

import unnamed.ActionDispatcher;
import unnamed.FormatBuilder;
import unnamed.Function1;

public abstract class CustomFormatDataUtils {
    /**
     * Returns customFormatData with its language replaced by str, or a new instance holding str
     * when customFormatData is null.
     */
    private static final CustomFormatData resolveCustomFormatData(String str, FormatBuilder formatBuilder, CustomFormatData customFormatData) {
        if (customFormatData != null) {
            if (getAssociatedLanguage(formatBuilder) != null) {
                getAssociatedLanguage(formatBuilder);
            }
            CustomFormatData updated = customFormatData.withAssociatedLanguage(str);
            if (updated != null) {
                return updated;
            }
        }

        return new CustomFormatData(str);
    }

    private static final CustomFormatData getCustomFormatData(FormatBuilder formatBuilder) {
        CustomFormatData customFormatData = formatBuilder.drmSessionInfo;
        // Returns the field as stored, so null means the builder has no custom data yet.
        return customFormatData != null ? customFormatData : null;
    }

    public static CustomFormatData resolveCustomFormat(
            String defaultAssociatedLanguage,
            FormatBuilder formatBuilder,
            CustomFormatData customFormatData
    ) {
        return resolveCustomFormatData(defaultAssociatedLanguage, formatBuilder, customFormatData);
    }

    public static final void setAssociatedLanguage(FormatBuilder formatBuilder, String str) {
        updateCustomFormatData(formatBuilder, new ActionDispatcher(18, str, formatBuilder));
    }

    /**
     * Returns null when the builder holds no custom data or when that data has no language.
     */
    public static final String getAssociatedLanguage(FormatBuilder formatBuilder) {
        CustomFormatData customFormatData = getCustomFormatData(formatBuilder);
        return customFormatData != null ? customFormatData.getAssociatedLanguage() : null;
    }

    /**
     * A read-modify-write of the field: the function receives the current value, possibly null,
     * and whatever it returns, null included, becomes the new value.
     */
    private static final void updateCustomFormatData(FormatBuilder formatBuilder, Function1 function) {
        CustomFormatData customFormatData = formatBuilder.drmSessionInfo;
        formatBuilder.drmSessionInfo = (CustomFormatData) function.invoke(customFormatData);
    }
}
