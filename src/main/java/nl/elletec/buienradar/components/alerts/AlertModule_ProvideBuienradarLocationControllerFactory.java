/*
 * Dagger factory that obtains a BuienradarLocationController from AlertModule. On every get() it
 * resolves a Context and then an RxBuienradarApi from their providers and passes both to the
 * module method. A null return fails through Preconditions.checkNotNull with the message below.
 * create() wraps the module and the two providers. The proxy method calls the module directly with
 * values the caller already holds, so no providers are needed.
 */
package nl.elletec.buienradar.components.alerts;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.elletec.buienradar.components.location.BuienradarLocationController;
import nl.elletec.buienradar.net.RxBuienradarApi;

public final class AlertModule_ProvideBuienradarLocationControllerFactory implements Factory<BuienradarLocationController> {
    private final AlertModule module;
    private final javax.inject.Provider<Context> contextProvider;
    private final javax.inject.Provider<RxBuienradarApi> rxBuienradarApiProvider;

    public AlertModule_ProvideBuienradarLocationControllerFactory(
            AlertModule module,
            Provider<Context> contextProvider,
            Provider<RxBuienradarApi> rxBuienradarApiProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.rxBuienradarApiProvider = rxBuienradarApiProvider;
    }

    @Override
    public BuienradarLocationController get() {
        // Nothing is cached here: each call resolves both providers again and calls the module
        // again.
        return Preconditions.checkNotNull(
                module.provideBuienradarLocationController(contextProvider.get(), rxBuienradarApiProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<BuienradarLocationController> create(
            AlertModule module,
            Provider<Context> contextProvider,
            Provider<RxBuienradarApi> rxBuienradarApiProvider) {
        return new AlertModule_ProvideBuienradarLocationControllerFactory(module, contextProvider, rxBuienradarApiProvider);
    }

    /**
     * Proxies {@link AlertModule#provideBuienradarLocationController(Context, RxBuienradarApi)}.
     */
    public static BuienradarLocationController proxyProvideBuienradarLocationController(
            AlertModule instance,
            Context context,
            RxBuienradarApi rxBuienradarApi) {
        return instance.provideBuienradarLocationController(context, rxBuienradarApi);
    }
}
