/*
 * Chooses the HTTP data source factory for a NetworkEngine. A Cronet engine is handed to the
 * Cronet factory function. An HttpURLConnection engine, or its Companion, goes through
 * selectFactory, which passes the cross-protocol redirect flag to the request factory when
 * usesRequestConfig is true and to the cronetConfigFactory otherwise. The static helpers build the
 * s52, RedirectFollowingHttpDataSourceFactory and il2 objects.
 */
package com.bitmovin.player.core.network;

import com.bitmovin.player.api.source.NetworkEngine;

import java.util.concurrent.Executors;

import org.chromium.net.CronetEngine;

import unnamed.f2b;
import unnamed.il2;
import unnamed.q44;
import unnamed.s52;
import unnamed.w23;
import unnamed.yo4;

public abstract class DataSourceFactories {

    private static final s52 createCronetFactory(CronetEngine cronetEngine) {
        // Each call creates a new single-thread executor for the Cronet factory.
        return new s52(cronetEngine, Executors.newSingleThreadExecutor());
    }

    private static final RedirectFollowingHttpDataSourceFactory buildCronetConfig(boolean allowCrossProtocolRedirects) {
        return new RedirectFollowingHttpDataSourceFactory(allowCrossProtocolRedirects);
    }

    public static final yo4 createDataSourceFactory(NetworkEngine network, boolean usesRequestConfig) {
        // Mask 24 sets bits 8 and 16, so the request and cronetConfig factories take their
        // defaults, while bit 4 is clear and CronetFactoryFirst is kept.
        return createDataSourceFactory$default(network, usesRequestConfig, CronetFactoryFirst.INSTANCE, null, null, 24, null);
    }

    public static final yo4 createDataSourceFactory(NetworkEngine network, boolean usesRequestConfig, q44 cronetFactory, q44 requestFactory, q44 cronetConfigFactory) {
        if (network instanceof NetworkEngine.HttpURLConnection) {
            return selectFactory(requestFactory, cronetConfigFactory, usesRequestConfig, ((NetworkEngine.HttpURLConnection) network).getAllowCrossProtocolRedirects());
        }
        // The Companion object itself counts as an HttpURLConnection engine with cross-protocol
        // redirects disabled.
        if (network.equals(NetworkEngine.HttpURLConnection.Companion)) {
            return selectFactory(requestFactory, cronetConfigFactory, usesRequestConfig, false);
        }
        if (network instanceof NetworkEngine.Cronet) {
            return (yo4) cronetFactory.invoke(((NetworkEngine.Cronet) network).getCronetEngine());
        }
        w23.g();
        return null;
    }

    public static yo4 createDataSourceFactory$default(NetworkEngine networkEngine, boolean z, q44 function1, q44 function12, q44 function13, int i, Object obj) {
        if ((i & 4) != 0) {
            function1 = CronetFactorySecond.INSTANCE;
        }
        if ((i & 8) != 0) {
            function12 = new f2b(20);
        }
        if ((i & 16) != 0) {
            function13 = new f2b(21);
        }
        return createDataSourceFactory(networkEngine, z, function1, function12, function13);
    }

    public static il2 createDataSourceFactory$lambda$0(boolean z) {
        return createRequestConfig(z);
    }

    public static RedirectFollowingHttpDataSourceFactory createDataSourceFactory$lambda$1(boolean z) {
        return buildCronetConfig(z);
    }

    private static final yo4 selectFactory(q44 function1, q44 function12, boolean z, boolean z2) {
        // Example: usesRequestConfig true with redirects allowed calls function1 with true, while
        // usesRequestConfig false calls function12 with true.
        return z ? (yo4) function1.invoke(Boolean.valueOf(z2)) : (yo4) function12.invoke(Boolean.valueOf(z2));
    }

    public static final s52 newCronetDataSourceFactory(CronetEngine cronetEngine) {
        return createCronetFactory(cronetEngine);
    }

    public static final il2 createUserAgentConfig(String userAgent) {
        il2 defaultHttpDataSourceFactory = new il2();
        defaultHttpDataSourceFactory.i = userAgent;
        return defaultHttpDataSourceFactory;
    }

    private static final il2 createRequestConfig(boolean z) {
        il2 defaultHttpDataSourcefactory = new il2();
        defaultHttpDataSourcefactory.l = z;
        return defaultHttpDataSourcefactory;
    }
}
