/*
 * Renews, releases or refetches the Widevine license of downloaded content, either when run as a
 * Runnable or when updateLicense is called directly. updateLicense checks the stored license bytes
 * and their remaining durations, then picks renewal, a release followed by a refetch, or a skip. A
 * refetch loads the manifest, resolves a DRM-capable format and stores a new key request in the
 * license session. The format comes from a parsed DASH or Smooth manifest, or for HLS from a
 * temporary player session. All loading goes through a data source factory that reads through the
 * offline cache when one exists, and results and errors reach the optional Listener.
 */
package com.bitmovin.player.core.offline

import android.content.Context
import android.net.Uri
import com.bitmovin.media3.exoplayer.hls.HlsMediaSource
import com.bitmovin.player.api.PlayerConfig
import com.bitmovin.player.api.deficiency.OfflineWarningCode
import com.bitmovin.player.api.deficiency.SourceWarningCode
import com.bitmovin.player.api.drm.DrmConfig
import com.bitmovin.player.api.drm.WidevineConfig
import com.bitmovin.player.api.offline.ResourceIdentifierCallback
import com.bitmovin.player.api.source.SourceConfig
import com.bitmovin.player.api.source.SourceType
import com.bitmovin.player.core.cache.CacheDirectoryProvider
import com.bitmovin.player.core.dash.DashParser
import com.bitmovin.player.core.source3.SourceFactoryUtils
import com.bitmovin.player.core.deficiency.ErrorSink
import com.bitmovin.player.core.deficiency.Logger
import com.bitmovin.player.core.deficiency.WarningEmitterFactory
import com.bitmovin.player.core.deficiency.WarningReporter
import com.bitmovin.player.core.download.DrmSchemes
import com.bitmovin.player.core.download.OfflineContentMapper
import com.bitmovin.player.core.download.PlayerSession
import com.bitmovin.player.core.drm2.DrmUtils
import com.bitmovin.player.core.license.DrmLicenseSession
import com.bitmovin.player.core.license.DrmLicenseSessionFactory
import com.bitmovin.player.core.network.DataSourceFactories
import com.bitmovin.player.core.network.TransferListenerDataSourceFactory
import com.bitmovin.player.core.source.MediaItemFactory
import com.bitmovin.player.core.source.PlayerSessionProvider
import com.bitmovin.player.core.state.OfflineStateFiles
import com.bitmovin.player.offline.OfflineContent
import unnamed.gf7
import unnamed.h97
import unnamed.jr9
import unnamed.k23
import unnamed.o81
import unnamed.qc2
import unnamed.si9
import unnamed.ta2
import unnamed.y04
import unnamed.ze9

/**
 * forceRelease allows the stored license to be released when no licensed tracks remain. trackList,
 * when given, filters HLS updates and supplies the first track used to build the key request.
 */
class OfflineLicenseUpdater(
    private val offlineContent: OfflineContent,
    private val contentKey: String,
    private val forceRelease: Boolean = true,
    private val trackList: List<si9>? = null,
    private val warnings: ErrorSink,
    private val logger: Logger,
    private val warningReporter: WarningReporter,
    private val context: Context
) : Runnable {
    /**
     * Null until setListener is called; while it is null, every notification is skipped.
     */
    private var listener: Listener? = null

    public interface Listener {
        public fun onLicenseUpdated(contentID: String, wasUpdated: Boolean)
        public fun onError(contentID: String, exception: Exception)
    }

    /**
     * With a selected track group, the format comes from that group's representation. Otherwise
     * only the first period of the manifest is searched. In both branches, when jr9.G finds a DRM
     * format, the result of calling its d with the plain format is returned; otherwise the plain
     * format is returned.
     */
    private fun getFormat(manifest: ta2, selectedGroup: si9?, dataSourceFactory: qc2): y04? {
        if (selectedGroup != null) {
            return resolveFormat(manifest, selectedGroup, dataSourceFactory)
        } else {
            val dataSource = dataSourceFactory.createDataSource()
            val period = manifest.b(0)
            // Prefer the video representation (type 2), fall back to audio (type 1)
            var trackGroupType = 2
            var trackGroup = jr9.y(period, 2)
            if (trackGroup == null) {
                trackGroupType = 1
                trackGroup = jr9.y(period, 1)
                if (trackGroup == null) {
                    // Neither track type is present, and the null result makes refreshLicense
                    // return false.
                    return null
                }
            }
            val defaultFormat: y04 = trackGroup.format
            val drmFormat = jr9.G(dataSource,
                trackGroupType,
                trackGroup)
            if (drmFormat == null) {
                return defaultFormat
            }
            return drmFormat.d(defaultFormat)
        }
    }

    /**
     * Exceptions from updateLicense, including any thrown by the listener's onLicenseUpdated, are
     * caught, printed and passed to onError. Nothing is rethrown, so the caller of run sees no
     * failure.
     */
    override fun run() {
        var error: Exception? = null
        try {
            val licenseUpdated: Boolean = updateLicense()
            this.listener?.onLicenseUpdated(this.offlineContent.contentID, licenseUpdated)
        } catch (e: Exception) {
            error = e
        }
        if (error != null) {
            error.printStackTrace()
            this.listener?.onError(this.offlineContent.contentID, error)
        }
    }

    public fun setListener(listener: Listener?) {
        this.listener = listener
    }

    /**
     * A null result makes createDataSourceFactory return the network factory without any cache
     * layer.
     */
    private fun createCache(): o81? {
        return CacheDirectoryProvider.createCache(OfflineContentMapper.getCacheDirectory(offlineContent),
            context)
    }

    /**
     * Returns true when a license was renewed, a new key request was stored, or an existing
     * license was released because no licensed tracks remain. Returns false for skipped HLS
     * tracks, for a missing or non-Widevine DRM config, when both remaining durations equal
     * Long.MAX_VALUE, or when no format is found.
     */
    public fun updateLicense(): Boolean {
        if (offlineContent.sourceConfig.type == SourceType.Hls) {
            val tracks: List<si9>? = trackList
            if (tracks != null) {
                // Tracks with groupIndex 0 count as variant tracks. Two tracks with group indexes
                // 1 and 2 give a count of 0 and end the update here; a null trackList skips this
                // check.
                val variantTrackCount: Int = tracks.count { it.groupIndex == 0 }
                if (variantTrackCount == 0) {
                    logger.log("Skipping license update for non variant HLS track.")
                    listener?.onLicenseUpdated(offlineContent.contentID, false)
                    return false
                }
            }
        }
        val drmConfig: DrmConfig? = offlineContent.sourceConfig.drmConfig
        if (drmConfig != null) {
            // Only a config whose uuid equals the Widevine UUID continues; any other DRM scheme
            // falls through to return false.
            val widevineConfig: DrmConfig? = if (drmConfig.uuid == WidevineConfig.UUID) drmConfig else null
            if (widevineConfig != null) {
                val offlineState =
                    OfflineStateFiles.open(OfflineContentMapper.getTrackStateFile(offlineContent))
                val licensedTrackTypes = DrmSchemes.LICENSED_TRACK_TYPES
                // Reads the downloaded tracks of the licensed types from the content's track state
                // file; this list decides whether the forced release below happens.
                val licensedTracks = offlineState.getTracks(*licensedTrackTypes)
                val drmSession: DrmLicenseSession =
                    DrmLicenseSessionFactory.create(OfflineContentMapper.getDrmLicenseFile(offlineContent))
                val licenseBytes: ByteArray? = drmSession.licenseBytes()
                if (forceRelease) {
                    // No licensed tracks are left, so the stored license is dropped
                    if (licensedTracks.isEmpty()) {
                        logger.log("Removing offline license")
                        drmSession.release()
                        // Reports true only when license bytes existed before the release, so
                        // releasing with nothing stored counts as no update.
                        return licenseBytes != null
                    }
                }
                // Lazy, so the cache is only created when a refetch needs a data source factory;
                // the skip and renew paths never create it.
                val cache: Lazy<o81?> = lazy { createCache() }
                // A null or zero-length license counts as missing and goes straight to the refetch
                // at the end.
                if (licenseBytes != null && licenseBytes.size != 0) {
                    val (licenseDurationRemaining, playbackDurationRemaining) =
                        DrmUtils.queryKeyStatusWithUrl(licenseBytes,
                            widevineConfig.licenseUrl,
                            contentKey)
                    // The update is skipped only when both remaining durations equal
                    // Long.MAX_VALUE. A license duration of 3600 with a playback duration of
                    // Long.MAX_VALUE still goes on to renewal or release.
                    if (licenseDurationRemaining != Long.MAX_VALUE || playbackDurationRemaining != Long.MAX_VALUE) {
                        if (widevineConfig.isLicenseRenewable) {
                            logger.log("Renew existing DRM license")
                            // Renewal ends the update with true and does no refetch; any exception
                            // it throws leaves updateLicense and reaches the catch in run.
                            DrmUtils.renewLicense(licenseBytes,
                                widevineConfig,
                                contentKey,
                                warnings)
                            return true
                        }
                        // Only k23 failures of the release are caught. They become a
                        // DrmLicenseReleaseFailed warning, and the refetch below still runs.
                        try {
                            logger.log("Release DRM license")
                            DrmUtils.releaseLicense(licenseBytes,
                                widevineConfig,
                                contentKey,
                                warnings)
                        } catch (e: k23) {
                            warningReporter.report(OfflineWarningCode.DrmLicenseReleaseFailed,
                                "Releasing the DRM license failed. Please check if the DRM server is properly configured to support releasing acquired licenses " +
                                        "Reason: " + e.message)
                            e.printStackTrace()
                        }
                        logger.log("Refetch DRM license")
                        return refreshLicense(widevineConfig,
                            drmSession,
                            trackList,
                            createDataSourceFactory(cache.value,
                                offlineContent.resourceIdentifierCallback))
                    }
                    logger.log("Skip license update because of enough remaining license duration")
                    return false
                }
                // Reached when no usable license is stored. This refetch and the one after a
                // release build the same data source factory from the lazy cache and the content's
                // resource identifier callback.
                return refreshLicense(widevineConfig,
                    drmSession,
                    trackList,
                    createDataSourceFactory(cache.value,
                        offlineContent.resourceIdentifierCallback))
            }
        }
        return false
    }

    /**
     * Only the first download track, or none, selects the format. When no format is found, nothing
     * is requested and false is returned. Otherwise the key request bytes are stored in the
     * session and true is returned.
     */
    private fun refreshLicense(
        offlineConfig: DrmConfig,
        drmSession: DrmLicenseSession,
        downloadTracks: List<si9>?,
        dataSourceFactory: qc2
    ): Boolean {
        val first: si9? = downloadTracks?.firstOrNull()
        val source: y04? = getSourceFormat(offlineContent.sourceConfig, first, dataSourceFactory)
        if (source == null) {
            return false
        }
        val requestBytes = DrmUtils.getKeyRequestBytes(source,
            offlineConfig,
            contentKey,
            warnings)
        drmSession.setRequest(requestBytes)
        return true
    }

    /**
     * Prepares a temporary player session whose HLS media source takes every data source from the
     * given factory. It then runs block on that session, and use closes the session even when
     * block throws. Chunkless preparation is off, so preparation loads media segments instead of
     * relying on the playlist alone.
     */
    private fun <T> runWithPlayer(
        sourceConfig: SourceConfig,
        streamKeys: List<si9>?,
        dataSourceFactory: qc2,
        block: (PlayerSession) -> T
    ): T {
        val mediaItem = MediaItemFactory.createMediaItem(sourceConfig,
            streamKeys,
            PlayerConfig())
        return PlayerSessionProvider.getFactory().createSession().use { playerSession ->
            playerSession.prepare(mediaItem,
                HlsMediaSource.Factory { _: Int -> dataSourceFactory.createDataSource() }
                    .setAllowChunklessPreparation(false)
                    .createMediaSource(mediaItem))
            block(playerSession)
        }
    }

    private fun getSourceFormat(
        sourceConfig: SourceConfig,
        firstTrackGroup: si9?,
        dataSourceFactory: qc2
    ): y04? {
        // DASH and Smooth parse their manifest files directly, while HLS prepares a player
        // session. The Smooth path ignores the selected track, and any other source type yields
        // null, which makes refreshLicense return false.
        return when (sourceConfig.type) {
            SourceType.Dash -> {
                val manifest = loadDashManifest(sourceConfig, dataSourceFactory)
                getFormat(manifest, firstTrackGroup, dataSourceFactory)
            }
            SourceType.Hls -> {
                runWithPlayer(sourceConfig,
                    firstTrackGroup?.let { listOf(it) },
                    dataSourceFactory) { playerSession: PlayerSession ->
                    this.extractFormat(playerSession)
                }
            }
            SourceType.Smooth -> {
                val smoothManifest = loadSmoothManifest(sourceConfig = sourceConfig, dataSourceFactory = dataSourceFactory)
                getSmoothFormat(smoothManifest)
            }
            else -> {
                null
            }
        }
    }

    private fun extractFormat(playerSession: PlayerSession): y04? {
        // Waits with a limit of 5.0 for preparation; if it is not prepared, a general source
        // warning is emitted and null is returned. A prepared session without a manifest returns
        // null without a warning.
        if (playerSession.awaitPrepared(5.0)) {
            val manifest = playerSession.currentManifest()
            if (manifest != null) {
                return getHlsFormat(manifest)
            }
            return null
        }
        warnings.emitWarning(SourceWarningCode.General, "Failed to fetch asset data for DRM download")
        return null
    }

    private fun loadSmoothManifest(sourceConfig: SourceConfig, dataSourceFactory: qc2): ze9 {
        return h97.load(dataSourceFactory.createDataSource(),
            gf7(11),
            Uri.parse(sourceConfig.url),
            4)
    }

    /**
     * Same loading call as the Smooth path with a fresh data source and the source URL; only the
     * parser differs, and this one reports through warnings.
     */
    private fun loadDashManifest(sourceConfig: SourceConfig, dataSourceFactory: qc2): ta2 {
        return h97.load(dataSourceFactory.createDataSource(),
            DashParser(warnings),
            Uri.parse(sourceConfig.url),
            4)
    }

    /**
     * Unlike the fallback in getFormat, this looks up the representation and track type for the
     * given track group from the manifest, and it never returns null.
     */
    private fun resolveFormat(
        manifest: ta2,
        trackGroup: si9,
        dataSourceFactory: qc2
    ): y04 {
        val representation = getRepresentation(manifest, trackGroup)
        val drmFormat = jr9.G(dataSourceFactory.createDataSource(),
            getTrackType(manifest, trackGroup),
            representation)
        val format: y04 = representation.format
        if (drmFormat != null) {
            return drmFormat.d(format)
        }
        return format
    }

    /**
     * Wraps the HTTP factory created with contentKey in TransferListenerDataSourceFactory, with a
     * warning emitter built from warnings. With a cache, that factory goes to createLoader
     * together with the resource identifier callback; without one, it is returned as is.
     */
    private fun createDataSourceFactory(
        cache: o81?,
        callback: ResourceIdentifierCallback?
    ): qc2 {
        val base: qc2 =
            TransferListenerDataSourceFactory(null,
                WarningEmitterFactory.createWarningEmitter(warnings),
                DataSourceFactories.createHttpDataSourceFactory(contentKey))
        if (cache == null) {
            return base
        }
        return SourceFactoryUtils.createLoader(base,
            cache,
            callback,
            false)
    }

}
