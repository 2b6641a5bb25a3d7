/*
 * Resumption frame for FetchSession.execute. invokeSuspend stores the resumed value and sets the
 * sign bit of label, then calls execute again with null and itself as the continuation.
 */
package unnamed;

public final class ReloadContinuation extends p12 {
    public final FetchSession session;
    public Object result;
    public int label;

    public ReloadContinuation(FetchSession fetchSession, p12 continuation) {
        super(continuation);
        this.session = fetchSession;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.session.execute(null, this);
    }
}
