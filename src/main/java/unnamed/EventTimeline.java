/*
 * One untyped ArrayList, items, backs several unrelated uses, and each method casts elements to
 * the type its use expects, so an instance should hold one element kind. As a TimeMapping it keeps
 * TimeWindow entries in ascending startTimeUs order; insert maintains that order and the other
 * time methods rely on it. durationUs is compared directly with timestamps, so it acts as a
 * window's end time, and -9223372036854775807L there means the window has no end. Other methods
 * read items as HandlerEntry or TypeConversion records, as category strings for a RouteSelector,
 * or as a sink for spread arguments.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;

public final class EventTimeline implements TimeMapping {

    public static final int DEFAULT_FLAGS = 0;

    /**
     * Left null only by the no-argument constructor; buildControlCategories handles that, while
     * the time, handler and spread methods dereference it directly.
     */
    public ArrayList items;

    /**
     * Every branch, default included, creates the same empty list, so neither kind nor flag
     * changes the result.
     */
    public EventTimeline(int kind, boolean flag) {
        switch (kind) {
            case 4:
                items = new ArrayList();
                return;
            case 8:
                items = new ArrayList();
                return;
            case 2:
                items = new ArrayList();
                return;
            case 6:
                items = new ArrayList();
                return;
            case 5:
                items = new ArrayList();
                return;
            case 1:
                items = new ArrayList();
                return;
            default:
                items = new ArrayList();
        }
    }

    public EventTimeline(int capacity) {
        items = new ArrayList(capacity);
    }

    /** Leaves {@link #items} unset. */
    public EventTimeline() {
    }

    /**
     * Returns RouteSelector.EMPTY when items was never created; otherwise the same items object
     * goes into the bundle under "controlCategories" and to the constructor.
     */
    public RouteSelector buildControlCategories() {
        if (items == null) {
            return RouteSelector.EMPTY;
        }
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("controlCategories", items);
        return new RouteSelector(bundle, items);
    }

    /**
     * Scans in insertion order under the instance lock and returns the first handler whose type
     * equals or is a supertype of type, else null; with entries [Object→h1, String→h2],
     * String.class yields h1.
     */
    public TypeHandler findHandler(Class type) {
        synchronized (this) {
            int size = items.size();
            for (int i = 0; i < size; i++) {
                HandlerEntry entry = (HandlerEntry) items.get(i);
                if (entry.type.isAssignableFrom(type)) {
                    return entry.handler;
                }
            }
            return null;
        }
    }

    /**
     * Counts windows starting at or before timeUs, which is also the index of the first
     * later-starting window; with starts [0, 10, 20], timeUs 10 gives 2, -5 gives 0 and 25 gives
     * 3.
     */
    public int indexAfter(long timeUs) {
        for (int i = 0; i < items.size(); i++) {
            if (timeUs < ((TimeWindow) items.get(i)).startTimeUs) {
                return i;
            }
        }
        return items.size();
    }

    /**
     * Adds a window in start order and returns true when that window is the one in effect at
     * timeUs.
     */
    @Override
    public boolean insert(TimeWindow window, long timeUs) {
        long j = window.startTimeUs;
        // The new window needs a real start; the no-end marker is rejected as a start value.
        Checks3.checkArgument(j != -9223372036854775807L);
        // Begins as whether timeUs lies in the new window, from its start up to but excluding its
        // end.
        boolean z2 = j <= timeUs && (window.durationUs == -9223372036854775807L || timeUs < window.durationUs);
        // Inserts after the last window starting at or before the new one, so equal starts keep
        // arrival order.
        for (int i = this.items.size() - 1; i >= 0; i--) {
            if (j >= ((TimeWindow) this.items.get(i)).startTimeUs) {
                this.items.add(i + 1, window);
                return z2;
            }
            // A skipped window starts later than the new one; if it starts at or before timeUs it
            // is the one in effect instead. Starts [0, 20], new open window at 10: timeUs 15
            // returns true, 25 returns false.
            z2 &= ((TimeWindow) this.items.get(i)).startTimeUs > timeUs;
        }
        this.items.add(0, window);
        return z2;
    }

    @Override
    public void remove(long timeUs) {
        int index = indexAfter(timeUs);
        if (index == 0) {
            return;
        }
        long previousWindowEnd = ((TimeWindow) this.items.get(index - 1)).durationUs;
        // Removes all windows before the last one starting at or before timeUs, and that one too
        // unless it has no end or ends at or after timeUs. Starts [0, 10, 20], ends [5, 15, none]:
        // remove(12) leaves [10, 20], remove(16) leaves [20].
        this.items.subList(0, (previousWindowEnd == -9223372036854775807L || previousWindowEnd >= timeUs) ? index - 1 : index).clear();
    }

    /**
     * Returns the latest window start or end at or before timeUs, or -9223372036854775807L if the
     * list is empty or timeUs precedes the first start. Starts [0, 10], ends [5, none]: 3 gives 0,
     * 7 gives 5, 12 gives 10.
     */
    @Override
    public long toTime(long timeUs) {
        if (this.items.isEmpty() || timeUs < ((TimeWindow) this.items.get(0)).startTimeUs) {
            return -9223372036854775807L;
        }
        for (int i = 1; i < this.items.size(); i++) {
            long startTimeUs = ((TimeWindow) this.items.get(i)).startTimeUs;
            if (timeUs == startTimeUs) {
                return startTimeUs;
            }
            if (timeUs < startTimeUs) {
                long previousWindowEnd = ((TimeWindow) this.items.get(i - 1)).durationUs;
                return (previousWindowEnd == -9223372036854775807L || previousWindowEnd > timeUs) ? ((TimeWindow) this.items.get(i - 1)).startTimeUs : previousWindowEnd;
            }
        }
        TimeWindow last = (TimeWindow) ResultBase.last(this.items);
        return (last.durationUs == -9223372036854775807L || timeUs < last.durationUs) ? last.startTimeUs : last.durationUs;
    }

    /**
     * Returns the earliest window start or end strictly after timeUs, or Long.MIN_VALUE when none,
     * a different marker from toTime's. Starts [0, 10], ends [5, 15]: 3 gives 5, 7 gives 10, 12
     * gives 15, 16 gives Long.MIN_VALUE.
     */
    @Override
    public long toIndex(long timeUs) {
        if (this.items.isEmpty()) {
            return Long.MIN_VALUE;
        }
        if (timeUs < ((TimeWindow) this.items.get(0)).startTimeUs) {
            return ((TimeWindow) this.items.get(0)).startTimeUs;
        }
        for (int i = 1; i < this.items.size(); i++) {
            if (timeUs < ((TimeWindow) this.items.get(i)).startTimeUs) {
                long previousWindowEnd = ((TimeWindow) this.items.get(i - 1)).durationUs;
                long nextWindowStart = ((TimeWindow) this.items.get(i)).startTimeUs;
                // The previous end is chosen only when it falls after timeUs and before the next
                // start.
                return (previousWindowEnd == -9223372036854775807L || previousWindowEnd <= timeUs || previousWindowEnd >= nextWindowStart) ? ((TimeWindow) this.items.get(i)).startTimeUs : previousWindowEnd;
            }
        }
        long lastWindowEnd = ((TimeWindow) ResultBase.last(this.items)).durationUs;
        return (lastWindowEnd == -9223372036854775807L || timeUs >= lastWindowEnd) ? Long.MIN_VALUE : lastWindowEnd;
    }

    /**
     * Appends from an Object[], Collection, other Iterable or Iterator in order and ignores null;
     * primitive arrays are neither Object[] nor Iterable, so they reach the exception, and an
     * Iterator is left drained.
     */
    public void addSpreadItems(Object spreadElements) {
        if (spreadElements == null) {
            return;
        }
        if (spreadElements instanceof Object[]) {
            Object[] array = (Object[]) spreadElements;
            if (array.length > 0) {
                this.items.ensureCapacity(this.items.size() + array.length);
                Collections.addAll(this.items, (Object[]) spreadElements);
                return;
            }
            return;
        }
        if (spreadElements instanceof Collection) {
            this.items.addAll((Collection) spreadElements);
        } else if (spreadElements instanceof Iterable) {
            Iterator it = ((Iterable) spreadElements).iterator();
            while (it.hasNext()) {
                Object next = it.next();
                this.items.add(next);
            }
        } else {
            if (spreadElements instanceof Iterator) {
                Iterator it2 = (Iterator) spreadElements;
                while (it2.hasNext()) {
                    Object next2 = it2.next();
                    this.items.add(next2);
                }
                return;
            }
            throw new UnsupportedOperationException("Don't know how to spread " + spreadElements.getClass());
        }
    }

    /**
     * Returns the segments of the window in effect at timeUs, or ArraySegmentList.EMPTY before the
     * first start or after that window's end; starts [0, 10], ends [5, none]: 3 gives the first
     * window's segments, 7 gives EMPTY.
     */
    @Override
    public SegmentList getItem(long timeUs) {
        int index = indexAfter(timeUs);
        if (index == 0) {
            SegmentIterator emptyIterator = SegmentList.EMPTY_ITERATOR;
            return ArraySegmentList.EMPTY;
        }
        TimeWindow window = (TimeWindow) this.items.get(index - 1);
        if (window.durationUs != -9223372036854775807L && timeUs >= window.durationUs) {
            SegmentIterator emptyIterator = SegmentList.EMPTY_ITERATOR;
            return ArraySegmentList.EMPTY;
        }
        return window.segments;
    }

    @Override
    public void clear() {
        this.items.clear();
    }

    /**
     * Shares findHandler's lock. If cls already accepts type the result is just [cls] and items is
     * not read; otherwise it gathers, once each in list order, the target of every conversion
     * whose source accepts type and whose target is cls or a subtype.
     */
    public synchronized ArrayList findAssignableTypes(Class type, Class cls) {
        ArrayList arrayList;
        arrayList = new ArrayList();
        if (cls.isAssignableFrom(type)) {
            arrayList.add(cls);
        } else {
            Iterator it = this.items.iterator();
            while (it.hasNext()) {
                TypeConversion conversion = (TypeConversion) it.next();
                if (conversion.source.isAssignableFrom(type) && cls.isAssignableFrom(conversion.target) && !arrayList.contains(conversion.target)) {
                    arrayList.add(conversion.target);
                }
            }
        }
        return arrayList;
    }
}
