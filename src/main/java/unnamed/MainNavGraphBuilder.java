/*
 * Builds the main navigation graph when invoked with a NavGraphScope. It registers five tabs
 * (today, forecast, weather news, feedback, settings) with composableTab and one search-location
 * screen with composableScreen, then returns Unit. The constructor only stores eighteen
 * collaborators, and invoke hands a different subset of them to each destination's content object,
 * together with lambdas built around host. The getClass() calls throw NullPointerException for a
 * null dependency, mostly before the first tab is registered.
 */
package unnamed;

import nl.elletec.buienradar.compose.navigation.model.MainTabDestinations$ForecastOverviewTab;
import nl.elletec.buienradar.compose.navigation.model.MainTabDestinations$SearchLocationScreen;
import nl.elletec.buienradar.compose.navigation.model.MainTabDestinations$SettingsOverviewTab;
import nl.elletec.buienradar.compose.navigation.model.MainTabDestinations$TodayOverviewTab;
import nl.elletec.buienradar.compose.navigation.model.MainTabDestinations$WeatherNewsOverviewTab;

public final class MainNavGraphBuilder implements ValueCallback {

    /**
     * Passed to every destination registered here and wrapped by each route and callback lambda.
     */
    public final FormsStore host;
    public final RadarRepository repository;
    public final AnalyticsTracker locationStore;
    public final AlertStore alertStore;
    public final ForecastStore forecastStore;
    public final RadarStore radarStore;
    public final SessionStore sessionStore;
    /**
     * Shared by the today, forecast, feedback, settings and search contents, but not the weather
     * news tab.
     */
    public final LocationStatusViewModel uiState;
    public final PreferencesStore preferences;
    public final ClockSource clock;
    public final NetworkStateMonitor networkState;
    public final ValueCallback onNavigate;
    public final OverlayHolder analytics;
    public final ValueCallback onOpenArticle;
    public final FeedbackHelper feedbackHelper;
    public final BillingManager billingClient;
    public final ConfigProvider config;
    public final Action onDismiss;

    public MainNavGraphBuilder(final FormsStore host, final RadarRepository repository, final AnalyticsTracker locationStore, final AlertStore alertStore, final ForecastStore forecastStore, final RadarStore radarStore, final SessionStore sessionStore, final LocationStatusViewModel uiState, final PreferencesStore preferences, final ClockSource clock, final NetworkStateMonitor networkState, final ValueCallback onNavigate, final OverlayHolder analytics, final ValueCallback onOpenArticle, final FeedbackHelper feedbackHelper, final BillingManager billingClient, final ConfigProvider config, final Action onDismiss) {
        this.host = host;
        this.repository = repository;
        this.locationStore = locationStore;
        this.alertStore = alertStore;
        this.forecastStore = forecastStore;
        this.radarStore = radarStore;
        this.sessionStore = sessionStore;
        this.uiState = uiState;
        this.preferences = preferences;
        this.clock = clock;
        this.networkState = networkState;
        this.onNavigate = onNavigate;
        this.analytics = analytics;
        this.onOpenArticle = onOpenArticle;
        this.feedbackHelper = feedbackHelper;
        this.billingClient = billingClient;
        this.config = config;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(final Object obj) {
        final NavGraphScope $this$NavHost = (NavGraphScope) obj;
        final var onOpenRoutePlanner = new RoutePlannerAction(this.host, 0);
        final var onDataRequest = new HostRouteLambda(this.host, 4);
        // These getClass() calls act as null checks; sessionStore, uiState, analytics and config
        // never get one.
        this.host.getClass();
        final var effect = this.repository;
        effect.getClass();
        final var onToggleLanguage = this.locationStore;
        onToggleLanguage.getClass();
        final var onDeleteLocationAlert = this.alertStore;
        onDeleteLocationAlert.getClass();
        final var onRemoveMediaProvider = this.forecastStore;
        onRemoveMediaProvider.getClass();
        final var openInAppBrowser = this.radarStore;
        openInAppBrowser.getClass();
        final var analyticsScreenName = this.preferences;
        analyticsScreenName.getClass();
        final var subscription = this.clock;
        subscription.getClass();
        final var isStickyFilterActive = this.networkState;
        isStickyFilterActive.getClass();
        final var selectStickyLocation = this.onNavigate;
        selectStickyLocation.getClass();
        final var value = new MainTabDestinations$TodayOverviewTab();
        // The today tab is the only destination given radarStore, sessionStore, clock and
        // networkState. It also gets repository, forecastStore, preferences, locationStore,
        // alertStore, host, both host lambdas and the onNavigate field.
        NavGraphExtensions.composableTab($this$NavHost, ClassRefs.of(TodayRoute.class), value, new TodayTabContent(effect, onRemoveMediaProvider, openInAppBrowser, this.uiState, analyticsScreenName, onToggleLanguage, onDeleteLocationAlert, this.sessionStore, subscription, isStickyFilterActive, this.host, onDataRequest, onOpenRoutePlanner, selectStickyLocation));
        final var value2 = new MainTabDestinations$ForecastOverviewTab(null, 3);
        // The forecast tab reuses repository, preferences, alertStore, locationStore, uiState and
        // host.
        NavGraphExtensions.composableTab($this$NavHost, ClassRefs.of(ForecastRoute.class), value2, new TabContent(effect, analyticsScreenName, onDeleteLocationAlert, onToggleLanguage, this.uiState, this.host));
        final var onBackNavigation = new HostRouteLambda(this.host, 5);
        // onOpenArticle is only checked here, after the today and forecast tabs are already
        // registered, so a null value throws with those two tabs in the graph.
        final ValueCallback onNavigate = this.onOpenArticle;
        onNavigate.getClass();
        final var value3 = new MainTabDestinations$WeatherNewsOverviewTab(false);
        // The local named onNavigate holds onOpenArticle, while selectStickyLocation holds the
        // onNavigate field. The weather news tab receives both, plus locationStore, host,
        // alertStore and a host lambda.
        NavGraphExtensions.composableTab($this$NavHost, ClassRefs.of(WeatherNewsRoute.class), value3, new TabContent(onToggleLanguage, this.host, selectStickyLocation, onNavigate, onBackNavigation, onDeleteLocationAlert));
        final var value4 = new HostCallbackLambda(this.host, 0, (byte) 0);
        final var divider = this.feedbackHelper;
        divider.getClass();
        final var value5 = FeedbackTab.INSTANCE;
        // The feedback tab uses a singleton destination and gets feedbackHelper, analytics,
        // uiState, locationStore and a host callback.
        NavGraphExtensions.composableTab($this$NavHost, ClassRefs.of(FeedbackTabRoute.class), value5, new TabContent(onToggleLanguage, value4, divider, this.uiState, this.host, this.analytics));
        final var startupTasks = new HostRouteLambda(this.host, 3);
        final var popBackStack = this.billingClient;
        popBackStack.getClass();
        final var insetsProvider = this.config;
        final var themeSettings = this.onDismiss;
        themeSettings.getClass();
        final var value6 = new MainTabDestinations$SettingsOverviewTab(null, 0, null, null,
                31);
        // The settings tab gets config, billingClient, feedbackHelper, onOpenArticle, onDismiss,
        // analytics and uiState, plus a host lambda; the trailing 2 is passed to
        // SettingsTabContent as is.
        NavGraphExtensions.composableTab($this$NavHost, ClassRefs.of(SettingsRoute.class), value6, new SettingsTabContent(onToggleLanguage, insetsProvider, this.billingClient, divider, this.host, onNavigate, themeSettings, startupTasks, this.analytics, this.uiState, 2));
        // Transition lambdas 13 to 16 are passed only to the search screen; none of the
        // composableTab calls receive any.
        final var iterator = new NavTransitionLambda(13);
        final var function23 = new NavTransitionLambda(14);
        final var exitTransition = new NavTransitionLambda(15);
        final var popExitTransition = new NavTransitionLambda(16);
        final var obj2 = new SearchLocationContent(onToggleLanguage, this.analytics, this.uiState, this.host, 0);
        // The search screen has an empty argument map, and its content is wrapped in a
        // ComposableContent.
        CoroutineLaunches.composableScreen($this$NavHost, ClassRefs.of(MainTabDestinations$SearchLocationScreen.class), EmptyMaps.EMPTY, iterator, function23, exitTransition, popExitTransition, new ComposableContent(-1675157325, obj2, true));
        return UnitValue.INSTANCE;
    }
}
