/*
 * Gives each track format a string ID and finds a format again from its ID. getTrackId stores the
 * first ID that idFactory produces for a format and returns that ID on later calls. findTrackById
 * scans the stored pairs, and generateNextId hands out the counter's values as strings.
 */
package com.bitmovin.player.core.tracks;

import java.util.LinkedHashMap;
import java.util.Map;

import unnamed.f06;
import unnamed.fca;
import unnamed.g77;
import unnamed.o44;
import unnamed.okb;
import unnamed.t15;

public final class TrackIdRegistry implements TrackIdResolver {
    private final o44 idFactory;
    private final Map<fca, String> idsByTrack;
    private int counter;

    public TrackIdRegistry() {
        this.idFactory = new okb(this, 2);
        this.idsByTrack = new LinkedHashMap();
    }

    public static String nextId(TrackIdRegistry registry) {
        return generateNextId(registry);
    }

    private static final String generateNextId(TrackIdRegistry registry) {
        // Returns the current value before incrementing, so a fresh registry yields 0, then 1,
        // then 2.
        int next = registry.counter;
        registry.counter = next + 1;
        return String.valueOf(next);
    }

    @Override
    public fca findTrackById(String trackId) {
        trackId.getClass();
        // Linear scan in insertion order. A miss returns null, and if an ID occurs twice the first
        // matching pair wins.
        for (Object item : f06.I(this.idsByTrack)) {
            g77 entry = (g77) item;
            if (t15.h(entry.i, trackId)) {
                return (fca) entry.h;
            }
        }
        return null;
    }

    @Override
    public String getTrackId(fca format) {
        format.getClass();
        Map cache = this.idsByTrack;
        o44 factory = this.idFactory;
        Object value = cache.get(format);
        // Lookup relies on the format's map-key equality, so equal formats share one ID.
        if (value == null) {
            value = factory.invoke();
            cache.put(format, value);
        }
        return (String) value;
    }
}
