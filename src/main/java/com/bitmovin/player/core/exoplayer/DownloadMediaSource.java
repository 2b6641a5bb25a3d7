/*
 * Media source for downloads that reuses the v59 configuration but hands out SafeLoadMediaSource
 * periods, paired with a factory that builds it from u59 settings. createPeriod copies the
 * inherited data spec, factories, format, duration and error policy into each new period, so every
 * period of this source shares them. The source reports a single window and no initial timeline,
 * and refuses media item updates.
 */
package com.bitmovin.player.core.exoplayer;

import java.util.Objects;

import unnamed.go5;
import unnamed.io;
import unnamed.m66;
import unnamed.n66;
import unnamed.qc2;
import unnamed.u59;
import unnamed.v59;
import unnamed.wm9;
import unnamed.x78;
import unnamed.y6a;
import unnamed.za6;

public final class DownloadMediaSource extends v59 {
    public boolean canUpdateMediaItem(n66 mediaItem) {
        return false;
    }

    @Override
    public com.bitmovin.player.core.source2.SafeLoadMediaSource createPeriod(za6 id, io allocator, long startPositionUs) {
        id.getClass();
        allocator.getClass();
        // The supplier is read once into a local, so the null check and the get call use the same
        // object; with no supplier the period receives a null executor.
        wm9 executorSupplier = this.downloadExecutorSupplier;

        return new com.bitmovin.player.core.source2.SafeLoadMediaSource(this.dataSpec, this.dataSourceFactory, this.transferListener, this.format, this.durationUs, this.loadErrorHandlingPolicy, this.createEventDispatcher(id), this.treatLoadErrorsAsEndOfStream, executorSupplier != null ? (x78)executorSupplier.get() : null);
    }

    @Override
    public y6a getInitialTimeline() {
        return null;
    }

    @Override
    public boolean isSingleWindow() {
        return true;
    }

    @Override
    public void updateMediaItem(n66 mediaItem) {
    }

    public DownloadMediaSource(String streamId, m66 mediaItem, qc2 dataSourceFactory, long durationUs, go5 loadErrorHandlingPolicy, boolean treatLoadErrorsAsEndOfStream, Object tag, wm9 downloadExecutorSupplier) {
        super(streamId, mediaItem, dataSourceFactory, durationUs, loadErrorHandlingPolicy, treatLoadErrorsAsEndOfStream, tag, downloadExecutorSupplier);
        // These checks run after the superclass constructor, so a null argument first reaches v59
        // and is only then rejected with NullPointerException.
        mediaItem.getClass();
        dataSourceFactory.getClass();
        loadErrorHandlingPolicy.getClass();
    }

    public static final class DownloadMediaSourceFactory extends u59 {
        @Override
        public DownloadMediaSource createMediaSource(m66 mediaItem, long durationUs) {
            mediaItem.getClass();
            String trackId = this.trackId;
            // Both fields must have been set on the factory, or requireNonNull throws
            // NullPointerException; tag and the executor supplier may stay null.
            qc2 dataSourceFactory = Objects.requireNonNull(this.dataSourceFactory);
            go5 loadErrorHandlingPolicy = Objects.requireNonNull(this.loadErrorHandlingPolicy);
            Object tag = this.tag;
            wm9 downloadExecutorSupplier = this.downloadExecutorSupplier;

            // The factory's trackId becomes the source's streamId argument.
            return new DownloadMediaSource(trackId, mediaItem,

                    dataSourceFactory,
                    durationUs,
                    loadErrorHandlingPolicy, this.treatLoadErrorsAsEndOfStream,
                    tag,
                    downloadExecutorSupplier);
        }

        public DownloadMediaSourceFactory(qc2 dataSourceFactory) {
            super(dataSourceFactory);
            dataSourceFactory.getClass();
        }
    }
}
