/*
 * Creates, hands out and releases IMA AdsLoader instances for ad breaks and relays their results
 * into two event flows: loaded ads managers go to the primary stream and ad errors to the
 * secondary one. Which loader a break gets depends on whether a view group is set and whether the
 * reuse tweak is on. With a view group it gets a video loader drawn into a transparent container
 * placed in that group; without one it gets an audio loader with no view. With reuse, one cached
 * loader of each kind is shared; without it, each break gets a fresh loader kept in a map until
 * attachPlayer or dispose releases it.
 */
package com.bitmovin.player.core.ads4;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.core.ads.AdBreak2;
import com.bitmovin.player.core.ads.AdsSettings;
import com.bitmovin.player.core.events.EventEmitter2;
import com.google.ads.interactivemedia.v3.api.AdDisplayContainer;
import com.google.ads.interactivemedia.v3.api.AdErrorEvent;
import com.google.ads.interactivemedia.v3.api.AdsLoader;
import com.google.ads.interactivemedia.v3.api.AdsManagerLoadedEvent;
import com.google.ads.interactivemedia.v3.api.ImaSdkSettings;
import com.google.ads.interactivemedia.v3.api.player.VideoAdPlayer;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import unnamed.EventFlow;
import unnamed.ListenerLambda;
import unnamed.Serializer;
import unnamed.SharedFlows;
import unnamed.SynchronizedLazy;

public final class AdsLoaderManager implements ImaAdsController2 {
    private final Context context;
    private final EventEmitter2 eventEmitter;
    private final AdsSettings settings;
    private final ImaComponentFactory componentFactory;
    /**
     * Read once from the player config at construction; later config changes do not switch modes.
     */
    private final boolean reuseAdsLoader;
    /**
     * The cached video loader used in reuse mode, created on the first request made while a view
     * group is set.
     */
    private AdsLoader viewGroupLoader;
    /**
     * The cached audio loader used in reuse mode, created on the first request made while no view
     * group is set.
     */
    private AdsLoader sharedLoader;
    /**
     * Per-break loaders used only when reuse is off; keeping them keyed by break lets attachPlayer
     * release exactly that break's loader.
     */
    private final Map<AdBreak2, AdsLoader> loaders;
    private final EventFlow secondaryAdStream;
    private final EventFlow primaryAdStream;
    private final Serializer loadedListener;
    private final Serializer errorListener;
    /**
     * Every video loader draws into this one container, and setViewGroup moves it between parents,
     * so an existing loader follows the container into a new view group.
     */
    private final FrameLayout container;
    private ViewGroup viewGroup;

    /**
     * Every loaded event is published unchanged to the primary stream.
     */
    private static final AdsLoader.AdsLoadedListener createLoadedListener(AdsLoaderManager adsLoaderManager) {
        return event -> onAdsManagerLoaded(adsLoaderManager, event);
    }

    public static AdsLoader.AdsLoadedListener newLoadedListener(AdsLoaderManager adsLoaderManager) {
        return createLoadedListener(adsLoaderManager);
    }

    public static AdErrorEvent.AdErrorListener newErrorListener(AdsLoaderManager adsLoaderManager) {
        return createErrorListener(adsLoaderManager);
    }

    private static final void onAdsManagerLoaded(AdsLoaderManager manager, AdsManagerLoadedEvent event) {
        manager.getPrimaryAdStream().publish(event);
    }

    /**
     * Every ad error is published unchanged to the secondary stream.
     */
    private static final AdErrorEvent.AdErrorListener createErrorListener(AdsLoaderManager adsLoaderManager) {
        return event -> onAdError(adsLoaderManager, event);
    }

    private static final void onAdError(AdsLoaderManager manager, AdErrorEvent event) {
        manager.getSecondaryAdStream().publish(event);
    }

    public AdsLoaderManager(Context context, EventEmitter2 eventEmitter2,
                            AdsSettings adsSettings, ImaComponentFactory imaComponentFactory, PlayerConfig playerConfig) {
        this.context = context;
        this.eventEmitter = eventEmitter2;
        this.settings = adsSettings;
        this.componentFactory = imaComponentFactory;
        this.reuseAdsLoader = playerConfig.getTweaksConfig().getReuseAdsLoaderAcrossImaAds();
        this.loaders = new LinkedHashMap();
        this.primaryAdStream = SharedFlows.create(0, Integer.MAX_VALUE, null, 5);
        this.secondaryAdStream = SharedFlows.create(0, Integer.MAX_VALUE, null, 5);

        FrameLayout frameLayout = new FrameLayout(this.context);
        frameLayout.setBackgroundColor(Color.TRANSPARENT);
        // -1 for both dimensions is MATCH_PARENT, so the container fills whatever view group it is
        // added to.
        frameLayout.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
        this.container = frameLayout;

        // Listeners are fetched through these holders both when attached and in dispose; the
        // remove calls only work if the holders return the same listener object that was added.
        this.loadedListener = new SynchronizedLazy(new ListenerLambda(this, 0));
        this.errorListener = new SynchronizedLazy(new ListenerLambda(this, 1));
    }

    private final AdsLoader.AdsLoadedListener getLoadedListener() {
        return (AdsLoader.AdsLoadedListener) loadedListener.getValue();
    }

    private final AdErrorEvent.AdErrorListener getErrorListener() {
        return (AdErrorEvent.AdErrorListener) errorListener.getValue();
    }

    @Override
    public EventFlow getPrimaryAdStream() {
        return primaryAdStream;
    }

    @Override
    public EventFlow getSecondaryAdStream() {
        return secondaryAdStream;
    }

    @Override
    public AdsLoader createAdsLoader(AdBreak2 adBreak, VideoAdPlayer adPlayer, ImaSdkSettings imaSdkSettings) {
        // For example, a view group with reuse off gives a new video loader stored for the break,
        // while no view group with reuse on gives the shared audio loader, which is not stored per
        // break.
        if (this.viewGroup != null) {
            if (this.reuseAdsLoader) {
                return getViewGroupLoader(adPlayer, imaSdkSettings);
            }
            AdsLoader adsLoader = buildAdsLoader(adPlayer, imaSdkSettings, this.container);
            // If the same break asks again, the new loader replaces the map entry for that break.
            this.loaders.put(adBreak, adsLoader);
            return adsLoader;
        } else if (this.reuseAdsLoader) {
            return getSharedLoader(adPlayer, imaSdkSettings);
        } else {
            // Flag 4 makes the helper pass a null view group, which produces an audio loader.
            AdsLoader adsLoader0 = createAdsLoader(this, adPlayer, imaSdkSettings, null, 4, null);
            this.loaders.put(adBreak, adsLoader0);
            return adsLoader0;
        }
    }

    public static AdsLoader createAdsLoader(AdsLoaderManager adsLoaderManager, VideoAdPlayer videoAdPlayer, ImaSdkSettings imaSdkSettings, ViewGroup viewGroup, int flags, Object ignored) {
        // Bit 4 of the flags overrides the given view group with null; the last argument is
        // unused.
        return ((flags & 4) != 0) ? adsLoaderManager.buildAdsLoader(videoAdPlayer, imaSdkSettings, null) : adsLoaderManager.buildAdsLoader(videoAdPlayer, imaSdkSettings, viewGroup);
    }

    private AdsLoader getSharedLoader(VideoAdPlayer videoAdPlayer, ImaSdkSettings imaSdkSettings) {
        AdsLoader adsLoader = sharedLoader;
        // The first call fixes the player and SDK settings of the shared loader; later callers get
        // that same loader even if they pass different ones.
        if (adsLoader == null) {
            adsLoader = createAdsLoader(this, videoAdPlayer, imaSdkSettings, null, 4, null);
            sharedLoader = adsLoader;
        }
        return adsLoader;
    }

    private AdsLoader getViewGroupLoader(VideoAdPlayer videoAdPlayer, ImaSdkSettings imaSdkSettings) {
        AdsLoader adsLoader = viewGroupLoader;
        if (adsLoader == null) {
            adsLoader = buildAdsLoader(videoAdPlayer, imaSdkSettings, container);
            viewGroupLoader = adsLoader;
        }
        return adsLoader;
    }

    private final AdsLoader buildAdsLoader(VideoAdPlayer videoAdPlayer, ImaSdkSettings imaSdkSettings, ViewGroup viewGroup) {
        // The Info event records whether an audio or a video loader is being prepared.
        if (viewGroup == null) {
            eventEmitter.emit(new PlayerEvent.Info("Prepare new IMA ads loader for audio ads"));
        } else {
            eventEmitter.emit(new PlayerEvent.Info("Prepare new IMA ads loader for video ads"));
        }
        AdsLoader adsLoader = componentFactory.createAdsLoader2(context, imaSdkSettings, createDisplayContainer(videoAdPlayer, viewGroup));
        // Both listeners are attached before the loader is returned, so no event from it can be
        // missed by the streams.
        adsLoader.addAdErrorListener(getErrorListener());
        adsLoader.addAdsLoadedListener(getLoadedListener());
        adsLoader.toString();
        return adsLoader;

    }

    private final AdDisplayContainer createDisplayContainer(VideoAdPlayer adPlayer, ViewGroup viewGroup){
        AdDisplayContainer adDisplayContainer;
        // An audio container is built from the context alone, while a video container is bound to
        // the given view group.
        if (viewGroup == null) {
            adDisplayContainer = componentFactory.createAudioAdContainer(context, adPlayer);
        } else {
            adDisplayContainer = componentFactory.createAdDisplayContainer(viewGroup, adPlayer);
        }
        List companions = settings.getCompanionAds();
        // Companion slots are set only when companion ads are configured.
        if (companions != null) {
            adDisplayContainer.setCompanionSlots(CompanionSlots.create(companions, componentFactory));
        }

        return adDisplayContainer;
    }

    @Override
    public void setViewGroup(ViewGroup viewGroup) {
        // An Android view can have only one parent, so the container is removed from the old group
        // before it is added to the new one.
        ViewGroup oldViewGroup = this.viewGroup;
        if (oldViewGroup != null) {
            oldViewGroup.removeView(container);
        }
        this.viewGroup = viewGroup;
        // A null group leaves the container detached; later loader requests then produce audio
        // loaders.
        if (viewGroup != null) {
            viewGroup.addView(container);
        }
    }

    @Override
    public void attachPlayer(AdBreak2 adBreak2) {
        // Only per-break loaders are affected; the shared loaders stay alive, and an unknown break
        // is a no-op.
        AdsLoader remove = (AdsLoader)loaders.remove(adBreak2);
        if (remove != null) {
            remove.release();
        }
    }

    @Override
    public void dispose() {
        // Each loader has its listeners removed before it is released, so no late callback
        // publishes into the streams.
        AdsLoader viewGroupLoader = this.viewGroupLoader;
        if (viewGroupLoader != null) {
            viewGroupLoader.removeAdErrorListener(getErrorListener());
            viewGroupLoader.removeAdsLoadedListener(getLoadedListener());
            viewGroupLoader.release();
            this.viewGroupLoader = null;
        }
        AdsLoader sharedLoader = this.sharedLoader;
        if (sharedLoader != null) {
            sharedLoader.removeAdErrorListener(getErrorListener());
            sharedLoader.removeAdsLoadedListener(getLoadedListener());
            sharedLoader.release();
            this.sharedLoader = null;
        }
        for (AdsLoader adsLoader : loaders.values()) {
            adsLoader.removeAdErrorListener(getErrorListener());
            adsLoader.removeAdsLoadedListener(getLoadedListener());
            adsLoader.release();
        }
        // Clearing the map after releasing its loaders stops a later attachPlayer from releasing
        // one a second time.
        loaders.clear();
        // Detaches the container from any view group it is still in.
        setViewGroup(null);
    }
}
