/*
 * Holds six shared helper instances as static final fields, created once when the class
 * initializes; four of them are built with 14.
 */
package unnamed;

public final class AppConstants {
    public static final AnalyticsMapper dispatcherHolder = new AnalyticsMapper(14);
    public static final WeatherMappers serializerHolder = new WeatherMappers();
    public static final SwrveBridge jsonHolder = new SwrveBridge(14);
    public static final TimerSource timerHolder = new TimerSource(14);
    public static final LogSink loggerHolder = new LogSink();
    public static final ResourceNames clockHolder = new ResourceNames(14);
}
