/*
 * Two-argument function returning the smaller of two ints as a boxed Integer; MIN is the shared
 * instance.
 */
package unnamed;

public final class IntMinFunction extends LambdaBase implements SuspendFunction2 {
    public static final IntMinFunction MIN = new IntMinFunction(2, NullChecks.class, "min", "min(II)I", 1);

    @Override // unnamed.SuspendFunction2
    public final Object invoke(Object p1, Object p2) {
        // Both arguments must be Numbers; for example 7 and -3 yield boxed -3.
        return Integer.valueOf(Math.min(((Number) p1).intValue(), ((Number) p2).intValue()));
    }

    public IntMinFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
