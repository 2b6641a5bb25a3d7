/*
 * Wraps a one-argument block and its argument as a parameterless Action. Invoking it passes the
 * stored argument to the stored block and returns the shared unit value yma.a.
 */
package unnamed;

public final class DispatchAction implements Action {
    public final int kind;
    public final q44 block;
    public final c18 argument;

    public DispatchAction(final int kind, final q44 block, final c18 argument) {
        this.kind = kind;
        this.block = block;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        final int kind = this.kind;
        final yma unit = yma.a;
        final c18 argument = this.argument;
        final q44 block = this.block;
        // All three branches make the same call and return unit, so the value of kind never
        // changes the outcome.
        switch (kind) {
            case 0:
                block.invoke(argument);
                return unit;
            case 1:
                block.invoke(argument);
                return unit;
            default:
                block.invoke(argument);
                return unit;
        }
    }
}
