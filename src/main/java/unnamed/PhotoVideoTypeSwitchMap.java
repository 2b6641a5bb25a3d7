/*
 * Maps each AccountUserPhotoVideoType constant's ordinal to a fixed case number, from 1 for ZOMER
 * to 14 for OTHER in the order listed; ordinals without an entry stay 0.
 */
package unnamed;

import nl.elletec.buienradar.domain.account.photos.AccountUserPhotoVideoType;

public abstract class PhotoVideoTypeSwitchMap {
    public static final int[] $SwitchMap$nl$rtl$buienradar$domain$account$photos$AccountUserPhotoVideoType;

    static {
        // Sized from values() at class load, so every ordinal of the enum as loaded at run time
        // has a slot.
        int[] ordinalMap = new int[AccountUserPhotoVideoType.values().length];
        // Each lookup is wrapped on its own, so a constant missing from the enum at run time
        // throws NoSuchFieldError only for that entry, which stays 0, while the rest are still
        // filled.
        try {
            ordinalMap[AccountUserPhotoVideoType.ZOMER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinalMap[AccountUserPhotoVideoType.HERFST.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinalMap[AccountUserPhotoVideoType.WINTER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinalMap[AccountUserPhotoVideoType.LENTE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinalMap[AccountUserPhotoVideoType.ZON.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ordinalMap[AccountUserPhotoVideoType.REGEN.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            ordinalMap[AccountUserPhotoVideoType.WOLKEN.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            ordinalMap[AccountUserPhotoVideoType.ZONSONDERGANG.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            ordinalMap[AccountUserPhotoVideoType.ZONSOPKOMST.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            ordinalMap[AccountUserPhotoVideoType.DIEREN.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            ordinalMap[AccountUserPhotoVideoType.ONWEER.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            ordinalMap[AccountUserPhotoVideoType.WIND.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            ordinalMap[AccountUserPhotoVideoType.POLLEN.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            ordinalMap[AccountUserPhotoVideoType.OTHER.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        // The table is published only after all entries are set.
        $SwitchMap$nl$rtl$buienradar$domain$account$photos$AccountUserPhotoVideoType = ordinalMap;
    }
}
