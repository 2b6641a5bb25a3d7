/*
 * An immutable value holding an optional associated language, with equality and hashing based on
 * that language alone.
 */
package com.bitmovin.player.core.format;

import unnamed.ObjectsUtil;

/**
 * Custom data attached to a format.
 */
public final class CustomFormatData {
    private final String associatedLanguage;

    public CustomFormatData(String associatedLanguage) {
        this.associatedLanguage = associatedLanguage;
    }

    /**
     * Returns a new instance and leaves this one unchanged, since the field is final.
     */
    public final CustomFormatData withAssociatedLanguage(String associatedLanguage) {
        return new CustomFormatData(associatedLanguage);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof CustomFormatData)) {
            return false;
        }

        CustomFormatData customFormatData = (CustomFormatData) other;
        // The comparison is null-safe, so two instances without a language are equal.
        return ObjectsUtil.areEqual(this.associatedLanguage, customFormatData.associatedLanguage);
    }

    @Override
    public int hashCode() {
        String associatedLanguage = this.associatedLanguage;
        // A null language hashes to 0, which keeps hashCode consistent with equals for two
        // null-language instances.
        return associatedLanguage == null ? 0 : associatedLanguage.hashCode();
    }

    @Override
    public String toString() {
        return "BitmovinCustomFormatData(associatedLanguage=" + associatedLanguage + ')';
    }

    /**
     * Can be used to specify the associated language.
     */
    public final String getAssociatedLanguage() {
        return this.associatedLanguage;
    }
}
