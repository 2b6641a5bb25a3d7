/*
 * Creates DASH chunk sources whose data source is picked by track type. The factory reads the data
 * source factory from its superclass. An HTTP factory gets a data type derived from the track
 * type, and any other factory makes a generic data source. An optional transfer listener is
 * attached, then the data source goes into a new DashChunkSource with the other arguments. That
 * class forwards its arguments to BaseDashChunkSource.
 */
package com.bitmovin.player.core.dash

import com.bitmovin.player.core.network.HttpDataSourceFactory
import com.bitmovin.player.core.source2.DashUtil

import unnamed.BaseDashChunkSource
import unnamed.ChunkExtractorFactory
import unnamed.ChunkSourceConfig
import unnamed.DashChunkSourceFactory
import unnamed.DataSource
import unnamed.DataSourceFactory
import unnamed.DefaultChunkExtractorFactory
import unnamed.ExtraMetadata
import unnamed.Format
import unnamed.LoaderErrorThrower
import unnamed.Manifest
import unnamed.ManifestUpdateListener
import unnamed.RepresentationHolder
import unnamed.TrackGroup
import unnamed.TrackSelection
import unnamed.TransferListener

/**
 * Takes chunkSourceConfig and loaderErrorThrower alongside the base arguments; only the rest go to
 * the superclass constructor.
 */
internal class DashChunkSource(
    chunkExtractorFactory: ChunkExtractorFactory,
    manifest: Manifest,
    trackSelection: TrackSelection,
    representationHolders: RepresentationHolder,
    trackGroupIndex: Int,
    tracks: IntArray,
    trackGroup: TrackGroup,
    trackType: Int,
    dataSource: DataSource,
    presentationTimeOffsetUs: Long,
    maxSegmentsPerLoad: Int,
    enableEventMessageTrack: Boolean,
    closedCaptionFormats: List<Format?>,
    extraMetadata: ExtraMetadata?,
    chunkSourceConfig: ChunkSourceConfig,
    loaderErrorThrower: LoaderErrorThrower?,
) : BaseDashChunkSource(
    chunkExtractorFactory,
    manifest,
    trackSelection,
        representationHolders,
    trackGroupIndex,
    tracks,
    trackGroup,
    trackType,
    dataSource,
    presentationTimeOffsetUs,
    maxSegmentsPerLoad,
    enableEventMessageTrack,
    closedCaptionFormats,
    extraMetadata
) {
    /**
     * Defaults to DefaultChunkExtractorFactory and one segment per load; all three values go to
     * DashChunkSourceFactory, whose properties the override reads back.
     */
    class Factory(
        dataSourceFactory: DataSourceFactory,
        chunkExtractorFactory: ChunkExtractorFactory = DefaultChunkExtractorFactory(),
        maxSegmentsPerLoad: Int = 1
    ) : DashChunkSourceFactory(dataSourceFactory, chunkExtractorFactory, maxSegmentsPerLoad) {

        /**
         * Each call makes its own data source, so two chunk sources built here never share one.
         */
        override fun createDashChunkSource(
            manifest: Manifest,
            trackSelection: TrackSelection,
            representationHolder: RepresentationHolder,
            trackGroupIndex: Int,
            trackIndices: IntArray,
            trackGroup: TrackGroup,
            trackType: Int,
            presentationTimeOffsetUs: Long,
            enableEventMessageTrack: Boolean,
            closedCaptionFormats: List<Format?>,
            extraMetadata: ExtraMetadata?,
            transferListener: TransferListener?,
            chunkSourceConfig: ChunkSourceConfig,
            loaderErrorThrower: LoaderErrorThrower?
        ): ManifestUpdateListener {
            // Copying the inherited property into a local lets the is-check below smart cast it to
            // HttpDataSourceFactory.
            val dataSourceFactory = this.dataSourceFactory
            val dataSource = if (dataSourceFactory is HttpDataSourceFactory) {
                // DashUtil maps the numeric track type to a data type, and the HTTP factory makes
                // a data source for that type.
                val dataType = DashUtil.toDataType(trackType)
                dataSourceFactory.createDataSourceFor(dataType)
            } else {
                dataSourceFactory.createDataSource()
            }

            // The listener is added before the chunk source exists, so it is in place before the
            // data source is first used.
            transferListener?.let { dataSource.addTransferListener(it) }

            return DashChunkSource(
                chunkExtractorFactory,
                manifest,
                trackSelection,
                representationHolder,
                trackGroupIndex,
                trackIndices,
                trackGroup,
                trackType,
                dataSource,
                presentationTimeOffsetUs,
                maxSegmentsPerLoad,
                enableEventMessageTrack,
                closedCaptionFormats,
                extraMetadata,
                chunkSourceConfig,
                loaderErrorThrower
            )
        }
    }
}
