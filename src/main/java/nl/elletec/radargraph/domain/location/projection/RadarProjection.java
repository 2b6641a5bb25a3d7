/*
 * Converts latitude and longitude to projected y and x, and back again.
 */
package nl.elletec.radargraph.domain.location.projection;

public interface RadarProjection {
    double latToY(double lat);

    double lonToX(double lon);

    double xToLon(double x);

    double yToLat(double y);
}
