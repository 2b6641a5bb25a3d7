/*
 * Contract that builds a list of tracks from text tracks, using the given data source factory,
 * subtitle parser factory, enabled flag and load-error policy.
 */
package com.bitmovin.player.core.source3;

import com.bitmovin.player.core.exoplayer.PlayerLoadErrorPolicy;

import java.util.List;

import unnamed.DataSourceFactory;
import unnamed.SubtitleParserFactory;

public interface TrackListProvider {
   List createTracks(List textTracks, DataSourceFactory dataSourceFactory, SubtitleParserFactory subtitleParserFactory, boolean enabled, PlayerLoadErrorPolicy loadErrorPolicy);
}
