/*
 * Holds two parallel lookup tables keyed by the same integer codes -1, -2 and -100. One maps each
 * code to a guidance message and the other to a constant-style name. Keys are boxed Integers, and
 * a code not listed yields null from either map.
 */
package unnamed;

import java.util.HashMap;

public abstract class ErrorMessages {
    public static final HashMap messages = new HashMap();
    public static final HashMap errorNames = new HashMap();

    static {
        Integer playStoreNotFound = -1;
        messages.put(playStoreNotFound, "The Play Store app is either not installed or not the official version.");
        Integer invalidRequest = -2;
        messages.put(invalidRequest, "Call first requestReviewFlow to get the ReviewInfo.");
        Integer internalError = -100;
        messages.put(internalError, "Retry with an exponential backoff. Consider filing a bug if fails consistently.");
        errorNames.put(playStoreNotFound, "PLAY_STORE_NOT_FOUND");
        errorNames.put(invalidRequest, "INVALID_REQUEST");
        errorNames.put(internalError, "INTERNAL_ERROR");
    }
}
