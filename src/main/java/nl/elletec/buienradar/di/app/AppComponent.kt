/*
 * Declares the application-wide Dagger graph, built from the Application through its Factory and
 * marked Singleton so scoped bindings are shared for the component's lifetime. Its modules supply
 * repositories, use cases and services for location, forecasts, alerts, notifications, widgets,
 * migration and dark mode, plus dagger.android injection support. Components that depend on this
 * one, such as ActivityComponent, can reach only the objects returned by the provision methods
 * declared here. A binding left out of this interface stays invisible to them. The interface also
 * extends WidgetPresentationComponent, so widget code is served from the same graph.
 */
package nl.elletec.buienradar.di.app

import android.app.Application
import android.content.Context
import android.content.res.Resources
import com.google.gson.Gson
import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjectionModule
import dagger.android.support.AndroidSupportInjectionModule
import javax.inject.Singleton
import nl.elletec.buienradar.app.AppLifecycleObserver
import nl.elletec.buienradar.data.components.PreferenceService
import nl.elletec.buienradar.data.components.alerts.UserAlertModule
import nl.elletec.buienradar.data.components.bemigration.BeMigrationModule
import nl.elletec.buienradar.data.components.darkmode.DarkModeModule
import nl.elletec.buienradar.data.components.data.DataModule
import nl.elletec.buienradar.data.components.forecast.ForecastModule
import nl.elletec.buienradar.data.components.graph.GraphModule
import nl.elletec.buienradar.data.components.gson.GsonModule
import nl.elletec.buienradar.data.components.li.BackgroundLocationModule
import nl.elletec.buienradar.data.components.location.LocationModule
import nl.elletec.buienradar.data.components.location.gps.GpsModule
import nl.elletec.buienradar.data.components.location.selectedWidgetLocation.SelectedWidgetLocationModule
import nl.elletec.buienradar.data.components.location.selectedlocation.SelectedLocationModule
import nl.elletec.buienradar.data.components.notifications.NotificationModule
import nl.elletec.buienradar.data.components.notifications.NotificationService
import nl.elletec.buienradar.domain.alert.repository.AlertRepository
import nl.elletec.buienradar.domain.alert.usecases.GetAlerts
import nl.elletec.buienradar.domain.backgroundlocation.BackgroundLocationRepository
import nl.elletec.buienradar.domain.bemigration.BeMigrationRepository
import nl.elletec.buienradar.domain.currentweather.repository.CurrentWeatherRepository
import nl.elletec.buienradar.domain.darkmode.DarkModeRepository
import nl.elletec.buienradar.domain.darkmode.usecases.ApplyDefaultDarkMode
import nl.elletec.buienradar.domain.data.announcement.repository.AnnouncementRepository
import nl.elletec.buienradar.domain.data.traffic.repository.TrafficRepository
import nl.elletec.buienradar.domain.data.weather.weatherreport.repository.WeatherReportRepository
import nl.elletec.buienradar.domain.data.wintersports.repository.WinterSportsRepository
import nl.elletec.buienradar.domain.forecast.repository.ForecastRepository
import nl.elletec.buienradar.domain.graph.repository.GraphRepository
import nl.elletec.buienradar.domain.location.gps.repository.GpsRepository
import nl.elletec.buienradar.domain.location.repository.LocationRepository
import nl.elletec.buienradar.domain.notifications.NotificationRepository
import nl.elletec.buienradar.domain.notifications.usecase.SetupNotifications
import nl.elletec.buienradar.domain.permission.PermissionRequester
import nl.elletec.buienradar.domain.version.GetAppVersion
import nl.elletec.buienradar.domain.widget.WidgetRepository
import nl.elletec.buienradar.ui.widget.di.WidgetModule
import nl.elletec.buienradar.ui.widget.di.WidgetPresentationComponent
import nl.elletec.buienradar.version.VersionModule

/**
 * AndroidInjectionModule and AndroidSupportInjectionModule supply the dagger.android injector maps
 * for framework and support-library classes. The remaining modules contribute the app's own
 * bindings.
 */
@Singleton
@Component(
    modules = [
        AndroidInjectionModule::class,
        AndroidSupportInjectionModule::class,
        AppModule::class,
        BeMigrationModule::class,
        NotificationModule::class,
        LocationModule::class,
        ForecastModule::class,
        GraphModule::class,
        BackgroundLocationModule::class,
        DataModule::class,
        GpsModule::class,
        GsonModule::class,
        WidgetModule::class,
        DarkModeModule::class,
        UserAlertModule::class,
        VersionModule::class,
        NotificationModule::class,
        SelectedLocationModule::class,
        SelectedWidgetLocationModule::class
    ]
)
interface AppComponent : WidgetPresentationComponent {
    fun inject(application: Application)
    /**
     * The Application returned here is the instance passed to the Factory. Context and Resources
     * must come from one of the listed modules, because the factory binds only Application.
     */
    fun application(): Application
    fun context(): Context
    fun resource(): Resources

    /**
     * Whether one of these accessors returns a shared instance or a new one on each call depends
     * on the scope of its binding in the providing module, not on this interface. Adding a
     * repository that dependent components need means adding an accessor here as well.
     */
    fun permissionRequester(): PermissionRequester
    fun getAppVersion(): GetAppVersion
    fun backgroundLocationRepository(): BackgroundLocationRepository
    fun preferencesService(): PreferenceService
    fun currentWeatherRepository(): CurrentWeatherRepository
    fun locationRepository(): LocationRepository
    fun gpsRepository(): GpsRepository
    fun forecastRepository(): ForecastRepository
    fun graphRepository(): GraphRepository
    fun alertRepository(): AlertRepository
    fun getAlerts(): GetAlerts
    fun winterSportsRepository(): WinterSportsRepository
    fun trafficRepository(): TrafficRepository
    fun weatherReportRepository(): WeatherReportRepository
    fun darkModeRepository(): DarkModeRepository
    fun applyDefaultDarkMode(): ApplyDefaultDarkMode
    fun setupNotifications(): SetupNotifications
    fun announcementRepository(): AnnouncementRepository
    fun notificationService() : NotificationService
    fun notificationRepository(): NotificationRepository
    fun widgetRepository(): WidgetRepository
    fun gson(): Gson
    fun beMigrationRepository(): BeMigrationRepository
    fun getLifeCycleObserver(): AppLifecycleObserver

    @Component.Factory
    interface Factory {
        /**
         * The Application passed here is the root instance of the graph. Every binding that needs
         * Application, or is derived from it, traces back to this argument.
         */
        fun create(@BindsInstance application: Application): AppComponent
    }
}
