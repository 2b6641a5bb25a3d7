/*
 * Creates downloaders for offline content, sending WebVTT subtitle requests to a WebVttDownloader
 * and every other request to the ji2 base behaviour. The constructor builds the base loader from
 * the loader factory, the cache data source factory and the offline content's resource identifier
 * callback. The stored content is mapped through OfflineContentMapper again for each WebVTT
 * downloader created.
 */
package com.bitmovin.player.core.R;

import com.bitmovin.player.core.source3.SourceFactoryUtils;
import com.bitmovin.player.core.offline.OfflineContentMapper;
import com.bitmovin.player.core.source.StreamMimeType;
import com.bitmovin.player.core.subtitle.WebVttDownloader;
import com.bitmovin.player.offline.OfflineContent;

import java.util.concurrent.Executor;

import unnamed.ez2;
import unnamed.ji2;
import unnamed.o81;
import unnamed.qc2;
import unnamed.t15;
import unnamed.vy2;

public final class OfflineDownloaderFactory extends ji2 {
    private final OfflineContent offlineContent;

    public OfflineDownloaderFactory(
            OfflineContent offlineContent,
            o81 cacheDataSourceFactory,
            qc2 loaderFactory,
            Executor executor) {
        super(
                SourceFactoryUtils.createLoader(
                        loaderFactory,
                        cacheDataSourceFactory,
                        offlineContent.getResourceIdentifierCallback$player_core_release(),
                        false),
                executor);
        this.offlineContent = offlineContent;
    }

    @Override // unnamed.ji2
    public ez2 createDownloader(vy2 x) {
        x.getClass();
        // Only when t15.h matches x.j against the WebVTT MIME string does the request bypass the
        // base factory.
        if (t15.h(
                x.j, StreamMimeType.SubtitleMimeType.WebVtt.getMimeType())) {
            return new WebVttDownloader(
                    x.i,
                    OfflineContentMapper.map(this.offlineContent),
                    this.cacheDataSourceFactory);
        }
        // The base result is null-checked with getClass(), so a null from ji2 throws
        // NullPointerException instead of being returned.
        ez2 ez2Var = super.createDownloader(x);
        ez2Var.getClass();
        return ez2Var;
    }
}
