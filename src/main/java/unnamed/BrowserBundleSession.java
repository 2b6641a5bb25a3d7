/*
 * Builds a UiUtils session from a context, a session id and two bundles, and rejects a null id or
 * bundle.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

public final class BrowserBundleSession extends UiUtils {
    public BrowserBundleSession(Context context, String sessionId, Bundle bundle, Bundle extraBundle) {
        super(context, sessionId, bundle, extraBundle);
        // These null checks run after super, so the superclass has already received the values.
        sessionId.getClass();
        bundle.getClass();
        extraBundle.getClass();
    }
}
