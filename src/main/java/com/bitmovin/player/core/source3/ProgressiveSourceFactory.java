/*
 * Builds progressive media source factories on a given data source factory. One factory parses a
 * subtitle file through a single extractor made for its format, and the other is a download
 * factory.
 */
package com.bitmovin.player.core.source3;

import com.bitmovin.media3.exoplayer.source.ProgressiveMediaSource$Factory;
import com.bitmovin.player.core.exoplayer.DownloadMediaSource;

import unnamed.BoxData;
import unnamed.DataSourceFactory;
import unnamed.SubtitleExtractor;
import unnamed.SubtitleParserFactory;

public final class ProgressiveSourceFactory {
   public final ProgressiveMediaSource$Factory createProgressiveFactory(DataSourceFactory progressiveDataSourceFactory, BoxData format, SubtitleParserFactory subtitleParserFactory) {
      // The parser is created for the format and wrapped together with it in a SubtitleExtractor.
      // SingleExtractorFactory then hands that same extractor instance to every source made by the
      // returned factory.
      return new ProgressiveMediaSource$Factory(progressiveDataSourceFactory, new SingleExtractorFactory(new SubtitleExtractor(subtitleParserFactory.create(format), format)));
   }

   public final DownloadMediaSource.Factory createDownloadFactory(DataSourceFactory progressiveDataSourceFactory) {
      return new DownloadMediaSource.Factory(progressiveDataSourceFactory);
   }
}
