/*
 * Composable content lambda that captures fifteen dependencies at construction and, when invoked,
 * hands them with the composer to ResultDispatcher.render. Each invocation first asks the composer
 * whether to run, based on the change flags, and otherwise skips the group. The constructor's
 * failureCallback parameter is stored as onFailure.
 */
package unnamed;

public final class SliderCellInvoker implements Function3 {
    /**
     * Both branches of invoke make the same call, so every tag value renders the same content.
     */
    public final int $arityTag;

    public final FormConfig formConfig;
    public final GraphViewModel         graphViewModel;
    public final SessionCoordinator session;
    public final RadarState radarState;
    public final WeatherCard weatherCard;
    public final MapLayer mapLayer;
    public final LocationViewModel     locationViewModel;
    public final AnalyticsTracker       analytics;
    public final RadarOverlayManager    overlayManager;
    public final CompletionCallback onFailure;
    public final CompletionCallback onSuccess;
    public final LocationStatusViewModel locationStatusViewModel;
    public final RadarRepository        radarRepository;
    public final RadarViewModel radarViewModel;
    public final ShareHelper shareHelper;

    public SliderCellInvoker(
            final RadarRepository radarRepository,
            final GraphViewModel graphViewModel,
            final LocationStatusViewModel statusViewModel,
            final LocationViewModel locationViewModel,
            final AnalyticsTracker analyticsTracker,
            final RadarOverlayManager radarOverlayManager,
            final MapLayer radarMapLayer,
            final WeatherCard weatherCard,
            final RadarViewModel radarViewModel,
            final ShareHelper shareHelper,
            final RadarState radarState,
            final SessionCoordinator session,
            final FormConfig formConfig,
            final CompletionCallback onSuccess,
            final CompletionCallback failureCallback,
            int arityTag) {
        this.$arityTag                = arityTag;
        this.radarRepository          = radarRepository;
        this.graphViewModel           = graphViewModel;
        this.locationStatusViewModel  = statusViewModel;
        this.locationViewModel        = locationViewModel;
        this.analytics                = analyticsTracker;
        this.overlayManager           = radarOverlayManager;
        this.mapLayer                 = radarMapLayer;
        this.weatherCard              = weatherCard;
        this.radarViewModel           = radarViewModel;
        this.shareHelper              = shareHelper;
        this.radarState               = radarState;
        this.session                  = session;
        this.formConfig               = formConfig;
        this.onSuccess                = onSuccess;
        this.onFailure                = failureCallback;
    }

    @Override
    public final Object invoke(Object o, Object o2, Object o3) {
        int intValue;
        Unit result = Unit.INSTANCE;
        switch (this.$arityTag) {
            default:
                ComposableScope $this$Column = (ComposableScope) o;
                Composer composer = (Composer) o2;
                intValue = ((Integer) o3).intValue();
                // shouldExecute gets bit 0 of the flags and whether bits 0 and 4 differ from the
                // pattern 16; e.g. flags 16 give (0, false) and flags 17 give (1, true).
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // The dependencies are passed in the same order as the constructor takes them,
                    // followed by the composer and a fixed constant.
                    ResultDispatcher.render( 
                            this.radarRepository,
                            this.graphViewModel,
                            this.locationStatusViewModel,
                            this.locationViewModel,
                            this.analytics,
                            this.overlayManager,
                            this.mapLayer,
                            this.weatherCard, 
                            this.radarViewModel,
                            this.shareHelper, 
                            this.radarState,
                            this.session, 
                            this.formConfig, 
                            this.onSuccess, 
                            this.onFailure,
                            composer, 
                            1074037312);
                } else {
                    // Otherwise render isn't called, and the composer skips to the end of the
                    // current group.
                    composer.skipToGroupEnd();
                }
                return result;
            // Identical to the default branch, including the execute check and the render
            // arguments.
            case 0:
                ComposableScope $this$Column2 = (ComposableScope) o;
                Composer $composer = (Composer) o2;
                intValue = ((Integer) o3).intValue();
                if ($composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    ResultDispatcher.render(
                            this.radarRepository,
                            this.graphViewModel,
                            this.locationStatusViewModel,
                            this.locationViewModel,
                            this.analytics,
                            this.overlayManager,
                            this.mapLayer,
                            this.weatherCard,
                            this.radarViewModel,
                            this.shareHelper,
                            this.radarState,
                            this.session,
                            this.formConfig,
                            this.onSuccess, this.onFailure, $composer, 1074037312);
                } else {
                    $composer.skipToGroupEnd();
                }
                return result;
        }
    }
}
