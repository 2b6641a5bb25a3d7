/*
 * Adapts AlertModule's provideAlertRepository method to Dagger's Factory interface. Each get()
 * takes a UserApi from its provider, passes it to the module, and rejects a null result through
 * the Preconditions check. create() builds the factory, and the proxy method calls the module
 * directly with a UserApi the caller already holds.
 */
package nl.elletec.buienradar.components.alerts;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.elletec.buienradar.net.UserApi;

public final class AlertModule_ProvideAlertRepositoryFactory implements Factory<AlertRepository> {
    private final AlertModule module;
    private final javax.inject.Provider<UserApi> userApiProvider;

    public AlertModule_ProvideAlertRepositoryFactory(
            AlertModule module,
            Provider<UserApi> userApiProvider) {
        this.module = module;
        this.userApiProvider = userApiProvider;
    }

    @Override
    public AlertRepository get() {
        // The factory keeps no instance, so every get() asks the provider and the module again.
        return Preconditions.checkNotNull(
                module.provideAlertRepository(userApiProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<AlertRepository> create(
            AlertModule module,
            Provider<UserApi> userApiProvider) {
        return new AlertModule_ProvideAlertRepositoryFactory(module, userApiProvider);
    }

    /**
     * Proxies {@link AlertModule#provideAlertRepository(UserApi)}.
     */
    public static AlertRepository proxyProvideAlertRepository(
            AlertModule instance,
            UserApi userApi) {
        return instance.provideAlertRepository(userApi);
    }
}
