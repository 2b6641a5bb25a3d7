/*
 * Builds an AdEntry from an ad request's details and a placement through one long positional
 * constructor call, and hands out the kotlinx serializer for AdEntry. Request fields are copied
 * straight into their slots, int counters are boxed with Integer.valueOf, and the remaining slots
 * get null or zero. The placement contributes only its position, and the entry is stamped with the
 * wall-clock time of the call.
 */
package unnamed;

import java.util.HashMap;

import kotlinx.serialization.KSerializer;

public final class AdMapper {

    public static AdEntry toAd(AdRequestDetails details, AdPlacement ad) {
        Object companion = AdEntry.Companion;
        // One boxed zero is shared by the Long slots below that start at zero rather than null.
        Long zero = 0L;
        HashMap sharedMap = GlobalMaps.defaults;
        // Read once, so the entry records when toAd ran, in epoch milliseconds.
        long currentTimeMillis = System.currentTimeMillis();
        // Arguments are matched by position alone, so inserting, removing or reordering one shifts
        // every later value into the wrong field; details and ad must both be non-null because
        // fields are read from each.
        return new AdEntry(null, null, null, null, null, null, null, null, Integer.valueOf(details.customNumber1),
                Integer.valueOf(details.customNumber2), null, null, null, null, null,
                zero, null, zero, null, zero, null, null, null, null, null, null, null, zero, null, zero, zero, zero, null, zero,
                details.customField01,
                null, currentTimeMillis, null, null, null, Integer.valueOf(details.customNumber3), null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, 0L, null, null, details.customField02, details.customField03, details.customField04,
                details.customField05, details.customField06, details.customField07, details.customField08,
                details.customField09, details.customField10, details.customField11, details.customField12,
                details.customField13, details.customField14, details.customField15, details.customField16,
                details.customField17, details.customField18, details.customField19, details.customField20,
                details.customField21, details.customField22, details.customField23, details.customField24,
                details.customField25, details.customField26, details.customField27, details.customField28,
                details.customField29, details.customField30, details.customField31, details.customField32,
                details.customField33, details.customField34, details.customField35, details.customField36,
                details.customField37, details.customField38, details.customField39, details.customField40,
                details.customField41, details.customField42, details.customField43, details.customField44,
                details.customField45, details.customField46, details.customField47, details.customField48,
                details.customField49, details.customField50, details.customField51, details.customField52,
                details.customField53, details.customField54, details.customField55, details.customField56,
                details.customField57, details.customField58, details.customField59, details.customField60,
                details.customField61, details.customField62, details.customField63, details.customNumber4,
                details.customNumber5, details.customField64, details.customField65, details.customField66,
                details.customField67, details.customNumber6, details.customNumber7,
                null, details.customField68, null, details.customField69, details.customField70,
                Integer.valueOf(details.customNumber8), details.customField71, 0, null, ad.position, null, null, null,
                null, null, 1);
    }

    /**
     * Returns the shared AdEntrySerializer instance, so every caller encoding or decoding AdEntry
     * values goes through the same serializer object.
     */
    public final KSerializer serializer() {
        return AdEntrySerializer.INSTANCE;
    }
}
