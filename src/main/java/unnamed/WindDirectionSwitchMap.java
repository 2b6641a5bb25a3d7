/*
 * Built once at class load into a static int array indexed by WindDirection ordinal, giving the
 * sixteen compass points case numbers 1 to 16 clockwise from NORTH.
 */
package unnamed;

import nl.elletec.buienradar.domain.currentweather.enums.WindDirection;

/* Maps each WindDirection ordinal to its switch case index. */
public abstract class WindDirectionSwitchMap {
    public static final int[] $SwitchMap$nl$rtl$buienradar$domain$currentweather$enums$WindDirection;

    static {
        // The length follows the enum as loaded at run time, so every loaded constant has a slot;
        // ones not set below keep 0, which no case uses.
        int[] mapping = new int[WindDirection.values().length];
        try {
            // Each write sits in its own try, so a constant absent from the loaded enum skips only
            // that entry rather than failing class initialisation.
            mapping[WindDirection.NORTH.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[WindDirection.NORTH_NORTH_EAST.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[WindDirection.NORTH_EAST.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[WindDirection.EAST_NORTH_EAST.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[WindDirection.EAST.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[WindDirection.EAST_SOUTH_EAST.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[WindDirection.SOUTH_EAST.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[WindDirection.SOUTH_SOUTH_EAST.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            // Halfway round: SOUTH is 9, eight steps after NORTH's 1, with each of the sixteen
            // points one step apart.
            mapping[WindDirection.SOUTH.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[WindDirection.SOUTH_SOUTH_WEST.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[WindDirection.SOUTH_WEST.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[WindDirection.WEST_SOUTH_WEST.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[WindDirection.WEST.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[WindDirection.WEST_NORTH_WEST.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[WindDirection.NORTH_WEST.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[WindDirection.NORTH_NORTH_WEST.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        // The table is published only after every entry is written, so switch code never reads a
        // half-filled table.
        $SwitchMap$nl$rtl$buienradar$domain$currentweather$enums$WindDirection = mapping;
    }
}
