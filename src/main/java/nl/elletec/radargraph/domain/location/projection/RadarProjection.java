package nl.elletec.radargraph.domain.location.projection;

/**
 * Maps latitude and longitude to x and y and back, one axis per method.
 */
public interface RadarProjection {
    double latToY(double d);

    double lonToX(double d);

    double xToLon(double d);

    double yToLat(double d);
}
