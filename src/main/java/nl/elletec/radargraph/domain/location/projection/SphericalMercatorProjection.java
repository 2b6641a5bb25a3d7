package nl.elletec.radargraph.domain.location.projection;

/**
 * Spherical mercator: x is the longitude in radians and y grows with the latitude as
 * ln(tan(pi/4 + lat/2)), so map images in this projection can be placed by ratios of x and y.
 */
public final class SphericalMercatorProjection implements RadarProjection {
    @Override
    public double latToY(double lat) {
        return Math.log(Math.tan(Math.PI / 4 + Math.toRadians(lat) / 2));
    }

    @Override
    public double lonToX(double lon) {
        return Math.toRadians(lon);
    }

    @Override
    public double xToLon(double x) {
        return Math.toDegrees(x);
    }

    @Override
    public double yToLat(double y) {
        return Math.toDegrees(2 * Math.atan(Math.exp(y)) - Math.PI / 2);
    }
}
