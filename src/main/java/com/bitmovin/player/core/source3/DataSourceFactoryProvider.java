/*
 * Builds the network loaders one source needs: a manifest factory whose request type follows the
 * source type, a data factory tagged Unknown and, for HLS only, a variant factory tagged
 * ManifestHlsVariant. All of them use the engine from the source's network config and share one
 * error logger and one download listener made from the source. The finished holder goes through
 * SourceFactoryUtils.applySourceConfig, which may replace every factory in it with a caching
 * wrapper before it is returned.
 */
package com.bitmovin.player.core.source3;

import android.content.Context;

import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.api.deficiency.SourceWarningCode;
import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.network.HttpRequestType;
import com.bitmovin.player.api.source.SourceType;
import com.bitmovin.player.core.deficiency.ErrorLogger;
import com.bitmovin.player.core.deficiency.WarningEmitterFactory;
import com.bitmovin.player.core.network.DataSourceProvider;
import com.bitmovin.player.core.network.MetricsDataSource;
import com.bitmovin.player.core.playback.Source2;

import unnamed.jkb;
import unnamed.o81;
import unnamed.qc2;

public final class DataSourceFactoryProvider implements SourceFactory {

    private final Context context;

    private final PlayerConfig playerConfig;

    private final DataSourceProvider dataSourceProvider;

    /**
     * Emits a SourceEvent.Warning on the given source's own event emitter; emitSourceWarning below
     * is a public pass-through to it.
     */
    private static final void emitWarning(Source2 source, SourceWarningCode sourceWarningCode, String message) {
        source.getEventEmitter().emit(new SourceEvent.Warning(sourceWarningCode, message));
    }

    public static void emitSourceWarning(Source2 source, SourceWarningCode sourceWarningCode, String message) {
        emitWarning(source, sourceWarningCode, message);
    }

    public DataSourceFactoryProvider(Context context, PlayerConfig playerConfig, DataSourceProvider dataSourceProvider) {
        this.context = context;
        this.playerConfig = playerConfig;
        this.dataSourceProvider = dataSourceProvider;
    }

    @Override
    public DataSourceFactoryHolder createDataSourceFactories(Source2 source) {
        // One error logger and one download listener, fed by the source's event emitter, are made
        // per call and handed to every factory built below.
        ErrorLogger errorLogger = WarningEmitterFactory.createWarningEmitter(new jkb(source, 1));
        MetricsDataSource.Listener sourceEventListener = DownloadEvents.sourceEventListener(source.getEventEmitter());
        qc2 manifestDataSourceFactory = this.dataSourceProvider.createDataSourceFactory(SourceFactoryUtils.getRequestType(source.getConfig()), source.getConfig().getNetworkConfig().getEngine(), errorLogger, sourceEventListener);
        qc2 dataDataSourceFactory = this.dataSourceProvider.createDataSourceFactory(HttpRequestType.Unknown, source.getConfig().getNetworkConfig().getEngine(), errorLogger, sourceEventListener);
        // Only HLS gets a third factory; every other type stores null as the variant, which the
        // holder's hashCode and the caching step both accept.
        if (source.getConfig().getType() == SourceType.Hls) {
            o81 cache = this.playerConfig.getTweaksConfig().getExoPlayerCache();
            DataSourceFactoryHolder dataSourceFactoryHolder = new DataSourceFactoryHolder(manifestDataSourceFactory, dataDataSourceFactory, this.dataSourceProvider.createDataSourceFactory(HttpRequestType.ManifestHlsVariant, source.getConfig().getNetworkConfig().getEngine(), errorLogger, sourceEventListener));
            SourceFactoryUtils.applySourceConfig(dataSourceFactoryHolder, source.getConfig(), cache, this.context);
            return dataSourceFactoryHolder;
        }
        o81 cache2 = this.playerConfig.getTweaksConfig().getExoPlayerCache();
        DataSourceFactoryHolder dataSourceFactoryHolder2 = new DataSourceFactoryHolder(manifestDataSourceFactory, dataDataSourceFactory, null);
        SourceFactoryUtils.applySourceConfig(dataSourceFactoryHolder2, source.getConfig(), cache2, this.context);
        return dataSourceFactoryHolder2;
    }
}
