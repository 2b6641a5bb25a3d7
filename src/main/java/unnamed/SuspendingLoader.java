/*
 * Holds state across suspension for LoaderOwner.load. invokeSuspend stores the resumed result and
 * sets the sign bit of labelState while keeping its other bits. It then calls load again with
 * false and itself.
 */
package unnamed;

import java.io.Serializable;

public final class SuspendingLoader extends Continuation2 {
    public Object pendingValue;
    public ValueHolder holder;
    public Serializable payload;
    public boolean flag;
    public Object result;
    public int labelState;
    public int savedIndex;
    public final LoaderOwner owner;

    public SuspendingLoader(final LoaderOwner owner, final Continuation2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.labelState |= Integer.MIN_VALUE;
        return LoaderOwner.load(this.owner, false, this);
    }
}
