/*
 * Builds data-source and DASH/HLS helper factories from a DataSourceFactoryHolder, which keeps
 * separate factories for media data and for manifests.
 */
package com.bitmovin.player.core.source3;

import com.bitmovin.player.core.dash.ChunkSource;
import com.bitmovin.player.core.dash.DashSource;
import com.bitmovin.player.core.datasource.DataSourceFactoryAdapter;
import com.bitmovin.player.core.datasource.DataSourceHolder;
import com.bitmovin.player.core.hls.HlsExtractorFactory;

public abstract class SourceFactoryHelpers {
   public static final DataSourceHolder.Factory createDataSourceHolder(DataSourceFactoryHolder dataSourceFactoryHolder) {
      // Media data goes through a DataSourceFactoryAdapter, while the manifest factory is passed
      // in directly.
      return new DataSourceHolder.Factory(new DataSourceFactoryAdapter(dataSourceFactoryHolder.getDataDataSourceFactory()), dataSourceFactoryHolder.getManifestDataSourceFactory());
   }

   public static final DashSource.Factory createDashBuilder(DataSourceFactoryHolder dataSourceFactoryHolder, ChunkSource.Factory chunkSourceFactory) {
      // Only the manifest factory is taken from the holder; segment loading is left to
      // chunkSourceFactory.
      return new DashSource.Factory(chunkSourceFactory, dataSourceFactoryHolder.getManifestDataSourceFactory());
   }

   public static final HlsExtractorFactory createHlsExtractorFactory(boolean enabled) {
      // The 4 is fixed, so only the enabled flag varies between calls.
      return new HlsExtractorFactory(4, enabled);
   }
}
