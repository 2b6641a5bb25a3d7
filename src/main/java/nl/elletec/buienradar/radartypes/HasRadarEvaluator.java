package nl.elletec.buienradar.radartypes;

import android.support.annotation.NonNull;

import nl.elletec.buienradar.pojo.api.Location;

/**
 * Chooses which Location check decides radar coverage; a null location throws NullPointerException
 * in either constant.
 */
public enum HasRadarEvaluator {

    DEFAULT {
        @Override
        public boolean hasRadarFor(Location location) {
            return location.hasRadar();
        }
    },
    EU{
        @Override
        public boolean hasRadarFor(Location location) {
            return location.hasEuropeanRadar();
        }
    };

    /**
     *
     * @param location The {@link Location} to check for.
     * @return true if the location has a radar, false if not.
     */
    @NonNull
    public abstract boolean hasRadarFor(Location location);
}
