/*
 * Continuation that stores the resumed result and hands itself back to v03.T0, so that method
 * carries on where it suspended.
 */
package unnamed;

public final class ResultContinuation2 extends Continuation2 {
    public final v03 owner;
    public Object result;
    public int label;

    public ResultContinuation2(v03 owner, Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of label before re-entry; label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return v03.T0(this.owner, this);
    }
}
