/*
 * Wraps a RadarType so that getId returns the type's zoom id in place of the per-time-span id,
 * while every other Radar method passes straight through to the wrapped type.
 */
package nl.elletec.buienradar.radars;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import nl.elletec.buienradar.radartypes.RadarType;
import nl.elletec.buienradar.radartypes.TimeSpan;

public class ZoomRadar implements Radar {

    private final RadarType radarType;

    private ZoomRadar(RadarType radarType) {
        this.radarType = radarType;
    }


    /**
     * The only way to build one; a null type makes getId return null, but the other getters
     * dereference it and throw NullPointerException.
     */
    public static Radar fromRadarType(RadarType selectedRadarType) {
        return new ZoomRadar(selectedRadarType);
    }

    @Override
    public String getId(@NonNull TimeSpan selectedTimeSpan) {
        // The time span is ignored, so every span of a type maps to the same zoom id, and a type
        // with no zoom id gives null.
        return radarType != null ? radarType.getZoomId() : null;
    }

    @Nullable
    @Override
    public String getType() {
        return radarType.getType();
    }

    @Nullable
    @Override
    public Integer getTeller() {
        return radarType.getTeller();
    }

    @Nullable
    @Override
    public Integer getNoClock() {
        return radarType.getNoClock();
    }

    @Nullable
    @Override
    public Integer getNoTime() {
        return radarType.getNoTime();
    }

    @Override
    public boolean hasBackground() {
        return radarType.hasBackground();
    }
}
