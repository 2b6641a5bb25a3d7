/*
 * Factory for the ConnectApi binding. It resolves the ApiController from its Provider and returns
 * that controller's connect proxy, rejecting null. The controller returns the same proxy every
 * time, so repeated gets yield one object as long as the provider yields one controller.
 */
package com.elletec.networklayer.config;

import com.elletec.networklayer.api.ConnectApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideConnectApiFactory implements Factory<ConnectApi> {
    private final ApiModule module;

    private final Provider<ApiController> controllerProvider;

    public ApiModule_ProvideConnectApiFactory(
            ApiModule module, Provider<ApiController> controllerProvider) {
        // Enforced only with assertions enabled.
        assert module != null;
        this.module = module;
        assert controllerProvider != null;
        this.controllerProvider = controllerProvider;
    }

    @Override
    public ConnectApi get() {
        return Preconditions.checkNotNull(
                module.provideConnectApi(controllerProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ConnectApi> create(
            ApiModule module, Provider<ApiController> controllerProvider) {
        return new ApiModule_ProvideConnectApiFactory(module, controllerProvider);
    }
}
