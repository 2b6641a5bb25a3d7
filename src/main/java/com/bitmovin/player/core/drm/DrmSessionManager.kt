/*
 * Builds DRM session managers for sources and for direct requests, and caches them per DrmConfig.
 * createDrmSession picks the license callback from the config's type, configures a
 * CustomDrmSessionManager and optionally loads an offline license key. getDrmSession decides, per
 * source, whether to reuse a cached session, build an uncached one or return NONE.
 * acquireDrmSession always goes through the cache. The cache is shared state: every lookup and
 * insert happens inside one mutex, so concurrent requests for the same config yield a single
 * session.
 */
package com.bitmovin.player.core.drm

import android.content.Context
import com.bitmovin.player.api.deficiency.SourceErrorCode
import com.bitmovin.player.api.deficiency.exception.UnsupportedDrmException
import com.bitmovin.player.api.drm.ClearKeyConfig
import com.bitmovin.player.api.drm.DrmConfig
import com.bitmovin.player.api.drm.NagraConnectConfig
import com.bitmovin.player.api.drm.PlayReadyConfig
import com.bitmovin.player.api.drm.WidevineConfig
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.offline.OfflineSourceConfig
import com.bitmovin.player.api.source.NetworkEngine
import com.bitmovin.player.core.R
import com.bitmovin.player.core.deficiency.ErrorLogger
import com.bitmovin.player.core.deficiency.SourceWarningCodeMapper
import com.bitmovin.player.core.drm2.DrmUtils
import com.bitmovin.player.core.drm3.ClearKeyCallback
import com.bitmovin.player.core.drm3.CustomDrmSessionManager
import com.bitmovin.player.core.drm3.ExoMediaDrmProvider
import com.bitmovin.player.core.drm3.MediaDrmFactory
import com.bitmovin.player.core.events.EventEmitter2
import com.bitmovin.player.core.metrics.sourceEventListener
import com.bitmovin.player.core.network.MetricsDataSource
import com.bitmovin.player.core.playback.PlayerContext
import com.bitmovin.player.core.playback.Source2
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import unnamed.DrmSessionResult
import unnamed.PlayerHolder
import unnamed.UtilConstants

internal class DrmSessionManager(
    private val sessionCache: SessionCache,
    private val context: Context,
    private val playerProvider: PlayerContext,
    private val eventEmitter: EventEmitter2,
    private val requestFactory: MediaDrmFactory,
) : NagraConnector {
    private val mutex = Mutex()

    private fun createDrmSession(
        config: DrmConfig?,
        offlineLicenseKey: ByteArray?,
        dataSourceListener: MetricsDataSource.Listener,
        warningLogger: ErrorLogger,
        errorCallback: (String) -> Unit,
        engine: NetworkEngine,
    ): PlayerHolder {
        // ClearKey uses its own callback built from the config. Widevine, NagraConnect and
        // PlayReady use DrmUtils with a user agent derived from the app name. Any other type,
        // including a null config, throws, so config is non-null when the builder reads
        // config.uuid.
        val drmCallback = when (config) {
            is ClearKeyConfig -> ClearKeyCallback(config)
            is WidevineConfig, is NagraConnectConfig, is PlayReadyConfig -> DrmUtils.createDrmCallback(
                config,
                UtilConstants.getUserAgent(context, context.getString(R.string.app_name)),
                dataSourceListener,
                playerProvider.playerConfig,
                warningLogger,
                engine,
            )
            else -> {
                throw UnsupportedDrmException(1)
            }
        }

        val builder = CustomDrmSessionManager.Builder()
            .setKeyRenewal(playerProvider.playerConfig.tweaksConfig.enableDrmLicenseRenewRetry)
            .setUuidAndExoMediaDrmProvider(
                config.uuid,
                ExoMediaDrmProvider(warningLogger, errorCallback, config, requestFactory),
            )

        // Clear-content sessions are enabled when either the clear-periods tweak or the
        // clear-sources tweak is set.
        if (playerProvider.playerConfig.tweaksConfig.run {
                useDrmSessionForClearPeriods || useDrmSessionForClearSources
            }
        ) {
            builder.setUseDrmSessionsForClearContent(2, 1)
        }
        // Multi-session is always on, and the chosen callback is bound at build time.
        val sessionManager = builder.setMultiSession(true).build(drmCallback)

        // Only OfflineSourceConfig supplies a drmId. When it is present, the key is handed to the
        // session manager and an info event is emitted on the player emitter.
        offlineLicenseKey?.let {
            sessionManager.setMode(0, it)
            eventEmitter.emit(PlayerEvent.Info("Using offline license key for playback."))
        }
        return sessionManager
    }

    /**
     * Routes everything to the source's own emitter: metrics go through a source listener,
     * warnings are mapped to source warning codes, and errors become DrmConfigurationFailed.
     */
    private fun createSessionForSource(source: Source2): PlayerHolder {
        return createDrmSession(
            source.config.drmConfig,
            (source.config as? OfflineSourceConfig)?.drmId,
            sourceEventListener(source.eventEmitter),
            { warningType, message ->
                source.eventEmitter.emit(
                    SourceEvent.Warning(
                        SourceWarningCodeMapper.toSourceWarningCode(warningType),
                        message,
                    ),
                )
            },
            { message ->
                source.eventEmitter.emit(SourceEvent.Error(SourceErrorCode.DrmConfigurationFailed, message))
            },
            source.config.networkConfig.engine,
        )
    }

    override fun getDrmSession(source: Source2): DrmSessionResult {
        val drmConfig = source.config.drmConfig
        return when {
            // runBlocking blocks the calling thread until the mutex is free and the session is
            // found or created.
            drmConfig?.shouldKeepDrmSessionsAlive() == true -> runBlocking {
                getOrCreateSession(drmConfig) { createSessionForSource(source) }
            }
            // When sessions are not kept alive, each call builds a new manager that is never
            // cached.
            drmConfig?.shouldKeepDrmSessionsAlive() == false -> createSessionForSource(source)
            else -> DrmSessionResult.NONE
        }
    }

    /**
     * Passes no offline key. The result is cached whatever shouldKeepDrmSessionsAlive says.
     */
    override suspend fun acquireDrmSession(
        config: DrmConfig,
        dataSourceListener: MetricsDataSource.Listener,
        warningLogger: ErrorLogger,
        errorCallback: (String) -> Unit,
        engine: NetworkEngine,
    ): DrmSessionResult {
        return getOrCreateSession(config) {
            createDrmSession(config, null, dataSourceListener, warningLogger, errorCallback, engine)
        }
    }

    /**
     * Example: the first call with config A misses, emits "No DRM session to reuse", then stores a
     * new SessionHolder; a second call with A emits "Reusing DRM session." and returns that
     * holder. If createSession throws, nothing is cached, and withLock releases the mutex as the
     * exception propagates.
     */
    private suspend fun getOrCreateSession(
        config: DrmConfig,
        createSession: () -> PlayerHolder,
    ) = mutex.withLock {
        var session = sessionCache.get(config)

        eventEmitter.emit(
            PlayerEvent.Info(
                when (session) {
                    null -> "No DRM session to reuse, creating new one."
                    else -> "Reusing DRM session."
                },
            ),
        )

        if (session == null) {
            session = SessionHolder(createSession())
            sessionCache.put(config, session)
        }

        session
    }
}
