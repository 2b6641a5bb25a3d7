package com.elletec.networklayer.inject.module;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import dagger.Provides;

import javax.inject.Singleton;

/**
 * Binds one Gson built with default settings.
 */
@dagger.Module
public class SerializationModule {

    @Provides
    @Singleton
    public Gson provideGson() {
        return new GsonBuilder().create();
    }
}
