/*
 * Defers a call on an owner's callback until the Runnable is run, with the kind code captured at
 * construction choosing which callback method receives the stored message and extras.
 */
package unnamed;

import android.os.Bundle;

public final class CallbackRunnable implements Runnable {

    public final int kind;
    public final CallbackOwner owner;

    public final String message;
    public final Bundle extras;

    public CallbackRunnable(CallbackOwner owner, String message, Bundle extras, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.message = message;
        this.extras = extras;
    }

    @Override
    public final void run() {
        int i = this.kind;
        Bundle args = this.extras;
        String method = this.message;
        CallbackOwner owner = this.owner;
        // Kind 0 goes to extraCallback; every other value, not only 1, falls through to
        // onPostMessage, and owner.callback is read at run time rather than at construction.
        switch (i) {
            case 0:
                owner.callback.extraCallback(method, args);
                return;
            default:
                owner.callback.onPostMessage(method, args);
                return;
        }
    }
}
