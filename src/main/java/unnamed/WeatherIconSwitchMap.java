/*
 * Builds, once at class load, a table that maps each listed WeatherIcon constant's ordinal to a
 * fixed number from 1 to 44. Code that branches on these numbers stays correct even if the enum's
 * declaration order changes. Slots for constants that are not listed, or that are missing at run
 * time, stay 0, a number no entry uses.
 */
package unnamed;

import nl.elletec.buienradar.domain.models.WeatherIcon;

public abstract class WeatherIconSwitchMap {
    /**
     * Public and mutable, so every reader shares this one array. A value of 0 means the constant
     * has no number here.
     */
    public static final int[] $SwitchMap$nl$rtl$buienradar$domain$models$WeatherIcon;

    static {
        // Sized from the enum's constant count at run time, so every ordinal is a valid index even
        // if constants were added.
        int[] map = new int[WeatherIcon.values().length];
        // Each assignment sits in its own try block. A constant missing at run time throws
        // NoSuchFieldError, which only leaves its slot at 0 and does not stop the entries after
        // it.
        try {
            // Numbers follow the order of the entries below, not the ordinals: A gets 1, AA gets
            // 2, and so on up to XX with 44.
            map[WeatherIcon.A.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[WeatherIcon.AA.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[WeatherIcon.B.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[WeatherIcon.BB.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[WeatherIcon.C.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            map[WeatherIcon.CC.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            map[WeatherIcon.D.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            map[WeatherIcon.DD.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            map[WeatherIcon.E.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            map[WeatherIcon.EE.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            map[WeatherIcon.F.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            map[WeatherIcon.FF.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            map[WeatherIcon.G.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            map[WeatherIcon.GG.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            map[WeatherIcon.H.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            map[WeatherIcon.HH.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            map[WeatherIcon.I.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            map[WeatherIcon.II.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            map[WeatherIcon.J.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            map[WeatherIcon.JJ.ordinal()] = 20;
        } catch (NoSuchFieldError e) {}
        try {
            map[WeatherIcon.K.ordinal()] = 21;
        } catch (NoSuchFieldError e) {}
        try {
            map[WeatherIcon.KK.ordinal()] = 22;
        } catch (NoSuchFieldError e) {}
        try {
            // The sequence jumps from KK to M, but the numbers stay consecutive, so M gets 23.
            map[WeatherIcon.M.ordinal()] = 23;
        } catch (NoSuchFieldError e) {}
        try {
            map[WeatherIcon.MM.ordinal()] = 24;
        } catch (NoSuchFieldError e) {}
        try {
            map[WeatherIcon.N.ordinal()] = 25;
        } catch (NoSuchFieldError e) {}
        try {
            map[WeatherIcon.NN.ordinal()] = 26;
        } catch (NoSuchFieldError e) {}
        try {
            map[WeatherIcon.O.ordinal()] = 27;
        } catch (NoSuchFieldError e) {}
        try {
            map[WeatherIcon.OO.ordinal()] = 28;
        } catch (NoSuchFieldError e) {}
        try {
            // Likewise, OO is followed by Q, which takes 29.
            map[WeatherIcon.Q.ordinal()] = 29;
        } catch (NoSuchFieldError e) {}
        try {
            map[WeatherIcon.QQ.ordinal()] = 30;
        } catch (NoSuchFieldError e) {}
        try {
            map[WeatherIcon.R.ordinal()] = 31;
        } catch (NoSuchFieldError e) {}
        try {
            map[WeatherIcon.RR.ordinal()] = 32;
        } catch (NoSuchFieldError e) {}
        try {
            map[WeatherIcon.S.ordinal()] = 33;
        } catch (NoSuchFieldError e) {}
        try {
            map[WeatherIcon.SS.ordinal()] = 34;
        } catch (NoSuchFieldError e) {}
        try {
            map[WeatherIcon.T.ordinal()] = 35;
        } catch (NoSuchFieldError e) {}
        try {
            map[WeatherIcon.TT.ordinal()] = 36;
        } catch (NoSuchFieldError e) {}
        try {
            map[WeatherIcon.U.ordinal()] = 37;
        } catch (NoSuchFieldError e) {}
        try {
            map[WeatherIcon.UU.ordinal()] = 38;
        } catch (NoSuchFieldError e) {}
        try {
            map[WeatherIcon.V.ordinal()] = 39;
        } catch (NoSuchFieldError e) {}
        try {
            map[WeatherIcon.VV.ordinal()] = 40;
        } catch (NoSuchFieldError e) {}
        try {
            map[WeatherIcon.W.ordinal()] = 41;
        } catch (NoSuchFieldError e) {}
        try {
            map[WeatherIcon.WW.ordinal()] = 42;
        } catch (NoSuchFieldError e) {}
        try {
            map[WeatherIcon.X.ordinal()] = 43;
        } catch (NoSuchFieldError e) {}
        try {
            map[WeatherIcon.XX.ordinal()] = 44;
        } catch (NoSuchFieldError e) {}
        // Assigned only after every entry is written, so the field is not seen holding a partly
        // filled table.
        $SwitchMap$nl$rtl$buienradar$domain$models$WeatherIcon = map;
    }
}
