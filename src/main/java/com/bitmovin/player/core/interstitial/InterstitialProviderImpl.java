/*
 * Implements InterstitialProvider over four shared collaborators injected once at construction.
 * Every InterstitialAdLoader it creates reuses the same context, emitter, time source and
 * asset-list loader. Ad breaks are built independently of those collaborators.
 */
package com.bitmovin.player.core.interstitial;

import com.bitmovin.player.core.ad.InternalAdItem;
import com.bitmovin.player.core.ads.AdBreak2;
import com.bitmovin.player.core.ads.AdSourceType2;
import com.bitmovin.player.core.context.AdScope;
import com.bitmovin.player.core.events.EventEmitter2;
import com.bitmovin.player.core.time.AdDurationSource;

public final class InterstitialProviderImpl implements InterstitialProvider {
    private final AdScope playerContext;
    private final AdDurationSource timeSource;
    private final AssetListLoader2 assetListLoader;
    private final EventEmitter2 eventEmitter;

    public InterstitialProviderImpl(AdScope adScope, AdDurationSource adDurationSource, EventEmitter2 eventEmitter, AssetListLoader2 assetListLoader2) {
        this.playerContext = adScope;
        this.timeSource = adDurationSource;
        this.eventEmitter = eventEmitter;
        this.assetListLoader = assetListLoader2;
    }

    @Override // com.bitmovin.player.core.interstitial.InterstitialProvider
    public InterstitialAdLoader createEventSink() {
        // A new loader is created on each call. Its constructor takes the emitter before the time
        // source, which is not the order this class receives them in.
        return new InterstitialAdLoader(this.playerContext, this.eventEmitter, this.timeSource, this.assetListLoader);
    }

    @Override // com.bitmovin.player.core.interstitial.InterstitialProvider
    public AdBreak2 createAdBreak(InternalAdItem internalAdItem) {
        // Each call wraps the item in a new AdBreak2 tagged with the Interstitial source type.
        return new AdBreak2(internalAdItem, AdSourceType2.Interstitial);
    }
}
