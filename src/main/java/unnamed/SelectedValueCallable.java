/*
 * Wraps one field of the source in a new ValueHolder2 on each call: primary when kind is 0,
 * secondary for any other kind. The field is read when call() runs, not at construction.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class SelectedValueCallable implements Callable
{
    public final int kind;
    public final ValueSource2 source;
    
    public SelectedValueCallable(final ValueSource2 source, final int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            default: {
                return new ValueHolder2(this.source.secondary);
            }
            case 0: {
                return new ValueHolder2(this.source.primary);
            }
        }
    }
}
