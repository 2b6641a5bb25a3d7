package com.elletec.networklayer.inject.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies Gson from SerializationModule; get calls the module each time and keeps no instance.
 */
public final class SerializationModule_ProvideGsonFactory
        implements Factory<Gson> {
    private final SerializationModule module;

    public SerializationModule_ProvideGsonFactory(SerializationModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public Gson get() {
        // A null Gson fails here with a NullPointerException carrying this message.
        return Preconditions.checkNotNull(
                module.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Gson> create(SerializationModule module) {
        return new SerializationModule_ProvideGsonFactory(module);
    }
}
