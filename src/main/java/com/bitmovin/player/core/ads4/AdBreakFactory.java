/*
 * Builds an IMA ad break from a map of strings. It reads the break time, derives a position label
 * from it, and creates the break with a generated id and an empty VAST tag. Parse failures are
 * reported through the supplied callback rather than thrown.
 */
package com.bitmovin.player.core.ads4;

import com.bitmovin.player.api.advertising.AdTag;
import com.bitmovin.player.api.advertising.AdTagType;
import com.bitmovin.player.api.deficiency.PlayerWarningCode;

import java.util.Arrays;
import java.util.Locale;
import java.util.Map;

import unnamed.StringUtils;
import unnamed.SuspendFunction2;

public abstract class AdBreakFactory {

    // "adBreakTime" of 0 marks a pre-roll, -1 a post-roll scheduled at the given duration.
    private static final DefaultImaAdBreak parseAdBreak(Map map, Double d2, SuspendFunction2 suspendFunction2) {
        // A missing key leaves the time at 0, so the break is treated as a pre-roll.
        String str = (String) map.get("adBreakTime");
        double d3 = 0.0d;
        if (str != null) {
            try {
                d3 = Double.parseDouble(str);
            } catch (NumberFormatException unused) {
                // On unparsable text the time stays 0, so after the warning the break still
                // becomes a "pre" break.
                suspendFunction2.invoke(PlayerWarningCode.AdvertisingGeneral, "Couldn't convert adBreakTime string to double. Value: " + d3);
            }
        }
        // The label is chosen from the raw time, before any post-roll substitution; for example,
        // 15.5 gives "15.500000", because %f with Locale.ROOT always uses a dot and six decimals.
        String valueOf = d3 == 0.0d ? "pre" : d3 == -1.0d ? "post" : String.format(Locale.ROOT, "%f", Arrays.copyOf(new Object[]{Double.valueOf(d3)}, 1));
        if (d3 == -1.0d) {
            // A post-roll takes the supplied duration as its time, or Double.MIN_VALUE when no
            // duration is known.
            d3 = d2 != null ? d2.doubleValue() : Double.MIN_VALUE;
        }
        return new DefaultImaAdBreak(StringUtils.generateId(), d3, valueOf, new AdTag("", AdTagType.Vast));
    }

    public static final DefaultImaAdBreak createAdBreak(Map map, Double d2, SuspendFunction2 suspendFunction2) {
        return AdBreakFactory.parseAdBreak(map, d2, suspendFunction2);
    }
}
