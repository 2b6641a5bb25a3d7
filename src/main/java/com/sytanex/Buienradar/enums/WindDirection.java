/*
 * Maps short wind-direction text codes to enum constants, each holding a drawable resource id for
 * its icon. fromCode turns a code into a constant, and getIcon resolves that constant's drawable
 * through a Context.
 */
package com.sytanex.Buienradar.enums;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.sytanex.Buienradar.R;

public enum WindDirection {
    INVALID("", R.drawable.windicon), N("n", R.drawable.windicon_n), NW("nw", R.drawable.windicon_nw),
    NNW("nnw", R.drawable.windicon_nnw), WNW("wnw", R.drawable.windicon_wnw),
    W("w", R.drawable.windicon_w), ZW("zw", R.drawable.windicon_zw),
    WZW("wzw", R.drawable.windicon_wzw), ZZW("zzw", R.drawable.windicon_zzw),
    Z("z", R.drawable.windicon_z), ZO("zo", R.drawable.windicon_zo),
    ZZO("zzo", R.drawable.windicon_zzo), O("o", R.drawable.windicon_o),
    NO("no", R.drawable.windicon_no), ONO("ono", R.drawable.windicon_ono),
    OZO("ozo", R.drawable.windicon_ozo), NNO("nno", R.drawable.windicon_nno);

    private final int iconResId;
    private final String code;

    WindDirection(String code, int iconRes) {
        iconResId = iconRes;
        this.code = code;
    }

    /**
     * Uses the theme-less Resources.getDrawable(int), hence the suppressed deprecation warning;
     * the context only supplies the Resources.
     */
    @SuppressWarnings("deprecation")
    public Drawable getIcon(Context context) {
        return context.getResources().getDrawable(iconResId);
    }

    /**
     * Scans constants in declaration order with a case-insensitive match, so "NW" and "nw" both
     * give NW; null or unknown codes end at INVALID.
     */
    public static WindDirection fromCode(String code) {
        for (WindDirection currentType : WindDirection.values()) {
            if (currentType.code.equalsIgnoreCase(code))
                return currentType;
        }
        return INVALID;
    }

}
