/*
 * Supplies a new FetchSession on each get call, built from the current values of four injected
 * providers.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ProcessorFactory implements InstanceProvider {
    public final ScopedProvider executorProvider;
    public final ScopedProvider fjProvider;
    public final SwitchingProvider ybProvider;
    public final ScopedProvider fjSecondProvider;

    public ProcessorFactory(ScopedProvider executorProvider, ScopedProvider fjProvider, SwitchingProvider ybProvider, ScopedProvider fjSecondProvider) {
        this.executorProvider = executorProvider;
        this.fjProvider = fjProvider;
        this.ybProvider = ybProvider;
        this.fjSecondProvider = fjSecondProvider;
    }

    @Override
    public final Object get() {
        return new FetchSession((Executor) this.executorProvider.get(), (Fetcher) this.fjProvider.get(), (MultiRoleHolder) this.ybProvider.get(), (Fetcher) this.fjSecondProvider.get(), 2);
    }
}
