/*
 * Coordinates ad playback for the player. At construction it maps the configured ad schedule to ad
 * breaks and queues them. Playback queries and commands are delegated to the current AdComponents.
 * The components are built lazily from the store factory the first time an item is scheduled. They
 * stay cached in currentAdComponents until dispose clears them, and while none exist every query
 * returns a default value and every command does nothing. Ad-break start and finish events from
 * the bus switch a playback-event filter on and off.
 */
package com.bitmovin.player.core.ads;

import android.view.ViewGroup;

import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.api.advertising.AdItem;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.core.ad.Ad2;
import com.bitmovin.player.core.ad.InternalAdItem;
import com.bitmovin.player.core.adplayer.AdRequest;
import com.bitmovin.player.core.ads3.AdTracker;
import com.bitmovin.player.core.ads4.ImaAdsController2;
import com.bitmovin.player.core.ads5.AdEvent2;
import com.bitmovin.player.core.ads5.AdEventBus;
import com.bitmovin.player.core.ads5.AdEventDispatchKt;
import com.bitmovin.player.core.component.PlayerStoreProvider;
import com.bitmovin.player.core.events.EventEmitter2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.AddAllFunction;
import unnamed.MuteChangeEventFactory;
import unnamed.e54;
import unnamed.f68;
import unnamed.k83;
import unnamed.z16;

public final class AdManager implements AdBreakSink, AdItemCollection {

    private final EventEmitter2 eventBus;
    private final PlayerConfig playerConfig;
    private final AdViewHolder adComponentsFactory;
    private final AdEventBus adEventDispatcher;
    private final AdTracker adSourceLoader;
    /**
     * Null before the first item is scheduled and again after dispose. Every query and command
     * reads it into a local first, so it is read only once per call.
     */
    private AdComponents currentAdComponents;
    private final PlayerStoreProvider.StoreProviderFactory adBreakState;
    /**
     * setItems replaces this reference outright, while addObserver goes through
     * AdItemCollection.Defaults.addItem. notifyObservers later casts every entry to
     * AdPlaybackController.
     */
    private List observers;

    public AdManager(EventEmitter2 eventBus, PlayerConfig playerConfig, AdViewHolder adComponentsFactory,
                     AdEventBus adEventDispatcher, AdTracker adSourceLoader,
                     PlayerStoreProvider.StoreProviderFactory adBreakState, ImaAdsController2 controller) {
        // Null checks on the required collaborators. The controller is the only argument that may
        // be null, and it is checked separately below.
        eventBus.getClass();
        playerConfig.getClass();
        adComponentsFactory.getClass();
        adEventDispatcher.getClass();
        adSourceLoader.getClass();
        adBreakState.getClass();

        this.eventBus = eventBus;
        this.playerConfig = playerConfig;
        this.adComponentsFactory = adComponentsFactory;
        this.adEventDispatcher = adEventDispatcher;
        this.adSourceLoader = adSourceLoader;
        this.adBreakState = adBreakState;

        List observers;

        // The optional controller decides the starting observer list. Without it, the list starts
        // as k83.h, the same value dispose resets it to.
        if (controller != null) {
            observers = z16.T(controller);
        } else {
            observers = k83.h;
        }

        this.observers = observers;

        // From here on, each view-group change on the holder reaches notifyObservers through the
        // adapter. dispose detaches the callback again by passing null.
        this.adComponentsFactory.setOnViewGroupChanged(new NotifyObserversAdapter(this));
        if (controller != null) {
            // The controller is attached to the holder's view group as it is at construction.
            controller.attachPlayer(this.adComponentsFactory.getViewGroup2());
        }

        // Both listeners are bound to this manager. A start event adds the playback filter and a
        // finish event unloads the request and removes it, through the static handle methods.
        AdBreakStartedListener startedListener = new AdBreakStartedListener(this);
        eventBus.on(f68.a(PlayerEvent.AdBreakStarted.class), startedListener);
        AdBreakFinishedListener finishedListener = new AdBreakFinishedListener(this);
        eventBus.on(f68.a(PlayerEvent.AdBreakFinished.class), finishedListener);
        // Runs after the listeners are registered. Components are created here only if at least
        // one configured item maps to an internal item.
        this.scheduleAdItems();
    }

    /**
     * On the first call, the store is taken from adBreakState, cached, and wired up: the observer
     * list is replaced with the components' observers, and then the break controller, ad player
     * and ad queue are appended in that order if they are AdPlaybackControllers. Later calls
     * return the cached components, and adBreakState.create() is not evaluated again until dispose
     * clears the cache.
     */
    private final AdComponents getOrCreateAdComponents() {
        AdComponents components = this.currentAdComponents != null ? this.currentAdComponents : adBreakState.create().getStore();
        if (this.hasAdComponents()) {
            return components;
        } else {
            this.currentAdComponents = components;
            // This replaces the observer list rather than adding to it, so whatever the
            // constructor placed there is no longer in the list from this point.
            this.setItems(components.getObservers());

            AdBreakController breakController = components.getBreakController();
            // Components that are not AdPlaybackController instances, and null ones, fall through
            // the instanceof and are not added.
            AdPlaybackController breakObserver = breakController instanceof AdPlaybackController ? (AdPlaybackController) breakController : null;
            if (breakObserver != null) {
                addObserver(breakObserver);
            }

            AdPlayer adPlayer = components.getAdPlayer();
            AdPlaybackController playerObserver = adPlayer instanceof AdPlaybackController ? (AdPlaybackController) adPlayer : null;
            if (playerObserver != null) {
                this.addObserver(playerObserver);
            }

            AdQueue adQueue = components.getAdQueue();
            AdPlaybackController queueObserver = adQueue instanceof AdPlaybackController ? (AdPlaybackController) adQueue : null;
            if (queueObserver != null) {
                this.addObserver(queueObserver);
            }

            // Emitted only on the creating path, not when cached components are returned.
            this.eventBus.emit(new PlayerEvent.Info("Initialize ad playback components"));
            return components;
        }
    }

    private final boolean hasAdComponents() {
        return this.currentAdComponents != null;
    }

    /**
     * Each configured AdItem is mapped with AdItemMapper, and null results are dropped. Each
     * remaining item becomes a break through the components' AdPlayerFactory, and null breaks are
     * dropped too. For example, three configured items, one of which maps to null and one of which
     * yields no break, end with a single enqueued break. Breaks keep their schedule order.
     */
    private final void scheduleAdItems() {
        Iterable schedule = playerConfig.getAdvertisingConfig().getSchedule();

        ArrayList scheduledItems = new ArrayList<>();

        for (AdItem item : (Iterable<AdItem>) schedule) {
            InternalAdItem internalAdItem = AdItemMapper.toScheduledAdBreak(item, eventBus);
            if (internalAdItem != null) {
                scheduledItems.add(internalAdItem);
            }
        }

        // An empty mapped list becomes null, so an empty or fully unmappable schedule creates no
        // components.
        List pendingItems = scheduledItems.isEmpty() ? null : scheduledItems;
        if (pendingItems != null) {
            AdComponents adComponents = this.getOrCreateAdComponents();
            ArrayList adBreaks = new ArrayList<>();
            Iterator itemIterator = pendingItems.iterator();

            while (itemIterator.hasNext()) {
                InternalAdItem adItem = (InternalAdItem) itemIterator.next();
                AdBreak2 adBreak = adComponents.getAdPlayerFactory().createBreak(adItem);
                if (adBreak != null) {
                    adBreaks.add(adBreak);
                }
            }

            // Enqueueing starts only after every break has been created, so an exception from
            // createBreak leaves the queue unchanged.
            Iterator breakIterator = adBreaks.iterator();

            while (breakIterator.hasNext()) {
                AdBreak2 adBreak = (AdBreak2) breakIterator.next();

                adComponents.getAdQueue().enqueue(adBreak);
            }
        }

    }

    /**
     * Takes the mute state from the caller and the volume from the request, divided by 100 as a
     * float, with false as the last flag. For example, isMuted true and volume 80 give (ad, true,
     * 0.8F, false).
     */
    private static final AdEvent2 createAdSource(boolean isMuted, AdRequest adRequest, Ad2 ad) {
        ad.getClass();
        return new AdEvent2.VolumeChanged(ad, isMuted, (float) adRequest.getVolume() / 100.0F, false);
    }

    /**
     * Public entry point for createAdSourceWithVolume: the caller's volume is combined with the
     * request's mute state.
     */
    public static AdEvent2 createVolumeAdSource(AdRequest adRequest, int volume, Ad2 ad) {
        return createAdSourceWithVolume(adRequest, volume, ad);
    }

    /**
     * Public entry point for createAdSource: the caller's mute state is used and the last flag is
     * false.
     */
    public static AdEvent2 createMutedAdSource(boolean isMuted, AdRequest adRequest, Ad2 ad) {
        return createAdSource(isMuted, adRequest, ad);
    }

    /**
     * Sends newParent to every entry of the current observer list, in list order. Each entry is
     * cast to AdPlaybackController.
     */
    public void notifyObservers(ViewGroup oldParent, ViewGroup newParent) {
        Iterator observerIterator = this.getItems().iterator();

        while (observerIterator.hasNext()) {
            AdPlaybackController observer = (AdPlaybackController) observerIterator.next();
            observer.setViewGroup(newParent);
        }

    }

    /**
     * Creates the components before asking the factory for a break. An item for which the factory
     * returns null therefore still initializes ad playback, and nothing is enqueued.
     */
    @Override
    public void scheduleAdItem(InternalAdItem adItem) {
        adItem.getClass();
        AdComponents components = this.getOrCreateAdComponents();
        AdBreak2 adBreak = components.getAdPlayerFactory().createBreak(adItem);
        if (adBreak != null) {
            components.getAdQueue().enqueue(adBreak);
        }

    }

    /**
     * The tracker is disposed on every call, but the rest runs only when components exist. In that
     * case it clears the cache, detaches the view-group callback, passes new unsubscriber objects
     * to off, removes the playback filter, disposes the components and resets the observers to
     * k83.h. After that, queries return defaults and the next scheduleAdItem builds fresh
     * components.
     */
    @Override
    public void dispose() {
        adSourceLoader.dispose();
        AdComponents components = this.currentAdComponents;
        if (components != null) {

            // Cleared before components.dispose, so any call back into this manager during
            // disposal sees no components.
            this.currentAdComponents = null;
            this.adComponentsFactory.setOnViewGroupChanged((e54) null);
            EventEmitter2 emitter = eventBus;
            emitter.off(new AdBreakStartedUnsubscriber(this));
            emitter.off(new AdBreakFinishedUnsubscriber(this));
            emitter.removeEventFilter(AdBreakStartedPlaybackFilter.INSTANCE);
            components.dispose();

            this.setItems(k83.h);

        }
    }

    @Override
    public List getItems() {
        return this.observers;
    }

    @Override
    public void setItems(List items) {
        items.getClass();
        this.observers = items;
    }

    /**
     * Static bridge that the listener and unsubscriber adapters use to reach the private handler.
     */
    public static final void handleAdBreakStarted(AdManager adManager, PlayerEvent.AdBreakStarted event) {
        adManager.onAdBreakStarted(event);
    }

    /**
     * Public entry point for createAdSourceWithMuteState, which is the same as createMutedAdSource
     * except that the last flag is true.
     */
    public static AdEvent2 createMuteStateAdSource(boolean isMuted, AdRequest adRequest, Ad2 ad) {
        return createAdSourceWithMuteState(isMuted, adRequest, ad);
    }

    /**
     * The volume comes from the caller. The request's mute state fills both the mute slot and the
     * last flag. For example, volume 35 on a muted request gives (ad, true, 0.35F, true).
     */
    private static final AdEvent2 createAdSourceWithVolume(AdRequest adRequest, int volume, Ad2 ad) {
        ad.getClass();
        return new AdEvent2.VolumeChanged(ad, adRequest.isMuted(), (float) volume / 100.0F, adRequest.isMuted());
    }

    /**
     * The caller's mute state and the request's volume are used, with true as the last flag. For
     * example, unmuted at volume 100 gives (ad, false, 1.0F, true).
     */
    private static final AdEvent2 createAdSourceWithMuteState(boolean isMuted, AdRequest adRequest, Ad2 ad) {
        ad.getClass();
        return new AdEvent2.VolumeChanged(ad, isMuted, (float) adRequest.getVolume() / 100.0F, true);
    }

    public static final void handleAdBreakFinished(AdManager adManager, PlayerEvent.AdBreakFinished event) {
        adManager.onAdBreakFinished(event);
    }

    /**
     * Ignored before components exist. Otherwise it adds the shared PlaybackEvents-based filter,
     * which onAdBreakFinished and dispose later remove by the same instance.
     */
    private final void onAdBreakStarted(PlayerEvent.AdBreakStarted event) {
        if (this.currentAdComponents == null) {
            return;
        }

        this.eventBus.addEventFilter(AdBreakStartedPlaybackFilter.INSTANCE);
    }

    /**
     * Does nothing before components exist. The current request, if any, is unloaded before the
     * filter is removed.
     */
    private final void onAdBreakFinished(PlayerEvent.AdBreakFinished event) {
        AdComponents components = this.currentAdComponents;
        if (components == null) {
            return;
        }

        AdRequest adRequest = components.getAdRequest();
        if (adRequest != null) {
            adRequest.unload();
        }

        this.eventBus.removeEventFilter(AdBreakStartedPlaybackFilter.INSTANCE);
    }

    /**
     * Used by getOrCreateAdComponents to append component controllers after the list has been
     * replaced.
     */
    public void addObserver(AdPlaybackController observer) {
        AdItemCollection.Defaults.addItem(this, observer);
    }

    /**
     * Returns 0.0 when there are no components or no request.
     */
    @Override
    public double getCurrentTime() {
        AdComponents components = this.currentAdComponents;
        if (components != null) {
            AdRequest adRequest = components.getAdRequest();
            if (adRequest != null) {
                return adRequest.getCurrentTime();
            }
        }

        return 0.0;
    }

    /**
     * Returns -1.0 when there are no components or no request, unlike the 0.0 default of
     * getCurrentTime.
     */
    @Override
    public double getDuration() {
        AdComponents components = this.currentAdComponents;
        if (components != null) {
            AdRequest adRequest = components.getAdRequest();
            if (adRequest != null) {
                return adRequest.getDuration();
            }
        }

        return -1.0;
    }

    /**
     * True only when an ad player exists and reports an ad.
     */
    @Override
    public boolean isAd() {
        AdComponents components = this.currentAdComponents;
        if (components != null) {
            AdPlayer adPlayer = components.getAdPlayer();
            if (adPlayer != null && adPlayer.isAd()) {
                return true;
            }
        }

        return false;
    }

    @Override
    public boolean isPaused() {
        AdComponents components = this.currentAdComponents;
        if (components != null) {
            AdRequest adRequest = components.getAdRequest();
            if (adRequest != null) {
                return adRequest.isPaused();
            }
        }

        return false;
    }

    @Override
    public boolean isPlaying() {
        AdComponents components = this.currentAdComponents;
        if (components != null) {
            AdRequest adRequest = components.getAdRequest();
            if (adRequest != null) {
                return adRequest.isPlaying();
            }
        }

        return false;
    }

    @Override
    public boolean isStalled() {
        AdComponents components = this.currentAdComponents;
        if (components != null) {
            AdRequest adRequest = components.getAdRequest();
            if (adRequest != null) {
                return adRequest.isStalled();
            }
        }

        return false;
    }

    /**
     * Reflects the ad queue's active state, not whether a request is loaded.
     */
    @Override
    public boolean isAdReady() {
        AdComponents components = this.currentAdComponents;
        if (components != null) {
            AdQueue adQueue = components.getAdQueue();
            if (adQueue != null && adQueue.isActive()) {
                return true;
            }
        }

        return false;
    }

    /**
     * A missing request makes this a no-op, and no event is dispatched.
     */
    @Override
    public void mute() {
        AdComponents components = this.currentAdComponents;
        if (components != null) {
            AdRequest adRequest = components.getAdRequest();
            if (adRequest != null) {
                // The mute state is read before muting, so the event factory receives the previous
                // value. mute passes 1 where unmute passes 0.
                boolean wasMuted = adRequest.isMuted();
                adRequest.mute();
                AdEventDispatchKt.dispatchAdEvent(this.adEventDispatcher, new MuteChangeEventFactory(wasMuted, adRequest, 1));
            }
        }
    }

    @Override
    public void pause() {
        AdComponents components = this.currentAdComponents;
        if (components != null) {
            AdPlayer adPlayer = components.getAdPlayer();
            if (adPlayer != null) {
                adPlayer.pause();
            }
        }
    }

    /**
     * Plays the ad player first and then begins the ad queue.
     */
    @Override
    public void play() {
        AdComponents components = this.currentAdComponents;
        if (components != null) {
            components.getAdPlayer().play();
            components.getAdQueue().begin();
        }
    }

    /**
     * The volume is applied to the request before the event is dispatched. Without a request
     * nothing is set or dispatched.
     */
    @Override
    public void setVolume(int volume) {
        AdComponents components = this.currentAdComponents;
        if (components != null) {
            AdRequest adRequest = components.getAdRequest();
            if (adRequest != null) {
                adRequest.setVolume(volume);
                AdEventDispatchKt.dispatchAdEvent(this.adEventDispatcher, new AddAllFunction(adRequest, volume));
            }
        }
    }

    /**
     * Does nothing when there are no components or no ad player.
     */
    @Override
    public void skipAd() {
        AdComponents components = this.currentAdComponents;
        if (components != null) {
            AdPlayer adPlayer = components.getAdPlayer();

            if (adPlayer != null) {
                adPlayer.skip();
            }
        }
    }

    @Override
    public void unmute() {
        AdComponents components = this.currentAdComponents;
        if (components != null) {
            AdRequest adRequest = components.getAdRequest();
            if (adRequest != null) {
                boolean wasMuted = adRequest.isMuted();
                adRequest.unmute();
                AdEventDispatchKt.dispatchAdEvent(this.adEventDispatcher, new MuteChangeEventFactory(wasMuted, adRequest, 0));

            }
        }
    }
}
