package nl.elletec.radargraph.domain.location.projection;

/**
 * Spherical mercator: x is the longitude in radians and y grows with the latitude as
 * ln(tan(pi/4 + lat/2)), so map images in this projection can be placed by ratios of x and y.
 */
public final class SphericalMercatorProjection implements RadarProjection {
    @Override
    public double latToY(double d) {
        return Math.log(Math.tan(Math.PI / 4 + Math.toRadians(d) / 2));
    }

    @Override
    public double lonToX(double d) {
        return Math.toRadians(d);
    }

    @Override
    public double xToLon(double d) {
        return Math.toDegrees(d);
    }

    @Override
    public double yToLat(double d) {
        return Math.toDegrees(2 * Math.atan(Math.exp(d)) - Math.PI / 2);
    }
}
