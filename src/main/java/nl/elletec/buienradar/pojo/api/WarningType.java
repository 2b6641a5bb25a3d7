/*
 * Maps the backend's two-letter warning codes to an icon drawable, with UNKNOWN as the fallback
 * for absent or unrecognised codes.
 */
package nl.elletec.buienradar.pojo.api;

import android.support.annotation.DrawableRes;
import android.text.TextUtils;

import nl.elletec.buienradar.R;

public enum  WarningType {
    /**
     * The empty backend value is never matched, because fromBackendValue returns UNKNOWN before
     * looping when the input is null or empty.
     */
    UNKNOWN(R.drawable.ic_thick, ""),
    WINDGUSTS(R.drawable.windstoten, "FX"),
    SNOW(R.drawable.gladheid, "IC"),
    THUNDER(R.drawable.onweersbuien, "LT"),
    RAIN(R.drawable.zware_regen, "RR"),
    COLD(R.drawable.kou, "TN"),
    HEAT(R.drawable.hitte, "TX"),
    VISIBILITY(R.drawable.zicht, "VV"),
    WHIRLWIND(R.drawable.hozen, "WS");

    private int mIconResource;
    private String mBackendValue;

    WarningType(@DrawableRes int icon, String backendValue){
        mIconResource = icon;
        mBackendValue = backendValue;
    }

    @DrawableRes
    public int getIconResource(){
        return mIconResource;
    }

    public static WarningType fromBackendValue(String val) {
        if(!TextUtils.isEmpty(val)) {
            for (WarningType e : WarningType.values()) {
                // Exact, case-sensitive comparison, e.g. "RR" gives RAIN but "rr" falls through to
                // UNKNOWN.
                if (e.mBackendValue.equals(val)) {
                    return e;
                }
            }
            return UNKNOWN;
        }
        return UNKNOWN;
    }
}
