package unnamed;

public final class ConfigurableComponent extends AnalyticsEvent {
    /**
     * Each instance builds its own SnowPlowEventInfo, with all eight leading arguments null.
     */
    public final SnowPlowEventInfo config = new SnowPlowEventInfo(null, null, null, null, null, null, null, null, 1023);
}
