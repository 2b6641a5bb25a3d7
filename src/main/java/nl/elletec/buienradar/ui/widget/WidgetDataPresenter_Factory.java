/*
 * Supplies WidgetDataPresenter objects through Dagger's Factory interface by holding nine
 * providers, one per constructor dependency, covering GetForecast, the graph, coming-hours,
 * current-weather and weather-bar mappers, HasGpsPermission, the selected widget location
 * repository and use case, and PresentationPreferences. The injection framework obtains the
 * factory through create or the public constructor, then calls get whenever a presenter is needed.
 * get resolves each provider and forwards the nine values to newInstance, the only place that
 * invokes the presenter constructor. Fields, constructor parameters and newInstance arguments all
 * keep one fixed order.
 */
package nl.elletec.buienradar.ui.widget;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.elletec.buienradar.domain.forecast.usecases.GetForecast;
import nl.elletec.buienradar.domain.location.repository.SelectedWidgetLocationRepository;
import nl.elletec.buienradar.domain.location.usecases.GetSelectedWidgetLocation;
import nl.elletec.buienradar.domain.permission.gps.usecases.HasGpsPermission;
import nl.elletec.buienradar.domain.sharedPreferences.PresentationPreferences;
import nl.elletec.buienradar.ui.today.current.mapper.CurrentWeatherFromForecastMapper;
import nl.elletec.buienradar.ui.today.forecast.cominghours.mapper.ComingHoursDisplayMapper;
import nl.elletec.buienradar.ui.today.weatherbar.mapper.WeatherBarDisplayMapper;
import nl.elletec.buienradar.ui.widget.mapper.GraphWidgetDisplayMapper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WidgetDataPresenter_Factory implements Factory<WidgetDataPresenter> {
  // Provider fields are final and set only in the constructor, so one factory instance always
  // resolves the same nine bindings; none of them is read until get runs.
  private final Provider<GetForecast> getForecastProvider;

  private final Provider<GraphWidgetDisplayMapper> graphWidgetDisplayMapperProvider;

  private final Provider<HasGpsPermission> hasGpsPermissionProvider;

  private final Provider<SelectedWidgetLocationRepository> selectedWidgetLocationRepositoryProvider;

  private final Provider<GetSelectedWidgetLocation> getSelectedWidgetLocationProvider;

  private final Provider<ComingHoursDisplayMapper> comingHoursDisplayMapperProvider;

  private final Provider<CurrentWeatherFromForecastMapper> currentWeatherFromForecastMapperProvider;

  private final Provider<WeatherBarDisplayMapper> weatherBarDisplayMapperProvider;

  private final Provider<PresentationPreferences> presentationPreferencesProvider;

  // Stores the providers without calling them, so constructing the factory builds no dependency;
  // every creation is deferred until get.
  public WidgetDataPresenter_Factory(Provider<GetForecast> getForecastProvider,
      Provider<GraphWidgetDisplayMapper> graphWidgetDisplayMapperProvider,
      Provider<HasGpsPermission> hasGpsPermissionProvider,
      Provider<SelectedWidgetLocationRepository> selectedWidgetLocationRepositoryProvider,
      Provider<GetSelectedWidgetLocation> getSelectedWidgetLocationProvider,
      Provider<ComingHoursDisplayMapper> comingHoursDisplayMapperProvider,
      Provider<CurrentWeatherFromForecastMapper> currentWeatherFromForecastMapperProvider,
      Provider<WeatherBarDisplayMapper> weatherBarDisplayMapperProvider,
      Provider<PresentationPreferences> presentationPreferencesProvider) {
    this.getForecastProvider = getForecastProvider;
    this.graphWidgetDisplayMapperProvider = graphWidgetDisplayMapperProvider;
    this.hasGpsPermissionProvider = hasGpsPermissionProvider;
    this.selectedWidgetLocationRepositoryProvider = selectedWidgetLocationRepositoryProvider;
    this.getSelectedWidgetLocationProvider = getSelectedWidgetLocationProvider;
    this.comingHoursDisplayMapperProvider = comingHoursDisplayMapperProvider;
    this.currentWeatherFromForecastMapperProvider = currentWeatherFromForecastMapperProvider;
    this.weatherBarDisplayMapperProvider = weatherBarDisplayMapperProvider;
    this.presentationPreferencesProvider = presentationPreferencesProvider;
  }

  @Override
  public WidgetDataPresenter get() {
    // Each provider is resolved afresh on every get, left to right in constructor order, so an
    // unscoped binding yields a new object per presenter while a scoped one returns its shared
    // instance; if any provider throws, no presenter is built.
    return newInstance(getForecastProvider.get(), graphWidgetDisplayMapperProvider.get(), hasGpsPermissionProvider.get(), selectedWidgetLocationRepositoryProvider.get(), getSelectedWidgetLocationProvider.get(), comingHoursDisplayMapperProvider.get(), currentWeatherFromForecastMapperProvider.get(), weatherBarDisplayMapperProvider.get(), presentationPreferencesProvider.get());
  }

  // Static entry point used in place of the constructor; it forwards the nine providers unchanged
  // and resolves none of them.
  public static WidgetDataPresenter_Factory create(Provider<GetForecast> getForecastProvider,
      Provider<GraphWidgetDisplayMapper> graphWidgetDisplayMapperProvider,
      Provider<HasGpsPermission> hasGpsPermissionProvider,
      Provider<SelectedWidgetLocationRepository> selectedWidgetLocationRepositoryProvider,
      Provider<GetSelectedWidgetLocation> getSelectedWidgetLocationProvider,
      Provider<ComingHoursDisplayMapper> comingHoursDisplayMapperProvider,
      Provider<CurrentWeatherFromForecastMapper> currentWeatherFromForecastMapperProvider,
      Provider<WeatherBarDisplayMapper> weatherBarDisplayMapperProvider,
      Provider<PresentationPreferences> presentationPreferencesProvider) {
    return new WidgetDataPresenter_Factory(getForecastProvider, graphWidgetDisplayMapperProvider, hasGpsPermissionProvider, selectedWidgetLocationRepositoryProvider, getSelectedWidgetLocationProvider, comingHoursDisplayMapperProvider, currentWeatherFromForecastMapperProvider, weatherBarDisplayMapperProvider, presentationPreferencesProvider);
  }

  // Builds a presenter from dependencies that are already resolved, bypassing the providers, so
  // callers holding concrete objects can construct one directly; the parameter order here is the
  // constructor order of WidgetDataPresenter.
  public static WidgetDataPresenter newInstance(GetForecast getForecast,
      GraphWidgetDisplayMapper graphWidgetDisplayMapper, HasGpsPermission hasGpsPermission,
      SelectedWidgetLocationRepository selectedWidgetLocationRepository,
      GetSelectedWidgetLocation getSelectedWidgetLocation,
      ComingHoursDisplayMapper comingHoursDisplayMapper,
      CurrentWeatherFromForecastMapper currentWeatherFromForecastMapper,
      WeatherBarDisplayMapper weatherBarDisplayMapper,
      PresentationPreferences presentationPreferences) {
    return new WidgetDataPresenter(getForecast, graphWidgetDisplayMapper, hasGpsPermission, selectedWidgetLocationRepository, getSelectedWidgetLocation, comingHoursDisplayMapper, currentWeatherFromForecastMapper, weatherBarDisplayMapper, presentationPreferences);
  }
}
