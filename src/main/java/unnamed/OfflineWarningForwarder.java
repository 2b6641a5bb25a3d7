/*
 * Implements C.o by passing each offline warning code and its message unchanged to the static
 * E0.s.d.
 */
package unnamed;

import com.bitmovin.player.api.deficiency.OfflineWarningCode;

public final class OfflineWarningForwarder implements com.bitmovin.player.core.C.o {
    @Override
    public final void a(OfflineWarningCode offlineWarningCode, String message) {
        com.bitmovin.player.core.E0.s.d(offlineWarningCode, message);
    }
}
