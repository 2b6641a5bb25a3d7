/*
 * Suspension state for a call to broadcastEntries$ubform_sdkRelease on the held lorrovia object:
 * invokeSuspend stores the resumed result, sets the sign bit of labelState, then re-enters that
 * method passing itself as continuation.
 */
package unnamed;

import com.lorrovia.sdk.ubform.Lorrovia;

public final class BroadcastEntriesContinuation extends Continuation2 {
    public String key;
    public Lorrovia sdk;
    public Object result;
    public int labelState;
    public final Lorrovia lorrovia;

    public BroadcastEntriesContinuation(Lorrovia lorrovia, Continuation continuation) {
        super(continuation);
        this.lorrovia = lorrovia;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelState |= Integer.MIN_VALUE;
        return this.lorrovia.broadcastEntries$ubform_sdkRelease(null, this);
    }
}
