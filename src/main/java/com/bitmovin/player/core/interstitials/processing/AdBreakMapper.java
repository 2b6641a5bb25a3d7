/*
 * Converts an interstitial (ik4) plus a time into an InternalAdItem. AssetSourceResolver supplies
 * the single ad source. resolveBreakPosition picks "pre", "post" or the time as text. getDuration
 * walks a fallback chain of duration fields. The value -9223372036854775807 marks a field as unset
 * throughout, and unset values become null rather than numbers.
 */
package com.bitmovin.player.core.interstitials.processing;

import com.bitmovin.player.core.ad.AdBreakState;
import com.bitmovin.player.core.ad.AdItem2;
import com.bitmovin.player.core.ad.InternalAdItem;
import com.bitmovin.player.core.source.TimeConverter;

import java.util.List;

import unnamed.bv4;
import unnamed.ik4;
import unnamed.q33;
import unnamed.u33;
import unnamed.vdd;
import unnamed.y94;
import unnamed.z16;

public abstract class AdBreakMapper {
    public static final InternalAdItem toAdBreak(ik4 interstitial, double time) {
        return buildAdBreak(interstitial, time);
    }

    private static final InternalAdItem buildAdBreak(ik4 interstitial, double time) {
        String str = interstitial.a;
        bv4 snapTypes = interstitial.m;
        InterstitialSource source = AssetSourceResolver.resolveAssetSource(interstitial);
        Long durationUs = nullIfUnset(interstitial.f);
        // The source duration comes from field f in microseconds, converted to milliseconds and
        // then seconds. For example, 15000000 gives 15000 ms and then 15.0. An unset f gives null.
        List list = z16.T(new AdItem2.AdSource2(str, durationUs != null ? Double.valueOf(TimeConverter.millisToSeconds(TimeConverter.microsToMillis(durationUs.longValue()))) : null, source));
        String resolveBreakPosition = resolveBreakPosition(interstitial, time);
        q33 duration = getDuration(interstitial);
        // The flags come from string sets. "ONCE" in h and "JUMP" in the snap types each set a
        // boolean. "SKIP" selects AdBreakState.Restricted, otherwise AdBreakState.AdBreak. The
        // break duration is converted to seconds, or null when no duration field is set.
        return new InternalAdItem(list, resolveBreakPosition, duration != null ? Double.valueOf(q33.m(duration.h, u33.SECONDS)) : null, 0.0d, interstitial.h.contains("ONCE"), snapTypes.contains("JUMP"), snapTypes.contains("SKIP") ? AdBreakState.Restricted : AdBreakState.AdBreak, 8, null);
    }

    private static final String resolveBreakPosition(ik4 interstitial, double time) {
        // PRE is tested before POST, so a set holding both yields "pre". Otherwise the time
        // becomes the position, so 12.5 gives "12.5".
        if (interstitial.h.contains("PRE")) {
            return "pre";
        }
        if (interstitial.h.contains("POST")) {
            return "post";
        }
        return String.valueOf(time);
    }

    /**
     * Tries k, then f, then e minus d clamped at zero, then g, and returns the first one that is
     * set. For example, with k and f unset, e = 30000000 and d = 10000000 give 20000000. An e
     * smaller than d gives 0. If all four are unset, the result is null.
     */
    private static final Long resolveDuration(ik4 interstitial) {
        long limitUs = interstitial.k;
        if (limitUs != -9223372036854775807L) {
            return Long.valueOf(limitUs);
        }
        long durationUs = interstitial.f;
        if (durationUs != -9223372036854775807L) {
            return Long.valueOf(durationUs);
        }
        long endUs = interstitial.e;
        if (endUs != -9223372036854775807L) {
            return Long.valueOf(Math.max(endUs - interstitial.d, 0L));
        }
        long plannedDurationUs = interstitial.g;
        if (plannedDurationUs != -9223372036854775807L) {
            return Long.valueOf(plannedDurationUs);
        }
        return null;
    }

    private static final Long nullIfUnset(long value) {
        Long valueOf = Long.valueOf(value);
        if (value == -9223372036854775807L) {
            return null;
        }
        return valueOf;
    }

    /**
     * A set j overrides the whole resolveDuration chain. A non-null result is treated as
     * microseconds via y94.U and wrapped in a q33. Null means the break has no duration.
     */
    private static final q33 getDuration(ik4 interstitial) {
        Long valueOf;
        long offsetUs = interstitial.j;
        if (offsetUs != -9223372036854775807L) {
            valueOf = Long.valueOf(offsetUs);
        } else {
            valueOf = resolveDuration(interstitial);
        }
        if (valueOf != null) {
            vdd companion = q33.i;
            long rawDuration = y94.U(valueOf, u33.MICROSECONDS);
            return new q33(rawDuration);
        }
        return null;
    }
}
