/*
 * Keeps the scheduled ad breaks in a state stream, sorted by a comparator that holds the current
 * playback time. Each change reads the list, builds a new one and stores it with compareAndSet,
 * retrying if another writer changed the list in between. Each added break gets a state listener,
 * which removes the break when it reports ERROR. removeDueAds destroys and drops breaks whose
 * scheduled time has been reached. Each add emits an AdScheduled event carrying the running count.
 */
package com.bitmovin.player.core.ads;

import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.core.events.EventEmitter2;

import java.util.ArrayList;
import java.util.List;

import unnamed.CollectionUtils;
import unnamed.FlowUtils;
import unnamed.ListDefaults;
import unnamed.MutableStateStream;
import unnamed.StateChangeReference;
import unnamed.StateFlows;
import unnamed.StateStream;
import unnamed.StateStreamHolder;

public final class AdScheduleManager implements AdSchedule {
   /**
    * Running total of adds; remove and clear never lower it.
    */
   private int adCount;
   private final AdStateListener cueCallback;
   /**
    * Sort order for the list; it starts at time -1.0 and is updated with the playback time.
    */
   private final CueState cueState;
   private final EventEmitter2 eventSink;
   private final StateStreamHolder scheduleState;
   private final StateStream scheduleFlow;

   public AdScheduleManager(EventEmitter2 eventSink) {
      eventSink.getClass();
      this.eventSink = eventSink;
      this.cueState = new CueState(-1.0D);
      // A single listener instance, so removeStateListener can detach the same object that addAd
      // attached.
      this.cueCallback = new StateChangeReference(this, 2);
      this.scheduleState = StateFlows.create(ListDefaults.EMPTY);
      // Read-only view returned by getSchedule; writes go only through scheduleState.
      this.scheduleFlow = FlowUtils.asStateFlow(this.scheduleState);
   }

   private static final void handleAdStateChanged(AdScheduleManager manager, AdBreak2 adBreak, AdLoadState state) {
      adBreak.getClass();
      state.getClass();
      // Only ERROR removes the break; every other state leaves it scheduled.
      if (state == AdLoadState.ERROR) {
         manager.removeAd(adBreak);
      }

   }

   public static void onAdStateChanged(AdScheduleManager manager, AdBreak2 adBreak, AdLoadState state) {
      handleAdStateChanged(manager, adBreak, state);
   }

   @Override
   public void addAd(AdBreak2 adBreak) {
      adBreak.getClass();
      // The listener is attached before the break enters the list.
      adBreak.addStateListener(this.cueCallback);
      StateStreamHolder state = this.scheduleState;
      MutableStateStream stream;
      Object current;
      ArrayList updated;
      // Retries until the sorted schedule is stored atomically.
      do {
         stream = (MutableStateStream) state;
         current = stream.getValue();
         updated = CollectionUtils.plus((List) current, adBreak);
      } while (!stream.compareAndSet(current, CollectionUtils.sortedWith(this.cueState, updated)));

      // Counted only after the store succeeds; e.g. the third add emits AdScheduled(3).
      int count = ++this.adCount;
      this.eventSink.emit(new PlayerEvent.AdScheduled(count));
   }

   @Override
   public void clear() {
      StateStreamHolder state = this.scheduleState;
      MutableStateStream stream;
      Object current;
      do {
         stream = (MutableStateStream) state;
         current = stream.getValue();
      } while (!stream.compareAndSet(current, ListDefaults.EMPTY));

      this.eventSink.emit(new PlayerEvent.Info("Cleared ad schedule"));
   }

   @Override
   public StateStream getSchedule() {
      return this.scheduleFlow;
   }

   @Override
   public void removeAd(AdBreak2 adBreak) {
      adBreak.getClass();
      // Detached first, so a state change reported after removal no longer calls back into this
      // manager.
      adBreak.removeStateListener(this.cueCallback);
      StateStreamHolder state = this.scheduleState;
      MutableStateStream stream;
      Object current;
      do {
         stream = (MutableStateStream) state;
      } while (!stream.compareAndSet(current = stream.getValue(), CollectionUtils.minus((List) current, adBreak)));

   }

   @Override
   public void removeDueAds(double time, Double duration) {
      // Iterates over the snapshot read at the start; each removal writes a new list and does not
      // disturb this loop.
      for (AdBreak2 adBreak : (List<AdBreak2>) this.getSchedule().getValue()) {
         if (AdCuePoints.isDue(adBreak, time, duration)) {
            adBreak.removeStateListener(this.cueCallback);
            // The listener is removed before DESTROYED is set, so this state change does not reach
            // onAdStateChanged.
            adBreak.setState(AdLoadState.DESTROYED);
            StateStreamHolder state = this.scheduleState;
            MutableStateStream stream;
            Object current;
            do {
               stream = (MutableStateStream) state;
            } while (!stream.compareAndSet(current = stream.getValue(), CollectionUtils.minus((List) current, adBreak)));
         }
      }

   }

   @Override
   public void updateTime(double time) {
      // A new time changes the order, so the time is set before the current list is sorted again.
      this.cueState.setTime(time);
      StateStreamHolder state = this.scheduleState;
      MutableStateStream stream;
      Object current;
      do {
         stream = (MutableStateStream) state;
         current = stream.getValue();
      } while (!stream.compareAndSet(current, CollectionUtils.sortedWith(this.cueState, (List) current)));

   }
}
