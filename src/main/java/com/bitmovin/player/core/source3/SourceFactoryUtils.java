/*
 * Wraps the loaders in a DataSourceFactoryHolder with cache-backed t81 factories and maps source
 * types to manifest request types. applySourceConfig is the entry point: offline sources read from
 * their own cache directory with keys from the offline callback and with writeToCache false, other
 * sources use the player cache with writeToCache true, and with no cache the holder is left as is.
 * Each wrap replaces the holder's factory in place, so running it twice nests one wrapper inside
 * another.
 */
package com.bitmovin.player.core.source3;

import android.content.Context;

import com.bitmovin.player.api.network.HttpRequestType;
import com.bitmovin.player.api.offline.OfflineSourceConfig;
import com.bitmovin.player.api.offline.ResourceIdentifierCallback;
import com.bitmovin.player.api.source.SourceConfig;
import com.bitmovin.player.api.source.SourceType;
import com.bitmovin.player.core.cache.CacheDirectoryProvider;
import com.bitmovin.player.core.offline.CallbackAdapter;

import unnamed.c91;
import unnamed.did;
import unnamed.o81;
import unnamed.q44;
import unnamed.qc2;
import unnamed.qp9;
import unnamed.t81;
import unnamed.zc2;

public abstract class SourceFactoryUtils {
    private static final void applyLoaders(DataSourceFactoryHolder dataSourceFactoryHolder, ResourceIdentifierCallback resourceIdentifierCallback, o81 cache, boolean writeToCache) {
        // Manifest, variant and data factories each get their own t81 built with the same cache,
        // callback and write flag; a null variant stays null rather than being wrapped.
        dataSourceFactoryHolder.setManifestDataSourceFactory(SourceFactoryUtils.createLoader(dataSourceFactoryHolder.getManifestDataSourceFactory(), cache, resourceIdentifierCallback, writeToCache));
        qc2 variantDataSourceFactory = dataSourceFactoryHolder.getVariantDataSourceFactory();
        dataSourceFactoryHolder.setVariantDataSourceFactory(variantDataSourceFactory == null ? null : SourceFactoryUtils.createLoader(variantDataSourceFactory, cache, resourceIdentifierCallback, writeToCache));
        dataSourceFactoryHolder.setDataDataSourceFactory(SourceFactoryUtils.createLoader(dataSourceFactoryHolder.getDataDataSourceFactory(), cache, resourceIdentifierCallback, writeToCache));
    }

    private static final void configureCaching(DataSourceFactoryHolder dataSourceFactoryHolder, SourceConfig sourceConfig, o81 cache, Context context) {
        if (sourceConfig instanceof OfflineSourceConfig) {
            // offline sources read from the cache in their own cache directory
            SourceFactoryUtils.applyLoaders(dataSourceFactoryHolder, ((OfflineSourceConfig) sourceConfig).getResourceIdentifierCallback$player_core_release(), CacheDirectoryProvider.INSTANCE.getCache(((OfflineSourceConfig) sourceConfig).getCacheDirectory$player_core_release(), context), false);
        } else if (cache != null) {
            // Online sources use the player-level cache with no resource identifier callback and
            // writeToCache set; when that cache is null nothing is changed.
            SourceFactoryUtils.applyLoaders(dataSourceFactoryHolder, null, cache, true);
        }
    }

    public static final t81 createLoader(qc2 upstreamFactory, o81 cache, ResourceIdentifierCallback resourceIdentifierCallback, boolean writeToCache) {
        // The new t81 keeps the cache in h and the upstream factory in l; i and j get fixed
        // defaults, and k is set to true only when writeToCache is true, otherwise left at its own
        // default.
        t81 factory = new t81();
        factory.i = new did(27);
        factory.j = c91.yo;
        factory.h = cache;
        factory.l = upstreamFactory;
        if (writeToCache) {
            factory.k = true;
        }
        if (resourceIdentifierCallback != null) {
            // cache keys come from the offline resource identifier callback
            q44 cacheKeyFunction = CallbackAdapter.toCacheKeyFunction(resourceIdentifierCallback);
            factory.j = new qp9(cacheKeyFunction, 19);
        }
        return factory;
    }

    public static final HttpRequestType getRequestType(SourceConfig sourceConfig) {
        return SourceFactoryUtils.resolveRequestType(sourceConfig);
    }

    /**
     * Only the three adaptive types map to manifest request types, e.g. Hls gives
     * ManifestHlsMaster; Progressive and any other type fall back to Unknown.
     */
    private static final HttpRequestType resolveRequestType(SourceConfig sourceConfig) {
        SourceType type = sourceConfig.getType();
        switch (type) {
            case Dash:
                return HttpRequestType.ManifestDash;
            case Hls:
                return HttpRequestType.ManifestHlsMaster;
            case Smooth:
                return HttpRequestType.ManifestSmooth;
            default:
                return HttpRequestType.Unknown;
        }
    }

    /**
     * Mask bit 2 resets the callback to null and bit 4 forces writeToCache to false; e.g. mask 6
     * resets both. The cache comes before the callback in this signature, the reverse of
     * applyLoaders.
     */
    public static void applyLoaders$default(DataSourceFactoryHolder dataSourceFactoryHolder, o81 cache, ResourceIdentifierCallback resourceIdentifierCallback, boolean writeToCache, int mask, Object unused) {
        if ((mask & 2) != 0) {
            resourceIdentifierCallback = null;
        }
        if ((mask & 4) != 0) {
            writeToCache = false;
        }
        SourceFactoryUtils.applyLoaders(dataSourceFactoryHolder, resourceIdentifierCallback, cache, writeToCache);
    }

    public static final void applySourceConfig(DataSourceFactoryHolder dataSourceFactoryHolder, SourceConfig sourceConfig, o81 cache, Context context) {
        SourceFactoryUtils.configureCaching(dataSourceFactoryHolder, sourceConfig, cache, context);
    }

    public static String buildCacheKey(q44 cacheKeyFunction, zc2 dataSpec) {
        return SourceFactoryUtils.computeCacheKey(cacheKeyFunction, dataSpec);
    }

    /**
     * Calls the function with the zc2 dataSpec and casts its result to String, so the function
     * must return a String or this throws.
     */
    private static final String computeCacheKey(q44 cacheKeyFunction, zc2 dataSpec) {
        return (String) cacheKeyFunction.invoke(dataSpec);
    }
}
