/*
 * Collects playback analytics for a Bitmovin player and sends numbered events to a backend. The
 * constructor builds the pipeline: a process-wide event database created on first use, a
 * persistent store and queue with retention limits, and a sender chosen by license type.
 * applyLicense enables or disables timeline features from a license result. sendEvent stamps each
 * event with a per-session sequence number and forwards it to the sender. detach unhooks
 * listeners, features, plugin relays and player subscriptions and disables the sender. The
 * features and session objects double as locks.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.bitmovin.player.api.Player;
import com.bitmovin.player.api.event.EventEmitter;
import com.bitmovin.player.base.internal.plugin.ExtensionPoint;
import com.bitmovin.player.core.internal.ExtensionPointsKt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class PlayerAnalyticsCollector {
   /**
    * detach unregisters this from the Application and clears the field only when that succeeds.
    */
   public LifecycleTracker lifecycleTracker;
   /**
    * detach does nothing while this is null, and it sets it to null at the end, so a second detach
    * returns at once.
    */
   public BitmovinPlayerAdapter adapter;
   public final PlayerConfig config;
   public final Context context;
   /**
    * Lock for reads of sessionId and for updates of eventCount.
    */
   public final SessionData session;
   public final PluginRegistry plugins;
   /**
    * Its entries list is read and changed only while holding this object's lock, in applyLicense
    * and detach.
    */
   public final EventTimeline features;
   public final EventSender sender;
   /**
    * Null when the config is externally managed; detach unhooks it only when present.
    */
   public final BitmovinListener listener;
   public long counter;

   public PlayerAnalyticsCollector(PlayerConfig config, Context context, Endpoint endpoint, int defaults) {
      // bit 4 of the mask: no endpoint given, build one from the config
      if((defaults & 4) != 0) {
         String backendUrl = config.backendUrl;
         endpoint = new HttpEndpoint(backendUrl);
      }
      EventQueueConfig queueConfig = new EventQueueConfig();
      // Double-checked creation: the outer test skips the lock once the database exists, and the
      // inner test, under the lock on f68.a's result for the class, stops two threads from both
      // creating it.
      if(EventDatabase.instance == null) {
         synchronized(f68.a(EventDatabase.class)) {
            if(EventDatabase.instance == null) {
               EventDatabase.instance = new EventDatabase(context);
            }
         }
      }
      EventDatabase database = EventDatabase.instance;
      Object storeDefault = PersistentEventStore.DEFAULT;
      PersistentEventStore store = new PersistentEventStore();
      store.database = database;
      long maxAge = queueConfig.maxAge;
      int maxEntries = queueConfig.maxEntries;
      // The limits come from a default EventQueueConfig and are set on the shared database, so
      // each new collector overwrites the limits an earlier one set.
      database.limits = new RetentionLimits(maxAge, maxEntries);
      QueueBundle queue = new QueueBundle(24, queueConfig, store);
      Dependencies dependencies = new Dependencies();
      dependencies.context = context;
      dependencies.config = config;
      dependencies.queue = queue;
      dependencies.settings = new PipelineSettings();
      dependencies.backend = new BackendFactory(config, endpoint, context);
      dependencies.queueReader = new QueueReader(queue, 7);
      SessionData session = new SessionData();
      HashMap registryEntries = SharedRegistry.entries;
      // Every collector starts with a fresh session id, which getSessionId later reads under the
      // session lock.
      session.sessionId = IdGenerator.newId();
      this.config = config;
      this.context = context;
      this.session = session;
      plugins = new PluginRegistry(1);
      features = new EventTimeline(1, false);
      PipelineSettings settings = (PipelineSettings)dependencies.settings;
      PlayerConfig dependencyConfig = (PlayerConfig)dependencies.config;
      LicenseType licenseType = dependencyConfig.licenseType;
      LicenseType longTerm = LicenseType.LONG_TERM;
      Context dependencyContext = (Context)dependencies.context;
      QueueReader queueReader = (QueueReader)dependencies.queueReader;
      BackendFactory backend = (BackendFactory)dependencies.backend;
      EventSender eventSender;
      // Only a LONG_TERM license gets the pipeline that also takes the event queue. Every other
      // type, including null, uses ActionRunner.
      if(licenseType == longTerm) {
         EventQueue eventQueue = (EventQueue)dependencies.queue;
         eventSender = new LongTermPipeline(dependencyContext, dependencyConfig, this, queueReader, backend, eventQueue, settings);
      } else {
         eventSender = new ActionRunner(dependencyContext, dependencyConfig, this, queueReader, backend, settings);
      }
      sender = eventSender;
      // With no listener, detach skips the bridge cleanup.
      this.listener = !config.externallyManaged ? new BitmovinListener(this) : null;
      this.counter = 1L;
   }

   /**
    * Adjusts the timeline's features to a license result while holding the features lock. A
    * LicenseGranted result configures each feature with the callback and removes and disables
    * those whose config is null or not enabled, then enables the rest with the granted details.
    * Only the DENIED constant is accepted otherwise: each feature is then configured and disabled
    * but kept. Any other result throws UnmatchedBranchException.
    */
   public final void applyLicense(LicenseResult result, LicenseCallback callback) {
      EventTimeline features = this.features;
      synchronized(features) {
         boolean granted = result instanceof LicenseGranted;
         int index = 0;
         if(granted) {
            // An explicit iterator lets iterator.remove drop a feature mid-pass without skipping
            // the one after it.
            Iterator iterator = features.entries.iterator();
            while(iterator.hasNext()) {
               Feature feature = (Feature)iterator.next();
               FeatureConfig featureConfig = feature.configure(callback);
               if(featureConfig != null && featureConfig.enabled) {
                  continue;
               }
               // The message names the Feature class itself, not each feature's runtime class, so
               // every such log line reads the same.
               String message = "Disabling feature " + Feature.class.getSimpleName()
                     + " as it isn't enabled according to license callback.";
               if(AnalyticsLog.level == LogLevel.DEBUG) {
                  Log.d("y83", message);
               }
               feature.disable();
               iterator.remove();
            }
            // Enabling runs after the removal pass, so only features that passed the check receive
            // the details.
            ArrayList entries = features.entries;
            int size = entries.size();
            while(index < size) {
               Object item = entries.get(index);
               index++;
               ((Feature)item).enable(((LicenseGranted)result).details);
            }
         } else {
            if(!result.equals(LicenseStates.DENIED)) {
               throw new UnmatchedBranchException(10);
            }
            // Here features are disabled but left in entries, unlike the granted branch, which
            // removes them.
            ArrayList entries = features.entries;
            int size = entries.size();
            while(index < size) {
               Object item = entries.get(index);
               index++;
               Feature feature = (Feature)item;
               feature.configure(callback);
               String message = "Disabling feature " + Feature.class.getSimpleName()
                     + " as it isn't enabled according to license callback.";
               if(AnalyticsLog.level == LogLevel.DEBUG) {
                  Log.d("y83", message);
               }
               feature.disable();
            }
         }
      }
   }

   /**
    * Tears down the collector's links to the player, and only when an adapter is attached. With
    * closeSession true, it first cancels the segment timer and closes the state machine's session
    * when playing, paused or buffering. The order of the remaining steps is: listener bridge,
    * features, plugin relays, player listeners, state reset, plugin removal, sender, lifecycle
    * callbacks, and finally the adapter field.
    */
   public final void detach(boolean closeSession) {
      BasePlayerAdapter adapter = this.adapter;
      if(adapter != null) {
         if(closeSession) {
            if(adapter != null) {
               BaseSegment segment = adapter.segment;
               if(segment != null) {
                  segment.timer.cancel();
               }
            }
            BasePlayerAdapter current = this.adapter;
            if(current != null) {
               PlayerStateMachine stateMachine = current.stateMachine;
               PlayerState state = stateMachine.state;
               // Other states, INITIAL among them, leave the state machine untouched.
               if(state == PlayerStates.PLAYING || state == PlayerStates.PAUSED || state == PlayerStates.BUFFERING) {
                  PlayerStateMachine.closeSession(stateMachine);
               }
            }
         }
         BitmovinListener listener = this.listener;
         if(listener != null) {
            listener.collector = null;
            PlayerEventBridge bridge = listener.bridge;
            if(bridge != null) {
               bridge.removeListener(listener);
            }
            PlayerEventBridge eventBridge = listener.bridge;
            if(eventBridge != null) {
               // Removes the bridge's nine stored listener objects from its emitter; the bridge
               // reference is dropped just after.
               EventEmitter emitter = eventBridge.emitter;
               emitter.off(eventBridge.sourceLoadedListener);
               emitter.off(eventBridge.sourceUnloadedListener);
               emitter.off(eventBridge.playListener);
               emitter.off(eventBridge.pausedListener);
               emitter.off(eventBridge.seekListener);
               emitter.off(eventBridge.stallListener);
               emitter.off(eventBridge.errorListener);
               emitter.off(eventBridge.timeChangedListener);
               emitter.off(eventBridge.destroyListener);
            }
            listener.bridge = null;
         }
         EventTimeline features = this.features;
         synchronized(features) {
            ArrayList entries = features.entries;
            int size = entries.size();
            int index = 0;
            // All features are disabled and the list cleared under the features lock, so
            // applyLicense cannot interleave with this.
            while(index < size) {
               Object item = entries.get(index);
               index++;
               ((Feature)item).disable();
            }
            features.entries.clear();
         }
         PluginRegistry plugins = this.plugins;
         fj1 listenerKey = f68.a(PlayerListener.class);
         ListenerSet listenerSet = (ListenerSet)plugins.listenerSets.get(listenerKey);
         if(listenerSet != null) {
            List snapshot;
            // The lock is held only while km1.h1 reads the listeners; the relays are unregistered
            // after it is released.
            synchronized(listenerSet.lock) {
               snapshot = km1.h1(listenerSet.listeners);
            }
            // Each relay is removed both from its bridge and from its emitter.
            for(Object item : snapshot) {
               PlayerListenerRelay relay = (PlayerListenerRelay)item;
               relay.bridge.unregister(relay);
               relay.emitter.off(relay.listener);
            }
         }
         BitmovinPlayerAdapter playerAdapter = this.adapter;
         if(playerAdapter != null) {
            Player player = playerAdapter.player;
            if(AnalyticsLog.level == LogLevel.DEBUG) {
               Log.d("BitmovinPlayerAdapter", "Removing Player Listeners");
            }
            // the function references compare equal to the ones registered on the player
            player.off(new OnSourceLoadedRef(1, 0, BitmovinPlayerAdapter.class, playerAdapter, "onSourceEventSourceLoaded",
                  "onSourceEventSourceLoaded(Lcom/bitmovin/player/api/event/SourceEvent$Loaded;)V"));
            player.off(new OnSourceUnloadedRef(1, 0, BitmovinPlayerAdapter.class, playerAdapter, "onSourceEventSourceUnloaded",
                  "onSourceEventSourceUnloaded(Lcom/bitmovin/player/api/event/SourceEvent$Unloaded;)V"));
            player.off(new OnPlayRef(1, 0, BitmovinPlayerAdapter.class, playerAdapter, "onPlayerEventPlay",
                  "onPlayerEventPlay(Lcom/bitmovin/player/api/event/PlayerEvent$Play;)V"));
            player.off(new OnPlayingRef(1, 0, BitmovinPlayerAdapter.class, playerAdapter, "onPlayerEventPlaying",
                  "onPlayerEventPlaying(Lcom/bitmovin/player/api/event/PlayerEvent$Playing;)V"));
            player.off(new OnPausedRef(1, 0, BitmovinPlayerAdapter.class, playerAdapter, "onPlayerEventPaused",
                  "onPlayerEventPaused(Lcom/bitmovin/player/api/event/PlayerEvent$Paused;)V"));
            player.off(new OnStallEndedRef(1, 0, BitmovinPlayerAdapter.class, playerAdapter, "onPlayerEventStallEnded",
                  "onPlayerEventStallEnded(Lcom/bitmovin/player/api/event/PlayerEvent$StallEnded;)V"));
            player.off(new OnSeekedRef(1, 0, BitmovinPlayerAdapter.class, playerAdapter, "onPlayerEventSeeked",
                  "onPlayerEventSeeked(Lcom/bitmovin/player/api/event/PlayerEvent$Seeked;)V"));
            player.off(new OnSeekRef(1, 0, BitmovinPlayerAdapter.class, playerAdapter, "onPlayerEventSeek",
                  "onPlayerEventSeek(Lcom/bitmovin/player/api/event/PlayerEvent$Seek;)V"));
            player.off(new OnStallStartedRef(1, 0, BitmovinPlayerAdapter.class, playerAdapter, "onPlayerEventStallStarted",
                  "onPlayerEventStallStarted(Lcom/bitmovin/player/api/event/PlayerEvent$StallStarted;)V"));
            player.off(new OnPlaybackFinishedRef(1, 0, BitmovinPlayerAdapter.class, playerAdapter, "onPlayerEventPlaybackFinished",
                  "onPlayerEventPlaybackFinished(Lcom/bitmovin/player/api/event/PlayerEvent$PlaybackFinished;)V"));
            player.off(new OnVideoQualityChangedRef(1, 0, BitmovinPlayerAdapter.class, playerAdapter, "onPlayerEventVideoPlaybackQualityChanged",
                  "onPlayerEventVideoPlaybackQualityChanged(Lcom/bitmovin/player/api/event/PlayerEvent$VideoPlaybackQualityChanged;)V"));
            player.off(new OnAudioQualityChangedRef(1, 0, BitmovinPlayerAdapter.class, playerAdapter, "onPlayerEventAudioPlaybackQualityChanged",
                  "onPlayerEventAudioPlaybackQualityChanged(Lcom/bitmovin/player/api/event/PlayerEvent$AudioPlaybackQualityChanged;)V"));
            player.off(new OnDroppedFramesRef(1, 0, BitmovinPlayerAdapter.class, playerAdapter, "onPlayerEventDroppedVideoFrames",
                  "onPlayerEventDroppedVideoFrames(Lcom/bitmovin/player/api/event/PlayerEvent$DroppedVideoFrames;)V"));
            player.off(new OnSubtitleChangedRef(1, 0, BitmovinPlayerAdapter.class, playerAdapter, "onSourceEventSubtitleChanged",
                  "onSourceEventSubtitleChanged(Lcom/bitmovin/player/api/event/SourceEvent$SubtitleChanged;)V"));
            player.off(new OnAudioChangedRef(1, 0, BitmovinPlayerAdapter.class, playerAdapter, "onSourceEventAudioChanged",
                  "onSourceEventAudioChanged(Lcom/bitmovin/player/api/event/SourceEvent$AudioChanged;)V"));
            player.off(new OnDownloadFinishedRef(1, 0, BitmovinPlayerAdapter.class, playerAdapter, "onSourceEventDownloadFinished",
                  "onSourceEventDownloadFinished(Lcom/bitmovin/player/api/event/SourceEvent$DownloadFinished;)V"));
            player.off(new OnDestroyRef(1, 0, BitmovinPlayerAdapter.class, playerAdapter, "onPlayerEventDestroy",
                  "onPlayerEventDestroy(Lcom/bitmovin/player/api/event/PlayerEvent$Destroy;)V"));
            player.off(new OnPlayerErrorRef(1, 0, BitmovinPlayerAdapter.class, playerAdapter, "onPlayerErrorEvent",
                  "onPlayerErrorEvent(Lcom/bitmovin/player/api/event/PlayerEvent$Error;)V"));
            player.off(new OnSourceErrorRef(1, 0, BitmovinPlayerAdapter.class, playerAdapter, "onSourceErrorEvent",
                  "onSourceErrorEvent(Lcom/bitmovin/player/api/event/SourceEvent$Error;)V"));
            player.off(new OnAdBreakStartedRef(1, 0, BitmovinPlayerAdapter.class, playerAdapter, "onPlayerEventAdBreakStarted",
                  "onPlayerEventAdBreakStarted(Lcom/bitmovin/player/api/event/PlayerEvent$AdBreakStarted;)V"));
            player.off(new OnAdBreakFinishedRef(1, 0, BitmovinPlayerAdapter.class, playerAdapter, "onPlayerEventAdBreakFinished",
                  "onPlayerEventAdBreakFinished(Lcom/bitmovin/player/api/event/PlayerEvent$AdBreakFinished;)V"));
            player.off(new OnTimeChangedRef(1, 0, BitmovinPlayerAdapter.class, playerAdapter, "onPlayerEventTimeChanged",
                  "onPlayerEventTimeChanged(Lcom/bitmovin/player/api/event/PlayerEvent$TimeChanged;)V"));
            player.off(new OnPlaylistTransitionRef(1, 0, BitmovinPlayerAdapter.class, playerAdapter, "onPlayerEventPlaylistTransition",
                  "onPlayerEventPlaylistTransition(Lcom/bitmovin/player/api/event/PlayerEvent$PlaylistTransition;)V"));
            // Whatever reset leaves behind, the state is then set to INITIAL explicitly.
            PlayerStateMachine stateMachine = playerAdapter.stateMachine;
            stateMachine.reset();
            stateMachine.state = PlayerStates.INITIAL;
            ExtensionPoint point = null;
            // Failures looking up the extension point or removing the plugin are swallowed, so
            // detach still reaches the sender and lifecycle cleanup.
            try {
               point = ExtensionPointsKt.getExtensionPoint(player);
            } catch (Throwable ignored) {}
            if(point != null) {
               try {
                  AnalyticsPlugin plugin = (AnalyticsPlugin)point.removePlugin(f68.a(AnalyticsPlugin.class));
               } catch (Throwable ignored) {}
            }
         }
         // Disabled on every detach that gets this far, whichever pipeline the constructor chose.
         sender.disable();
         LifecycleTracker tracker = this.lifecycleTracker;
         if(tracker != null) {
            try {
               // The application context is cast to Application; a failed cast or unregister call
               // is logged, and lifecycleTracker is kept.
               Context applicationContext = context.getApplicationContext();
               ((Application)applicationContext).unregisterActivityLifecycleCallbacks(tracker);
               this.lifecycleTracker = null;
            } catch (Exception failure) {
               Log.e("BitmovinAnalytics", "Something went wrong while unregistering lifecycle callbacks", failure);
            }
         }
         // Clearing this last makes any later detach return at the first check.
         this.adapter = null;
      }
   }

   /**
    * Reads the id under the session lock, the same lock sendEvent uses for its counter.
    */
   public final String getSessionId() {
      SessionData session = this.session;
      String sessionId;
      synchronized(session) {
         sessionId = session.sessionId;
      }
      return sessionId;
   }

   /**
    * Gives each event the session's next number and forwards it to the sender. The counter is read
    * and incremented under the session lock, so concurrent callers get distinct numbers. Numbers
    * above 1000 are still used up, but the event is dropped and only logged at DEBUG level. For
    * example, with eventCount at 1001 the event gets 1001, the count becomes 1002, and nothing is
    * sent.
    */
   public final void sendEvent(AnalyticsEvent event) {
      SessionData session = this.session;
      int sequenceNumber;
      synchronized(session) {
         sequenceNumber = session.eventCount;
         session.eventCount = sequenceNumber + 1;
      }
      // The number is set before the limit check, so a dropped event still carries it for the log
      // message.
      event.sequenceNumber = sequenceNumber;
      if(sequenceNumber > 1000) {
         String message = StringHelper.concat(new StringBuilder("Event with sequence number "), event.sequenceNumber, " is not sent.");
         if(AnalyticsLog.level == LogLevel.DEBUG) {
            Log.d("BitmovinAnalytics", message);
         }
         return;
      }
      sender.send(event);
   }
}
