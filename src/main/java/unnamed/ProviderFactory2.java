/*
 * Supplies a fresh sessions initializer on each `get`. It combines the module's fixed `b` context
 * with values pulled from three providers.
 */
package unnamed;

public final class ProviderFactory2 implements ScopedFilter {
    public final ow8 module;
    public final cv7 repositoryProvider;
    public final cv7 schedulerProvider;
    public final cv7 dispatcherProvider;

    public ProviderFactory2(ow8 module, cv7 repositoryProvider, cv7 schedulerProvider, cv7 dispatcherProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
        this.schedulerProvider = schedulerProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    /**
     * Reads the three providers in a fixed order (repository, scheduler, dispatcher), so each call
     * may receive new instances if those providers create them.
     */
    @Override
    public final Object get() {
        ServiceContext serviceContext = (ServiceContext) this.module.b;
        ChainedSource chainedSource = (ChainedSource) this.repositoryProvider.get();
        CoroutineContext coroutineContext = (CoroutineContext) this.schedulerProvider.get();
        lx8 dispatcher = (lx8) this.dispatcherProvider.get();
        return new FirebaseSessionsInitializer(serviceContext, chainedSource, coroutineContext, dispatcher);
    }
}
