/*
 * Stores every argument of one ComposableScreen.render call so the call can be replayed later as a
 * two-argument function value. invoke takes the composer from its first argument, derives the
 * changed flags from the stored revision, and forwards everything else as captured, in constructor
 * order.
 */
package unnamed;

public final class DeferredUpdate implements SuspendFunction2 {
    public final ComposableScreen owner;
    public final String key;
    public final SuspendFunction2 content;
    public final boolean flagK;
    public final boolean flagL;
    public final DefaultInsetsConfig layoutParams;
    public final ProviderInterface config;
    public final boolean flagO;
    public final SuspendFunction2 listener;
    public final DisplayState state;
    public final ContentScope scope;
    public final ComposableLambda dispatcher;
    /**
     * Changed-flag word captured at construction; invoke derives render's flags from it and
     * ignores its own second argument.
     */
    public final int revision;

    public DeferredUpdate(
            ComposableScreen owner,
            String key,
            SuspendFunction2 content,
            boolean flagK,
            boolean flagL,
            DefaultInsetsConfig layoutParams,
            ProviderInterface config,
            boolean flagO,
            SuspendFunction2 listener,
            DisplayState state,
            ContentScope scope,
            ComposableLambda dispatcher,
            int revision
    ) {
        this.owner = owner;
        this.key = key;
        this.content = content;
        this.flagK = flagK;
        this.flagL = flagL;
        this.layoutParams = layoutParams;
        this.config = config;
        this.flagO = flagO;
        this.listener = listener;
        this.state = state;
        this.scope = scope;
        this.dispatcher = dispatcher;
        this.revision = revision;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The lowest bit is forced on before conversion, so a stored revision of 6 reaches
        // updateChangedFlags as 7, and 7 stays 7.
        int changedFlags = RecomposeFlags.updateChangedFlags(revision | 1);

        owner.render(
                key, content, flagK, flagL,
                layoutParams, config, flagO, listener,
                state, scope, dispatcher,
                (Composer) composer,
                changedFlags
        );

        return Unit.INSTANCE;
    }
}
