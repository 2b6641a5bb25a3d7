/*
 * Holds the fixed display settings of one radar: its id, type, frame and clock flags, zoom and
 * background ids, map boundary, horizontal center and whether it is a map. Instances are made only
 * through the nested Builder, which copies each value once into final fields, so a RadarValues
 * never changes after create(). Whether a location is covered is not stored here but delegated to
 * the HasRadarEvaluator given to the builder.
 */
package nl.elletec.buienradar.radartypes;

import android.support.annotation.Nullable;

import nl.elletec.buienradar.pojo.api.Location;
import nl.elletec.buienradar.ui.radar.MapBoundary;

public class RadarValues {

    private final String radarId;
    private final String type;

    private final boolean noTime;
    private final boolean noClock;
    private final boolean teller;
    private final String  zoomId;
    private final String  background;
    private final String  extension;

    private final MapBoundary mapBoundary;
    private final float       mapCenterPercentage;

    private final boolean map;

    private final HasRadarEvaluator radarEvaluator;

    /**
     * Private, so the Builder is the only way in; anything the builder never set keeps its
     * defaults: null strings, false flags and a 0.5f center.
     */
    private RadarValues(Builder builder) {
        this.radarId = builder.radarId;
        this.type = builder.type;
        this.noTime = builder.noTime;
        this.noClock = builder.noClock;
        this.teller = builder.teller;
        this.background = builder.background;
        this.extension = builder.extension;
        this.mapCenterPercentage = builder.mapCenterPercentage;
        this.mapBoundary = builder.mapBoundary;
        this.zoomId = builder.zoomId;
        this.map = builder.map;
        this.radarEvaluator = builder.radarEvaluator;
    }

    public String getRadarID() {
        return radarId;
    }

    public String getType() {
        return type;
    }

    public boolean hasNoTime() {
        return noTime;
    }

    public boolean hasNoClock() {
        return noClock;
    }

    public boolean hasTeller() {
        return teller;
    }

    public String getBackground() {
        return background;
    }

    /**
     * Null unless the builder received setMapBoundary, so callers must handle a radar without a
     * boundary.
     */
    @Nullable
    public MapBoundary getMapBoundary() {
        return this.mapBoundary;
    }

    public float getMapCenterPercentage() {
        return this.mapCenterPercentage;
    }

    public String getZoomId() {
        return zoomId;
    }

    public boolean isMap() {
        return this.map;
    }

    /**
     * Delegates entirely to the evaluator, which is HasRadarEvaluator.DEFAULT unless
     * setHasRadarEvaluator was called.
     */
    public boolean hasRadarFor(Location location) {
        return radarEvaluator.hasRadarFor(location);
    }

    /**
     * Only the radar id is required, at construction. Every setter returns the same builder so
     * calls chain, and each create() snapshots the values set so far.
     */
    public static class Builder {
        private final String  radarId;
        private       String  type;
        private       boolean noTime;
        private       boolean noClock;
        private       boolean teller;
        private       String  zoomId;
        private       String  background;
        private       String  extension;
        private       MapBoundary mapBoundary;

        /**
         * Used when setHorizontalMapCenter is never called, so getMapCenterPercentage then returns
         * 0.5.
         */
        private       float   mapCenterPercentage     = 0.5f;
        private       boolean map;
        /**
         * Preset so hasRadarFor has an evaluator to call even when no setter was used.
         */
        private       HasRadarEvaluator radarEvaluator = HasRadarEvaluator.DEFAULT;

        public Builder(String radar) {
            this.radarId = radar;
        }

        public Builder setType(String type) {
            this.type = type;
            return this;
        }

        public Builder setNoTime(boolean noTime) {
            this.noTime = noTime;
            return this;
        }

        public Builder setNoClock(boolean noClock) {
            this.noClock = noClock;
            return this;
        }

        public Builder setTeller(boolean teller) {
            this.teller = teller;
            return this;
        }

        public Builder setBackground(String background) {
            this.background = background;
            return this;
        }

        public Builder setMapBoundary(MapBoundary mapBoundary) {
            this.mapBoundary = mapBoundary;
            return this;
        }

        public Builder setHorizontalMapCenter(float horizontalMapCenterPercentage) {
            this.mapCenterPercentage = horizontalMapCenterPercentage;
            return this;
        }

        public Builder setExt(String ext) {
            this.extension = ext;
            return this;
        }

        public Builder setZoomId(String zoomId) {
            this.zoomId = zoomId;
            return this;
        }

        /**
         * One-way switch: nothing on the builder clears the map flag again.
         */
        public Builder setIsMap() {
            this.map = true;
            return this;
        }

        public Builder setHasRadarEvaluator(HasRadarEvaluator radarEvaluator) {
            this.radarEvaluator = radarEvaluator;
            return this;
        }

        public RadarValues create() {
            return new RadarValues(this);
        }
    }
}
