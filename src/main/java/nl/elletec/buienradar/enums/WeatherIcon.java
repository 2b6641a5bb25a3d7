/*
 * Maps weather condition codes to drawable resources. fromId does a case-insensitive linear search
 * over the constants by code and returns INVALID when none matches. Several codes share one
 * drawable, and INVALID shows the same image as A. getImage loads the drawable through the compat
 * helper, while getImageResource exposes the raw id for callers that set it themselves.
 */
package nl.elletec.buienradar.enums;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.support.v4.app.ActivityCompat;

import nl.elletec.buienradar.R;

public enum WeatherIcon {
    INVALID("INVALID", R.drawable.a),
    A("A", R.drawable.a),
    AA("AA", R.drawable.aa),
    B("B", R.drawable.b),
    BB("BB", R.drawable.bb),
    C("C", R.drawable.c),
    CC("CC", R.drawable.cc),
    D("D", R.drawable.d),
    DD("DD", R.drawable.cc),
    F("F", R.drawable.f),
    FF("FF", R.drawable.ff),
    G("G", R.drawable.g),
    GG("GG", R.drawable.gg),
    H("H", R.drawable.h),
    HH("HH", R.drawable.hh),
    I("I", R.drawable.i),
    II("II", R.drawable.ii),
    J("J", R.drawable.j),
    JJ("JJ", R.drawable.jj),
    K("K", R.drawable.f),
    KK("KK", R.drawable.ff),
    L("L", R.drawable.q),
    LL("LL", R.drawable.qq),
    M("M", R.drawable.m),
    MM("MM", R.drawable.mm),
    N("N", R.drawable.n),
    NN("NN", R.drawable.nn),
    O("O", R.drawable.b),
    OO("OO", R.drawable.bb),
    P("P", R.drawable.c),
    PP("PP", R.drawable.cc),
    Q("Q", R.drawable.q),
    QQ("QQ", R.drawable.qq),
    /**
     * The lowercase constant r still carries the code R, so fromId matches it the same way as the
     * others.
     */
    r("R", R.drawable.r),
    RR("RR", R.drawable.rr),
    S("S", R.drawable.s),
    SS("SS", R.drawable.ss),
    T("T", R.drawable.t),
    TT("TT", R.drawable.tt),
    U("U", R.drawable.u),
    UU("UU", R.drawable.uu),
    V("V", R.drawable.v),
    VV("VV", R.drawable.vv),
    W("W", R.drawable.w),
    WW("WW", R.drawable.ww),
    X("X", R.drawable.t),
    XX("XX", R.drawable.tt);

    private final String code;
    private final
    @DrawableRes
    int imageResource;

    WeatherIcon(String code, int imageResource) {
        this.code = code;
        this.imageResource = imageResource;
    }

    public Drawable getImage(Context c) {
        return ActivityCompat.getDrawable(c, imageResource);
    }

    public
    @DrawableRes
    int getImageResource() {
        return imageResource;
    }

    /**
     * Example: fromId("qq") returns QQ. Null or an unknown code such as Z falls through to
     * INVALID, because equalsIgnoreCase is false for null.
     */
    public static WeatherIcon fromId(String id) {
        for (WeatherIcon icon : values()) {
            if (icon.code.equalsIgnoreCase(id)) return icon;
        }

        return INVALID;
    }
}
