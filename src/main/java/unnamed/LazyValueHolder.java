/*
 * Wraps the initializer through CoroutineLaunches.lazyOf and answers every resolve call with that
 * lazy value's getValue, ignoring the context.
 */
package unnamed;

public final class LazyValueHolder implements Resolver {
    public final LazyValue delegate;

    public LazyValueHolder(Action initializer) {
        this.delegate = CoroutineLaunches.lazyOf(initializer);
    }

    @Override
    public final Object resolve(ResolveContext context) {
        return this.delegate.getValue();
    }
}
