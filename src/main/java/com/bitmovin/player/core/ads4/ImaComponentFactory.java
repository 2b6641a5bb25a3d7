/*
 * Builds IMA-related objects. Some methods wrap ImaSdkFactory calls for display containers,
 * rendering settings, loaders and companion slots; the others construct the player's own ad
 * components (container view, controller, request bundle, playback handler, state tracker) from
 * dependencies given by the caller. The factory holds no state of its own. A playback handler
 * needs a controller and a tracker, so those two must be created first, and the same tracker
 * instance should go to both the controller and the handler so they share one ad state.
 */
package com.bitmovin.player.core.ads4;

import android.content.Context;
import android.view.ViewGroup;

import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.core.ads.AdsSettings;
import com.bitmovin.player.core.deficiency.ConnectivityStore;
import com.bitmovin.player.core.control.PlayerStateStore;
import com.bitmovin.player.core.events.EventEmitter2;
import com.bitmovin.player.core.playback.AdBreakRegistry;
import com.bitmovin.player.core.request.AdRequest;
import com.bitmovin.player.core.request.AdRequestBundle;
import com.bitmovin.player.core.scope.AdScope;
import com.bitmovin.player.core.state.AdDurationSource;
import com.bitmovin.player.core.state.PlaybackStateProvider;
import com.google.ads.interactivemedia.v3.api.AdDisplayContainer;
import com.google.ads.interactivemedia.v3.api.AdsLoader;
import com.google.ads.interactivemedia.v3.api.AdsRenderingSettings;
import com.google.ads.interactivemedia.v3.api.CompanionAdSlot;
import com.google.ads.interactivemedia.v3.api.ImaSdkFactory;
import com.google.ads.interactivemedia.v3.api.ImaSdkSettings;
import com.google.ads.interactivemedia.v3.api.player.VideoAdPlayer;

import unnamed.Function1;

public final class ImaComponentFactory {
    /**
     * The constructor takes adStateProvider before adScope, the reverse of this method's parameter
     * order, so take care to keep the two matched when changing the signature.
     */
    public final AdsContainerView createAdsComponent(PlayerStateStore playerStateStore, EventEmitter2 eventEmitter2, ConnectivityStore connectivityStore, AdsSettings adsSettings, AdDurationSource adDurationSource, AdRequestBundle adRequestBundle, ImaComponentFactory imaComponentFactory, ViewGroup viewGroup, AdTagLoader adTagLoader, ImaAdsManagerController imaAdsManagerController, AdScope adScope, AdStateProvider adStateProvider) {
        return new AdsContainerView(playerStateStore, eventEmitter2, connectivityStore, adsSettings, adDurationSource, adRequestBundle, imaComponentFactory, viewGroup, adTagLoader, imaAdsManagerController, adStateProvider, adScope);
    }

    /**
     * Static SDK call that ties ad rendering to the given view group, with videoAdPlayer as the
     * player the SDK drives.
     */
    public final AdDisplayContainer createAdDisplayContainer(ViewGroup viewGroup, VideoAdPlayer videoAdPlayer) {
        AdDisplayContainer createAdDisplayContainer = ImaSdkFactory.createAdDisplayContainer(viewGroup, videoAdPlayer);
        return createAdDisplayContainer;
    }

    public final AdsRenderingSettings createRenderingSettings() {
        // Goes through the SDK's shared ImaSdkFactory instance; every call returns the object the
        // SDK creates.
        AdsRenderingSettings createAdsRenderingSettings = ImaSdkFactory.getInstance().createAdsRenderingSettings();
        return createAdsRenderingSettings;
    }

    /**
     * Each call returns a new DefaultAdStringProvider.
     */
    public final AdStringProvider createStringProvider() {
        return new DefaultAdStringProvider();
    }

    /**
     * Audio-only ads need only a Context, not a view group.
     */
    public final AdDisplayContainer createAudioAdContainer(Context context, VideoAdPlayer videoAdPlayer) {
        AdDisplayContainer createAudioAdDisplayContainer = ImaSdkFactory.createAudioAdDisplayContainer(context, videoAdPlayer);
        return createAudioAdDisplayContainer;
    }

    /**
     * The loader is built from the SDK settings and the display container made by one of the
     * container methods above.
     */
    public final AdsLoader createAdsLoader2(Context context, ImaSdkSettings imaSdkSettings, AdDisplayContainer adDisplayContainer) {
        AdsLoader createAdsLoader = ImaSdkFactory.getInstance().createAdsLoader(context, imaSdkSettings, adDisplayContainer);
        return createAdsLoader;
    }

    public final CompanionAdSlot createCompanionAdSlot2() {
        CompanionAdSlot createCompanionAdSlot = ImaSdkFactory.getInstance().createCompanionAdSlot();
        return createCompanionAdSlot;
    }

    /**
     * The tracker, tag loader and manager controller passed in are handed to the controller as
     * they are, so they can be shared with other components.
     */
    public final ImaAdsController createAdsPlaybackController(AdRequest adRequest, PlayerStateStore playerStateStore, AdScope adScope, EventEmitter2 eventEmitter2, PlayerConfig playerConfig, AdsSettings adsSettings, AdDurationSource adDurationSource, PlaybackStateProvider playbackStateProvider, AdBreakRegistry adBreakRegistry, AdStateTracker adStateTracker, AdTagLoader adTagLoader, ImaAdsManagerController imaAdsManagerController) {
        return new ImaAdsController(adRequest, playerStateStore, adScope, eventEmitter2, playerConfig, adsSettings, adDurationSource, playbackStateProvider, adBreakRegistry, adStateTracker, adTagLoader, imaAdsManagerController);
    }

    /**
     * Bundles the request, the IMA setup and function1 into one object for the container view.
     */
    public final AdRequestBundle createAdsRequest(AdRequest adRequest, ImaSetupBundle imaSetupBundle, Function1 function1) {
        return new AdRequestBundle(adRequest, imaSetupBundle, function1);
    }

    public final AdsPlaybackHandler createAdsPlaybackHandler(ImaAdsController imaAdsController, AdStateTracker adStateTracker) {
        return new AdsPlaybackHandler(imaAdsController, adStateTracker);
    }

    /**
     * The tracker reads ad offsets from adDurationSource and emits through eventEmitter2.
     */
    public final AdStateTracker createAdStateTracker(EventEmitter2 eventEmitter2, AdDurationSource adDurationSource) {
        return new AdStateTracker(eventEmitter2, adDurationSource);
    }
}
