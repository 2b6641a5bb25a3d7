/*
 * Given a ComposeScope, registers the home screen's sections in a fixed order, each under a string
 * key as a ComposableLambda wrapping a section object. Graph, weather report, coming hours and
 * current weather are always added; up to three ad slots depend on the ad count, and promotions,
 * ice skating, winter sports, beach, warning and traffic appear only when their flag or state
 * allows. Every value and handler comes from constructor fields and is passed straight into the
 * section objects.
 */
package unnamed;

import java.util.List;

/** Content for the weather home screen. */
public final class WeatherHomeContent implements Function1 {

    /**
     * Its size decides the ad slots, ad1 needing at least one, ad2 more than one and ad3 more than
     * two, and each AdSection gets index 0, 1 or 2 into it.
     */
    public final List ads;
    public final boolean showPromotions;
    public final IceSkateState iceSkate;
    public final WinterSportsState winterSports;
    public final BeachState beach;
    public final WeatherWarningState weatherWarning;
    /**
     * Traffic is shown only when this is true and traffic is not NoTraffic.INSTANCE.
     */
    public final boolean showTraffic;
    public final TrafficState traffic;
    public final WeatherViewModel viewModel;
    public final GraphViewModel graphViewModel;
    public final GraphParams graphParams;
    public final RadarOverlayManager radarOverlayManager;
    public final GraphSettings graphSettings;
    public final ForecastScope forecastScope;
    public final MapConfig mapConfig;
    public final SessionCoordinator sessionCoordinator;
    /**
     * Passed only to GraphSection.
     */
    public final MutableState state;
    public final Action onGraphAction;
    public final Action onWeatherReportAction;
    /**
     * Shared by most sections: both weather sections, current weather, winter sports, beach,
     * warning and traffic.
     */
    public final Action onForecastAction;
    public final ButtonText buttonText;
    public final Function1 onPromotionSelected;
    public final Function1 onPromotionDismissed;
    public final Action onComingHoursAction;
    public final Function1 onWinterSportsSelected;
    public final Action onBeachAction;
    public final Action onWeatherWarningAction;
    public final Action onTrafficAction;

    public WeatherHomeContent(
        List ads,
        boolean showPromotions,
        IceSkateState iceSkate,
        WinterSportsState winterSports,
        BeachState beach,
        WeatherWarningState weatherWarning,
        boolean showTraffic,
        TrafficState traffic,
        WeatherViewModel viewModel,
        GraphViewModel graphViewModel,
        GraphParams graphParams,
        RadarOverlayManager radarOverlayManager,
        GraphSettings graphSettings,
        ForecastScope forecastScope,
        MapConfig mapConfig,
        SessionCoordinator sessionCoordinator,
        MutableState state,
        Action onGraphAction,
        Action onWeatherReportAction,
        Action onForecastAction,
        ButtonText buttonText,
        Function1 onPromotionSelected,
        Function1 onPromotionDismissed,
        Action onComingHoursAction,
        Function1 onWinterSportsSelected,
        Action onBeachAction,
        Action onWeatherWarningAction,
        Action onTrafficAction) {
        this.ads = ads;
        this.showPromotions = showPromotions;
        this.iceSkate = iceSkate;
        this.winterSports = winterSports;
        this.beach = beach;
        this.weatherWarning = weatherWarning;
        this.showTraffic = showTraffic;
        this.traffic = traffic;
        this.viewModel = viewModel;
        this.graphViewModel = graphViewModel;
        this.graphParams = graphParams;
        this.radarOverlayManager = radarOverlayManager;
        this.graphSettings = graphSettings;
        this.forecastScope = forecastScope;
        this.mapConfig = mapConfig;
        this.sessionCoordinator = sessionCoordinator;
        this.state = state;
        this.onGraphAction = onGraphAction;
        this.onWeatherReportAction = onWeatherReportAction;
        this.onForecastAction = onForecastAction;
        this.buttonText = buttonText;
        this.onPromotionSelected = onPromotionSelected;
        this.onPromotionDismissed = onPromotionDismissed;
        this.onComingHoursAction = onComingHoursAction;
        this.onWinterSportsSelected = onWinterSportsSelected;
        this.onBeachAction = onBeachAction;
        this.onWeatherWarningAction = onWeatherWarningAction;
        this.onTrafficAction = onTrafficAction;
    }

    @Override
    public final Object invoke(Object obj) {
        ComposeScope sections = (ComposeScope) obj;
        // getClass() forces a NullPointerException if the scope is null, before any section is
        // added.
        sections.getClass();
        // Each section's lambda carries its own constant integer, distinct across all sections
        // here.
        ComposableLambda graphSection = new ComposableLambda(539981714, new GraphSection(this.viewModel, this.graphViewModel, this.graphParams, this.radarOverlayManager, this.graphSettings, this.forecastScope, this.mapConfig, this.sessionCoordinator, this.state, this.onGraphAction, 0), true);
        // Calls run top to bottom, so with two ads and promotions on, the order is graph, ad1,
        // weather_report, promotions, ad2, coming_hours, current_weather, then any optional ones.
        ComposeScope.section(sections, "graph", graphSection, 2);

        if (!this.ads.isEmpty()) {
            ComposeScope.section(sections, "ad1",
                new ComposableLambda(
                    -1298213651, new AdSection(0, this.ads), true),
                2);
        }

        // The report WeatherSection takes onWeatherReportAction then onForecastAction with final
        // argument 0; the coming-hours one takes onForecastAction then onComingHoursAction with 1.
        ComposeScope.section(sections, "weather_report",
            new ComposableLambda(
                -2112124215,
                new WeatherSection(
                    this.viewModel, this.onWeatherReportAction, this.onForecastAction, 0),
                true),
            2);

        if (this.showPromotions) {
            ComposeScope.section(sections, "promotions",
                new ComposableLambda(
                    908655972,
                    new PromotionsSection(this.buttonText,
                        this.onPromotionSelected, this.onPromotionDismissed, 0),
                    true),
                2);
        }

        if (this.ads.size() > 1) {
            ComposeScope.section(sections, "ad2",
                new ComposableLambda(
                    1134904677, new AdSection(1, this.ads), true),
                2);
        }

        ComposeScope.section(sections, "coming_hours",
            new ComposableLambda(
                -1885875510,
                new WeatherSection(
                    this.viewModel, this.onForecastAction, this.onComingHoursAction, 1),
                true),
            2);

        ComposeScope.section(sections, "current_weather",
            new ComposableLambda(
                -1659626805,
                new CurrentWeatherSection(this.viewModel, this.onForecastAction, 0),
                true),
            2);

        if (this.ads.size() > 2) {
            ComposeScope.section(sections, "ad3",
                new ComposableLambda(
                    1361153382, new AdSection(2, this.ads), true),
                2);
        }

        // Ice skating shows only for the IceSkateAvailable state; every other state hides it.
        if (this.iceSkate instanceof IceSkateAvailable) {
            ComposeScope.section(sections, "ice_skate",
                new ComposableLambda(
                    1587402087,
                    new IceSkateSection(this.iceSkate, 0),
                    true),
                2);
        }

        // Winter sports, beach and warning each hide only when their state equals its matching
        // "no" singleton.
        if (!ObjectsUtil.areEqual(this.winterSports, NoWinterSports.INSTANCE)) {
            ComposeScope.section(sections, "winter_sports",
                new ComposableLambda(
                    1813650792,
                    new WinterSportsSection(this.winterSports, this.onForecastAction,
                        this.onWinterSportsSelected, 0),
                    true),
                2);
        }

        if (!ObjectsUtil.areEqual(this.beach, NoBeach.INSTANCE)) {
            ComposeScope.section(sections, "beach",
                new ComposableLambda(
                    2039899497,
                    new BeachSection(this.beach, this.onForecastAction, this.onBeachAction, 0),
                    true),
                2);
        }

        if (!ObjectsUtil.areEqual(this.weatherWarning, NoWeatherWarning.INSTANCE)) {
            ComposeScope.section(sections, "weather_warning",
                new ComposableLambda(
                    -2028819094,
                    new WeatherWarningSection(this.weatherWarning, this.onForecastAction,
                        this.onWeatherWarningAction, 0),
                    true),
                2);
        }

        // Both conditions must hold, so traffic data alone cannot show the section.
        if (this.showTraffic && !ObjectsUtil.areEqual(this.traffic, NoTraffic.INSTANCE)) {
            ComposeScope.section(sections, "traffic",
                new ComposableLambda(
                    -1802570389,
                    new TrafficSection(this.traffic, this.onForecastAction,
                        this.onTrafficAction, 0),
                    true),
                2);
        }

        // The sections are registered on the scope, so the callback itself returns only Unit.
        return Unit.INSTANCE;
    }
}
