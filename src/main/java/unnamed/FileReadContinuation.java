/*
 * Continuation for a suspending call on SuspendHandler: invokeSuspend stores the resumed result,
 * sets the sign bit of label, and calls nested.parseUri again with null arguments and itself.
 */
package unnamed;

public final class FileReadContinuation extends Continuation2 {
    public SuspendHandler owner;
    public String path;
    public FunctionRef function;
    public Header header;
    public Object result;
    public int label;
    public final SuspendHandler nested;

    public FileReadContinuation(SuspendHandler nested, Continuation2 completion) {
        super(completion);
        this.nested = nested;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label = this.label | Integer.MIN_VALUE;
        return nested.parseUri(null, null, this);
    }
}
