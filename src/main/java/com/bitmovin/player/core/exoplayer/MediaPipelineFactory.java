/*
 * Provider-backed factory that resolves three dependencies on each get and builds a new
 * RendererReportProcessor from them.
 */
package com.bitmovin.player.core.exoplayer;

import com.bitmovin.player.core.deficiency.ConnectivityStore;
import com.bitmovin.player.core.context.AppContext;
import com.bitmovin.player.core.periodtracking.PeriodIdTrackerWrapper;

import unnamed.ev7;
import unnamed.kl3;

public final class MediaPipelineFactory implements kl3 {
    private final ev7 sourceProvider;
    private final ev7 analyticsProvider;
    private final ev7 trackProvider;

    private MediaPipelineFactory(ev7 sourceProvider, ev7 analyticsProvider, ev7 trackProvider) {
        super();
        this.sourceProvider = sourceProvider;
        this.analyticsProvider = analyticsProvider;
        this.trackProvider = trackProvider;
    }

    @Override
    public RendererReportProcessor get() {
        // sourceProvider must yield an AppContext, analyticsProvider a PeriodIdTrackerWrapper and
        // trackProvider a ConnectivityStore, or these casts throw ClassCastException.
        return MediaPipelineFactory.newInstance((AppContext)this.sourceProvider.get(), (PeriodIdTrackerWrapper)this.analyticsProvider.get(), (ConnectivityStore)this.trackProvider.get());
    }

    /**
     * Argument order matters: the first provider feeds the AppContext, the second the
     * PeriodIdTrackerWrapper and the third the ConnectivityStore.
     */
    public static MediaPipelineFactory create(ev7 sourceProvider, ev7 analyticsProvider, ev7 trackProvider) {
        return new MediaPipelineFactory(sourceProvider, analyticsProvider, trackProvider);
    }

    public static RendererReportProcessor newInstance(AppContext appContext, PeriodIdTrackerWrapper periodIdTrackerWrapper, ConnectivityStore connectivityStore) {
        return new RendererReportProcessor(appContext, periodIdTrackerWrapper, connectivityStore);
    }
}
