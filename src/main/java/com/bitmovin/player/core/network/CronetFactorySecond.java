/*
 * Behaves like CronetFactoryFirst: it wraps DataSourceFactories.newCronetDataSourceFactory as a
 * one-argument function and casts the untyped argument to CronetEngine.
 * createDataSourceFactory$default uses it when mask bit 4 is set, while the two-argument overload
 * leaves that bit clear.
 */
package com.bitmovin.player.core.network;

import org.chromium.net.CronetEngine;

import unnamed.q44;
import unnamed.q54;
import unnamed.s52;

final class CronetFactorySecond extends q54 implements q44 {
    public static final CronetFactorySecond INSTANCE = new CronetFactorySecond();

    public CronetFactorySecond() {
        super(1, DataSourceFactories.class, "newCronetDataSourceFactory",
                "newCronetDataSourceFactory(Lorg/chromium/net/CronetEngine;)Lcom/bitmovin/media3/datasource/cronet/CronetDataSource$Factory;",
                1);
    }

    public final s52 invoke(CronetEngine cronetEngine) {
        return DataSourceFactories.newCronetDataSourceFactory(cronetEngine);
    }

    @Override
    public Object invoke(Object obj) {
        return invoke((CronetEngine) obj);
    }
}
