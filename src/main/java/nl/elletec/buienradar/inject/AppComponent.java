/*
 * Declares the app-wide Dagger graph. The listed modules supply the bindings, and each inject
 * method fills the @Inject members of an object that Android or a layout inflater has already
 * created, so each such object must call its method, usually through Injector.getAppComponent().
 * Because the component is singleton-scoped, each @Singleton provider in the modules yields one
 * instance per component.
 */
package nl.elletec.buienradar.inject;

import dagger.Component;

import javax.inject.Singleton;

import nl.elletec.buienradar.BuienradarApplication;
import nl.elletec.buienradar.analytics.LocationDefaultValue;
import nl.elletec.buienradar.analytics.ScreenDefaultValue;
import nl.elletec.buienradar.components.alerts.AlertModule;
import nl.elletec.buienradar.components.alerts.swrve.CreateAlertDeeplinkAction;
import nl.elletec.buienradar.components.terms.TermsModule;
import nl.elletec.buienradar.components.tracking.TrackingModule;
import nl.elletec.buienradar.helpers.InterstitialWrapper;
import nl.elletec.buienradar.inject.modules.ApiModule;
import nl.elletec.buienradar.inject.modules.AppModule;
import nl.elletec.buienradar.inject.modules.DataModule;
import nl.elletec.buienradar.inject.modules.FavoriteModule;
import nl.elletec.buienradar.ui.ABTextView;
import nl.elletec.buienradar.ui.MainActivity;
import nl.elletec.buienradar.ui.TermsActivity;
import nl.elletec.buienradar.ui.about.AboutActivity;
import nl.elletec.buienradar.ui.alert.AlertActivity;
import nl.elletec.buienradar.ui.alert.AlertOverviewActivity;
import nl.elletec.buienradar.ui.alert.PermissionErrorView;
import nl.elletec.buienradar.ui.elements.ElementAdapter;
import nl.elletec.buienradar.ui.elements.ElementView;
import nl.elletec.buienradar.ui.elements.implementations.AdElement;
import nl.elletec.buienradar.ui.elements.implementations.AnnouncementElement;
import nl.elletec.buienradar.ui.elements.implementations.Forecast14DayListElement;
import nl.elletec.buienradar.ui.elements.implementations.Forecast14DaysElement;
import nl.elletec.buienradar.ui.elements.implementations.Forecast24HoursElement;
import nl.elletec.buienradar.ui.elements.implementations.GraphElement;
import nl.elletec.buienradar.ui.elements.implementations.SpeedControlElement;
import nl.elletec.buienradar.ui.elements.implementations.SunriseElement;
import nl.elletec.buienradar.ui.elements.implementations.TodayElement;
import nl.elletec.buienradar.ui.elements.implementations.TrafficElement;
import nl.elletec.buienradar.ui.elements.implementations.TrafficOverviewElement;
import nl.elletec.buienradar.ui.elements.implementations.WeatherReportElement;
import nl.elletec.buienradar.ui.forecast.ForecastActivity;
import nl.elletec.buienradar.ui.location.LocationListView;
import nl.elletec.buienradar.ui.location.LocationSearchActivity;
import nl.elletec.buienradar.ui.location.LocationSearchView;
import nl.elletec.buienradar.ui.location.SearchResultAdapter;
import nl.elletec.buienradar.ui.notifications.NotificationSettingsActivity;
import nl.elletec.buienradar.ui.radar.RadarView;
import nl.elletec.buienradar.ui.radarselector.RadarSelectorActivity;
import nl.elletec.buienradar.ui.splash.SplashActivity;
import nl.elletec.buienradar.ui.traffic.TrafficActivity;
import nl.elletec.buienradar.ui.video.VideoOverviewActivity;
import nl.elletec.buienradar.ui.video.VideoPlayerActivity;
import nl.elletec.buienradar.ui.warnings.BackendInfoActivity;
import nl.elletec.buienradar.ui.warnings.WarningDetailActivity;
import nl.elletec.buienradar.ui.warnings.WarningView;
import nl.elletec.buienradar.ui.warnings.WeatherWarningActivity;
import nl.elletec.buienradar.ui.weatherreport.WeatherReportActivity;
import nl.elletec.buienradar.ui.zoom.ZoomActivity;
import nl.elletec.buienradar.wear.WearService;
import nl.elletec.buienradar.widgets.RainGraphWidgetProviderBase;

@Singleton
@Component(modules = {ApiModule.class, DataModule.class, FavoriteModule.class, AppModule.class, TermsModule.class, AlertModule.class, TrackingModule.class})
public interface AppComponent {

    // Members injection only sets fields and calls @Inject methods on the instance passed in. It
    // never constructs the object, so injected fields stay null until this call returns.
    void inject(BuienradarApplication from);
    void inject(LocationDefaultValue from);
    void inject(ScreenDefaultValue from);
    void inject(CreateAlertDeeplinkAction from);
    void inject(InterstitialWrapper from);
    void inject(ABTextView from);

    // Activities are instantiated by Android rather than by Dagger, so each one must call its
    // overload before it reads an injected field.
    void inject(MainActivity from);
    void inject(AboutActivity from);
    void inject(AlertActivity from);
    void inject(AlertOverviewActivity from);
    void inject(PermissionErrorView from);

    void inject(TermsActivity from);

    // Java picks the overload by the argument's static type. An element held in an
    // ElementView-typed variable therefore goes to inject(ElementView) and receives only the
    // fields ElementView declares, which is why each concrete element has its own method.
    void inject(ElementAdapter from);
    void inject(ElementView from);
    void inject(AdElement from);
    void inject(AnnouncementElement from);
    void inject(Forecast14DayListElement from);
    void inject(Forecast14DaysElement from);
    void inject(Forecast24HoursElement from);
    void inject(GraphElement from);
    void inject(SpeedControlElement from);
    void inject(SunriseElement from);
    void inject(TodayElement from);
    void inject(TrafficElement from);
    void inject(TrafficOverviewElement from);
    void inject(WeatherReportElement from);

    void inject(ForecastActivity from);
    // Views and adapters built by an inflater or by hand are outside the graph and must request
    // their own injection.
    void inject(LocationListView from);
    void inject(LocationSearchActivity from);
    void inject(LocationSearchView from);
    void inject(SearchResultAdapter from);

    void inject(NotificationSettingsActivity from);

    void inject(RadarView from);
    void inject(RadarSelectorActivity from);

    void inject(SplashActivity from);

    void inject(TrafficActivity from);
    void inject(VideoOverviewActivity from);
    void inject(VideoPlayerActivity from);

    void inject(BackendInfoActivity from);
    void inject(WarningDetailActivity from);
    void inject(WarningView from);
    void inject(WeatherWarningActivity from);
    void inject(WeatherReportActivity from);
    void inject(ZoomActivity from);

    void inject(WearService from);
    // Any subclass passed here receives only the members declared on RainGraphWidgetProviderBase
    // itself.
    void inject(RainGraphWidgetProviderBase from);
}
