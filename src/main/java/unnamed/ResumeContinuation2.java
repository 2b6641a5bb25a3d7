/*
 * Continuation frame for DataLoader.load whose fields hold the call's progress between
 * suspensions. When resumed, invokeSuspend stores the result, sets the top bit of suspendFlags and
 * re-enters load with null arguments and itself as the continuation.
 */
package unnamed;

public final class ResumeContinuation2 extends Continuation2 {
    // State kept for the suspended call between resumptions.
    public Object pendingValue;
    public StoredEntry currentEntry;
    public int position;
    public int limit;
    public Object savedResult;
    public int suspendFlags;
    public final DataLoader owner;

    public ResumeContinuation2(DataLoader owner, Continuation2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override // unnamed.Continuation2
    public final Object invokeSuspend(Object result) {
        this.savedResult = result;
        this.suspendFlags |= Integer.MIN_VALUE;
        return DataLoader.load(this.owner, null, null, this);
    }
}
