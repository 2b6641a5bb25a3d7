/*
 * Holds state across suspension for OidcAuthManager.requestPasswordlessLink. invokeSuspend stores
 * the resumed result and sets the sign bit of labelState while keeping its other bits. It then
 * re-enters that method with itself.
 */
package unnamed;

import android.net.Uri;

public final class SuspendingCallback extends Continuation2 {
    public Object result;
    public int labelState;
    public OidcAuthManager owner2;
    public String key;
    public int savedStep;
    public Uri uri;
    public int savedIndex;
    public final OidcAuthManager owner;

    public SuspendingCallback(final OidcAuthManager owner, final Continuation2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.labelState |= Integer.MIN_VALUE;
        return this.owner.requestPasswordlessLink(null, this);
    }
}
