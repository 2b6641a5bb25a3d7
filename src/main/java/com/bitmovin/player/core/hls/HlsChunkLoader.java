/*
 * Chunk loader for HLS that passes all construction arguments unchanged to BaseChunkLoader and
 * only changes how load errors are handled.
 */
package com.bitmovin.player.core.hls;

import com.bitmovin.player.core.deficiency.ErrorUtils;

import java.io.IOException;
import java.util.Map;

import unnamed.Allocator;
import unnamed.BaseChunkLoader;
import unnamed.BoxData;
import unnamed.Chunk;
import unnamed.DrmEventDispatcher;
import unnamed.EventDispatcher;
import unnamed.HlsChunkExtractor;
import unnamed.HlsPlaylist;
import unnamed.LoadErrorAction;
import unnamed.LoadErrorActions;
import unnamed.LoadErrorHandlingPolicy;
import unnamed.DrmSessionManager;

public class HlsChunkLoader extends BaseChunkLoader {
    public HlsChunkLoader(String id, int trackType, HlsPlaylist hlsPlaylist, HlsChunkExtractor hlsChunkExtractor, Map map, Allocator allocator, long positionUs, BoxData boxData, DrmSessionManager drmSessionManager, DrmEventDispatcher drmEventDispatcher, LoadErrorHandlingPolicy loadErrorHandlingPolicy, EventDispatcher eventDispatcher, int metadataType) {
        super(id, trackType, hlsPlaylist, hlsChunkExtractor, map, allocator, positionUs, boxData, drmSessionManager, drmEventDispatcher, loadErrorHandlingPolicy, eventDispatcher, metadataType);
    }

    @Override
    public LoadErrorAction onLoadError(Chunk chunk, long elapsedRealtimeMs, long loadDurationMs, IOException error, int errorCount) {
        // When ErrorUtils.isRecoverableFailure accepts the IOException the chunk gets DONT_RETRY
        // at once, whatever errorCount is; every other error is left to the base class and its
        // LoadErrorHandlingPolicy. SourceMediaSourceFactory applies the same rule to playlist
        // loads.
        return ErrorUtils.isRecoverableFailure(error) ? LoadErrorActions.DONT_RETRY : super.onLoadError(chunk, elapsedRealtimeMs, loadDurationMs, error, errorCount);
    }
}
