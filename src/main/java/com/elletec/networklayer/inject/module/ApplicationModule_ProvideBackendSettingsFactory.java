package com.elletec.networklayer.inject.module;

import com.elletec.networklayer.BackendSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies BackendSettings from ApplicationModule; get calls the module method anew each time and
 * keeps no instance itself.
 */
public final class ApplicationModule_ProvideBackendSettingsFactory
        implements Factory<BackendSettings> {
    private final ApplicationModule module;

    public ApplicationModule_ProvideBackendSettingsFactory(ApplicationModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public BackendSettings get() {
        // A null from the module method fails here with a NullPointerException carrying this
        // message.
        return Preconditions.checkNotNull(
                module.provideBackendSettings(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<BackendSettings> create(ApplicationModule module) {
        return new ApplicationModule_ProvideBackendSettingsFactory(module);
    }
}
