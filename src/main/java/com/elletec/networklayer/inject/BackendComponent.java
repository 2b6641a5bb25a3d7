/*
 * Declares the Dagger graph for the network layer. The listed modules supply the bindings, and
 * each method hands one object from that graph to code outside it. DaggerBackendComponent
 * implements this interface and builds a separate graph for every component instance.
 */
package com.elletec.networklayer.inject;

import com.google.gson.Gson;
import com.elletec.networklayer.BackendSettings;
import com.elletec.networklayer.Installation;
import com.elletec.networklayer.api.ConnectApi;
import com.elletec.networklayer.api.RTLXLApi;
import com.elletec.networklayer.api.RtlApi;
import com.elletec.networklayer.api.VideoFeedApi;
import com.elletec.networklayer.api.XlApi;
import com.elletec.networklayer.config.ApiModule;
import com.elletec.networklayer.config.BackendConfig;
import com.elletec.networklayer.config.ConfigController;
import com.elletec.networklayer.config.ConfigModule;
import com.elletec.networklayer.inject.module.ApplicationModule;
import com.elletec.networklayer.inject.module.HttpModule;
import com.elletec.networklayer.inject.module.SerializationModule;
import com.elletec.networklayer.net.RTLNetworkPortal;
import com.elletec.networklayer.net.ServerTime;

import dagger.Component;

import javax.inject.Singleton;

/**
 * The module list decides what the generated builder accepts: build() requires the
 * ApplicationModule, ConfigModule and ApiModule, and creates the HttpModule and
 * SerializationModule itself when they are not given.
 */
@Singleton
@Component(modules = {
        ApplicationModule.class,
        ConfigModule.class,
        HttpModule.class,
        SerializationModule.class,
        ApiModule.class
})
public interface BackendComponent {

    // Some accessors are backed by cached providers in the generated class and some are not; see
    // the Provider wiring there before assuming that two calls return the same instance.
    ConnectApi connectApi();

    XlApi xlApi();

    RtlApi rtlApi();

    RTLXLApi rtlxlApi();

    ConfigController configController();

    BackendConfig backendConfig();

    RTLNetworkPortal rtlNetworkPortal();

    Gson gson();

    ServerTime serverTime();

    Installation installation();

    VideoFeedApi videoFeedApi();

    BackendSettings backendSettings();
}
