/*
 * Holds a radar type, a time span and an optional override text, which stays null unless the
 * three-argument constructor supplies it.
 */
package nl.elletec.buienradar.events;

import nl.elletec.buienradar.radartypes.RadarType;
import nl.elletec.buienradar.radartypes.TimeSpan;

/**
 * Event describing a selected radar type and time span.
 */
public class RadarSelectedEvent {

    private final RadarType mRadarType;
    private final TimeSpan mRadarTime;
    private final String mOverrideText;

    public RadarSelectedEvent(RadarType radarType, TimeSpan radarTime) {
        mRadarType = radarType;
        mRadarTime = radarTime;
        mOverrideText = null;
    }

    public RadarSelectedEvent(RadarType radarType, TimeSpan radarTime, String overrideText) {
        mRadarType = radarType;
        mRadarTime = radarTime;
        mOverrideText = overrideText;
    }

    public TimeSpan getTimeSpan() {
        return mRadarTime;
    }

    public RadarType getRadarType() {
        return mRadarType;
    }

    /**
     * Asks the radar type about the stored span, so the radar type must not be null.
     */
    public boolean hasGraph() {
        return mRadarType.hasGraphFor(mRadarTime);
    }

    public String getOverrideText() {
        return mOverrideText;
    }
}
