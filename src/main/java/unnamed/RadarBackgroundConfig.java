/*
 * Singleton holding backend image addresses and fixed format constants; two background addresses
 * are assembled at class load and can be replaced through setters, while getRadarBackground builds
 * a per-region address on each call.
 */
package unnamed;

public final class RadarBackgroundConfig {
    public static final RadarBackgroundConfig INSTANCE;
    private static String RADAR_BACKGROUND_EU;
    private static String RADAR_BACKGROUND_TEMP_EU;
    public static final String BACKEND_TIMEZONE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss";
    public static final String BACKEND_TIMEZONE_FORMAT_WITH_MILLIS = "yyyy-MM-dd'T'HH:mm:ssXXX";
    public static final String NOTIFICATION_CHANNEL_ID = "Buienradar";

    static {
        // INSTANCE must be assigned first because the lines below call getEnvironment on it.
        INSTANCE = new RadarBackgroundConfig();
        String environment = INSTANCE.getEnvironment();
        RADAR_BACKGROUND_EU = StringConcat.concat("https://image-lite", environment,
                ".weatherservice.example/3.0/background/MapWebmercatorEu");
        environment = INSTANCE.getEnvironment();
        RADAR_BACKGROUND_TEMP_EU = StringConcat.concat("https://image-lite", environment,
                ".weatherservice.example/3.0/background/MapMercatorEu");
    }

    private RadarBackgroundConfig() {
    }

    private final String getEnvironment() {
        return "";
    }

    public final String getRADAR_BACKGROUND_EU() {
        return RADAR_BACKGROUND_EU;
    }

    /**
     * The address fields are static, so a value set here changes what every caller reads
     * afterwards.
     */
    public final void setRADAR_BACKGROUND_EU(String value) {
        RADAR_BACKGROUND_EU = value;
    }

    public final String getRADAR_BACKGROUND_TEMP_EU() {
        return RADAR_BACKGROUND_TEMP_EU;
    }

    public final void setRADAR_BACKGROUND_TEMP_EU(String value) {
        RADAR_BACKGROUND_TEMP_EU = value;
    }

    /**
     * The result is prefix, environment, the fixed path, region, then ?size= and size; region Eu
     * with size 512 ends in MapWebmercatorEu?size=512.
     */
    public final String getRadarBackground(String size, String region) {
        return StringConcat.builder("https://image-lite", getEnvironment(),
                ".weatherservice.example/3.0/background/MapWebmercator", region, "?size=").append(size).toString();
    }
}
