/*
 * Playlist loader whose bundles fetch playlists through a second, fallback data source factory and
 * which stops retrying errors that ErrorUtils.isRecoverableFailure accepts. The main data source
 * factory, error policy and parser factory go to BasePlaylistLoader; createBundles then registers
 * one PlaylistBundle per URI in playlistBundles.
 */
package com.bitmovin.player.core.hlsplaylist;

import android.net.Uri;

import com.bitmovin.player.core.deficiency.ErrorUtils;

import java.io.IOException;
import java.util.List;

import unnamed.BasePlaylistBundle;
import unnamed.BasePlaylistLoader;
import unnamed.DataSourceFactory;
import unnamed.LoadErrorActions;
import unnamed.LoadErrorAction;
import unnamed.LoadErrorHandlingPolicy;
import unnamed.MediaTransferListener;
import unnamed.PlaylistChunk;
import unnamed.PlaylistParserFactory;

public class SourceMediaSourceFactory extends BasePlaylistLoader {
    private final DataSourceFactory fallbackDataSourceFactory;

    /**
     * Bundle for one playlist URI, tied to the enclosing loader; its error rule matches the
     * loader's own, so the check holds on both load paths.
     */
    public class PlaylistBundle extends BasePlaylistBundle {
        public PlaylistBundle(Uri uri, DataSourceFactory dataSourceFactory) {
            super(SourceMediaSourceFactory.this, uri, dataSourceFactory);
        }

        @Override
        public LoadErrorAction onLoadError(PlaylistChunk playlistChunk, long elapsedRealtimeMs, long loadDurationMs, IOException error, int errorCount) {
            return ErrorUtils.isRecoverableFailure(error) ? LoadErrorActions.DONT_RETRY : super.onLoadError(playlistChunk, elapsedRealtimeMs, loadDurationMs, error, errorCount);
        }
    }

    public SourceMediaSourceFactory(DataSourceFactory dataSourceFactory, DataSourceFactory fallbackDataSourceFactory, LoadErrorHandlingPolicy loadErrorHandlingPolicy, PlaylistParserFactory playlistParserFactory, MediaTransferListener mediaTransferListener) {
        super(dataSourceFactory, loadErrorHandlingPolicy, playlistParserFactory);
        this.fallbackDataSourceFactory = fallbackDataSourceFactory;
    }

    @Override
    public void createBundles(List list) {
        int size = list.size();
        for (int i = 0; i < size; i++) {
            Uri uri = (Uri) list.get(i);
            // Every bundle uses fallbackDataSourceFactory, not the one given to the base class. A
            // URI that appears twice, or is already registered, has its bundle replaced by a new
            // one.
            this.playlistBundles.put(uri, new PlaylistBundle(uri, this.fallbackDataSourceFactory));
        }
    }

    @Override
    public LoadErrorAction onLoadError(PlaylistChunk playlistChunk, long elapsedRealtimeMs, long loadDurationMs, IOException error, int errorCount) {
        return ErrorUtils.isRecoverableFailure(error) ? LoadErrorActions.DONT_RETRY : super.onLoadError(playlistChunk, elapsedRealtimeMs, loadDurationMs, error, errorCount);
    }
}
