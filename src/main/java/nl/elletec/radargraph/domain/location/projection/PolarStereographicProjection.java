package nl.elletec.radargraph.domain.location.projection;

/**
 * All four conversions return their input unchanged, so coordinates pass through unprojected.
 */
public final class PolarStereographicProjection implements RadarProjection {
    @Override
    public double latToY(double d) {
        return d;
    }

    @Override
    public double lonToX(double d) {
        return d;
    }

    @Override
    public double xToLon(double d) {
        return d;
    }

    @Override
    public double yToLat(double d) {
        return d;
    }
}
