/*
 * Implements RadarProjection as an identity mapping. Every method returns its argument unchanged,
 * so x equals longitude and y equals latitude.
 */
package nl.elletec.radargraph.domain.location.projection;

public final class PolarStereographicProjection implements RadarProjection {
    @Override
    public double latToY(double lat) {
        return lat;
    }

    @Override
    public double lonToX(double lon) {
        return lon;
    }

    @Override
    public double xToLon(double x) {
        return x;
    }

    @Override
    public double yToLat(double y) {
        return y;
    }
}
