/*
 * Resumes a suspended call of owner.run: invokeSuspend stores the result, sets the highest bit of
 * stateBits while keeping its other bits, and re-enters owner.run with this object as its
 * continuation.
 */
package unnamed;

public final class SuspendInvocation extends Continuation2 {
    public final Owner owner;
    public Owner ownerCopy;
    public int[] indices;
    public Object result;
    public int stateBits;

    public SuspendInvocation(final Owner owner, final Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.run(null, this);
    }
}
