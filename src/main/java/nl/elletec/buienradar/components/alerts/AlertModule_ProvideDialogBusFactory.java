/*
 * Dagger factory for AlertModule's provideDialogBus. get() calls the module, which needs no
 * dependencies, and rejects a null return; create() wraps a module, and the proxy calls it
 * directly.
 */
package nl.elletec.buienradar.components.alerts;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nl.elletec.buienradar.tests.DialogBus;

public final class AlertModule_ProvideDialogBusFactory implements Factory<DialogBus> {
    private final AlertModule module;

    public AlertModule_ProvideDialogBusFactory(AlertModule module) {
        this.module = module;
    }

    @Override
    public DialogBus get() {
        return Preconditions.checkNotNull(
                module.provideDialogBus(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<DialogBus> create(AlertModule module) {
        return new AlertModule_ProvideDialogBusFactory(module);
    }

    /**
     * Proxies {@link AlertModule#provideDialogBus()}.
     */
    public static DialogBus proxyProvideDialogBus(AlertModule instance) {
        return instance.provideDialogBus();
    }
}
