/*
 * Holds a latitude and longitude rectangle, in degrees, that a radar map bitmap covers. RadarView
 * reads it through the radar type to place a location marker on the drawn map.
 */
package nl.elletec.buienradar.ui.radar;

public class MapBoundary {

    /**
     * Arguments run latitude start, latitude end, longitude start, longitude end. In every
     * constant here the latitude start is the larger value, so latEnd - latStart is negative and
     * higher latitudes map upward on screen.
     */
    public static final MapBoundary BE_BOUNDARY = new MapBoundary(52.5f, 49.1f, 1.0f, 7.0f);
    public static final MapBoundary NL_BOUNDARY = new MapBoundary(54.8f, 49.5f, 0.0f, 10.0f);
    public static final MapBoundary EU_BOUNDARY = new MapBoundary(60.0f, 42.0f, -11.0f, 20.0f);
    public static final MapBoundary WEATHERMAP_BOUNDARY = new MapBoundary(
                                                                    53.749f,
                                                                    50.681f,
                                                                    3.125f,
                                                                    7.598f);

    public final float latStart;
    public final float latEnd;
    public final float lonStart;
    public final float lonEnd;

    public MapBoundary(float latStart, float latEnd, float lonStart, float lonEnd) {
        this.latStart = latStart;
        this.latEnd = latEnd;
        this.lonStart = lonStart;
        this.lonEnd = lonEnd;
    }
}
