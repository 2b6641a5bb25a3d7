/*
 * Selects tracking events of an ad for an ad tracking event: every query starts from
 * findAdsOfType, which keeps the ad's tracking events of a given runtime type, and then sorts or
 * filters that list. The public methods only delegate to private helpers and hold no state.
 * findCuesInWindow returns cues whose offset was crossed since the last progress update,
 * findActiveCues orders timed cues by their time, and findEventsAtTime orders positioned cues by
 * position and keeps those whose viewability matches the started event.
 */
package com.bitmovin.player.core.ads3;

import com.bitmovin.player.core.ads5.AdCueEvent;
import com.bitmovin.player.core.adevents.AdTrackingEvent;
import com.bitmovin.player.core.ads5.Offset;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import unnamed.AtomicHelper;
import unnamed.BranchErrors;
import unnamed.ClassReferences;
import unnamed.CollectionUtils;
import unnamed.ComposeUiHelpers;
import unnamed.ObjectUtils;
import unnamed.TypeReference;

public abstract class TrackingMapper {

    private static final class TimedCueComparator implements Comparator {
        @Override
        public final int compare(Object first, Object second) {
            return AtomicHelper._after(((AdCueEvent.TimedCue) first).getTime(), ((AdCueEvent.TimedCue) second).getTime());
        }
    }

    private static final class PositionedCueComparator implements Comparator {
        @Override
        public final int compare(Object first, Object second) {
            return AtomicHelper._after(((AdCueEvent.PositionedCue) first).getPosition(), ((AdCueEvent.PositionedCue) second).getPosition());
        }
    }

    public static final List findActiveCues(AdTrackingEvent adEvent) {
        return _FindActiveCues(adEvent);
    }

    public static final List findCuesInWindow(AdTrackingEvent.Progress progress) {
        return _FindCuesInWindow(progress);
    }

    public static final List findAdsOfType(AdTrackingEvent adEvent, TypeReference type) {
        return _FindAdsOfType(adEvent, type);
    }

    public static final List findEventsAtTime(AdTrackingEvent.Started started) {
        return _FindEventsAtTime(started);
    }

    private static final List _FindCuesInWindow(AdTrackingEvent.Progress progress) {
        // Cues of every subtype are read here; each is then matched according to the kind of its
        // offset below.
        Iterable cues = findAdsOfType(progress, ClassReferences.of(AdCueEvent.Cue.class));
        ArrayList arrayList = new ArrayList();
        Iterator it = cues.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            AdCueEvent.Cue cue = (AdCueEvent.Cue) next;
            // Only forward progress counts: with no previous time every cue up to the current time
            // qualifies, and when the previous time is not below the current one, as after a seek
            // back or a repeated update, no cue is added.
            if (progress.getLastPlaybackTime() == null || progress.getLastPlaybackTime() < progress.getPlaybackTime()) {
                Double lastFraction = null;
                if (progress.getLastPlaybackTime() != null) {
                    lastFraction = progress.getLastPlaybackTime() / progress.getDuration();
                }
                // Fraction offsets are compared with playback time divided by duration. Example:
                // duration 100 s, last 20 s, current 30 s gives the window above 0.2 and up to
                // 0.3, so a cue at 0.25 or 0.3 is added and one at 0.2 is not, since the earlier
                // update already took it.
                double playbackTime = progress.getPlaybackTime() / progress.getDuration();
                Offset offset = cue.getOffset();
                if (offset instanceof Offset.Fraction) {
                    double percentage = ((Offset.Fraction) cue.getOffset()).getPercentage();
                    if ((lastFraction == null || lastFraction.doubleValue() < percentage) && percentage <= playbackTime) {
                        arrayList.add(next);
                    }
                } else if (offset instanceof Offset.Time) {
                    // Time offsets use the same half-open window in seconds, in the example above
                    // 20 and up to 30.
                    double second = ((Offset.Time) cue.getOffset()).getSecond();
                    if ((progress.getLastPlaybackTime() == null || progress.getLastPlaybackTime() < second) && second <= progress.getPlaybackTime()) {
                        arrayList.add(next);
                    }
                } else {
                    BranchErrors.noWhenBranchMatched();
                    return null;
                }
            }
        }
        return arrayList;
    }

    private static final List _FindActiveCues(AdTrackingEvent adEvent) {
        return CollectionUtils.sortedWith(new TimedCueComparator(), findAdsOfType(adEvent, ClassReferences.of(AdCueEvent.TimedCue.class)));
    }

    private static final List _FindAdsOfType(AdTrackingEvent adEvent, TypeReference type) {
        // Keeps the ad's tracking events in their original order; isInstance also admits
        // subclasses of the requested type.
        Iterable trackingEvents = adEvent.getAd().getTrackingEvents();
        Class cls = ComposeUiHelpers.toJavaClass(type);
        ArrayList arrayList = new ArrayList();
        for (Object obj : trackingEvents) {
            if (cls.isInstance(obj)) {
                arrayList.add(obj);
            }
        }
        return arrayList;
    }

    private static final List _FindEventsAtTime(AdTrackingEvent.Started started) {
        Iterable sortedCues = CollectionUtils.sortedWith(new PositionedCueComparator(), findAdsOfType(started, ClassReferences.of(AdCueEvent.PositionedCue.class)));
        ArrayList arrayList = new ArrayList();
        Iterator it = sortedCues.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (ObjectUtils.areEqual(((AdCueEvent.PositionedCue) next).isViewable(), started.isViewable())) {
                arrayList.add(next);
            }
        }
        return arrayList;
    }
}
