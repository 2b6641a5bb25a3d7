/*
 * Builds SelectedWidgetLocationDataRepository objects for dependency injection. The factory keeps
 * one provider for each of the repository's three constructor dependencies. Each get() call asks
 * all three providers for a value and passes the values to newInstance, which calls the
 * constructor. create wraps a set of providers in a new factory. newInstance can also be called
 * directly with objects that are already built. The factory caches nothing itself, so any reuse of
 * a repository comes from whatever wraps this factory.
 */
package nl.elletec.buienradar.data.components.location.selectedWidgetLocation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.elletec.buienradar.data.components.location.LocationDataMapper;
import nl.elletec.buienradar.data.components.location.LocationMapper;
import nl.elletec.buienradar.data.components.preferences.PreferenceService;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SelectedWidgetLocationDataRepository_Factory implements Factory<SelectedWidgetLocationDataRepository> {
  // Each provider is read again on every get(), not once when the factory is built.
  private final Provider<PreferenceService> preferenceServiceProvider;

  private final Provider<LocationMapper> locationMapperProvider;

  private final Provider<LocationDataMapper> locationDataMapperProvider;

  public SelectedWidgetLocationDataRepository_Factory(
      Provider<PreferenceService> preferenceServiceProvider,
      Provider<LocationMapper> locationMapperProvider,
      Provider<LocationDataMapper> locationDataMapperProvider) {
    this.preferenceServiceProvider = preferenceServiceProvider;
    this.locationMapperProvider = locationMapperProvider;
    this.locationDataMapperProvider = locationDataMapperProvider;
  }

  @Override
  public SelectedWidgetLocationDataRepository get() {
    // Arguments go in constructor order: preference service, then location mapper, then location
    // data mapper. Whether each value is new or shared is up to the provider that returns it.
    return newInstance(preferenceServiceProvider.get(), locationMapperProvider.get(), locationDataMapperProvider.get());
  }

  public static SelectedWidgetLocationDataRepository_Factory create(
      Provider<PreferenceService> preferenceServiceProvider,
      Provider<LocationMapper> locationMapperProvider,
      Provider<LocationDataMapper> locationDataMapperProvider) {
    return new SelectedWidgetLocationDataRepository_Factory(preferenceServiceProvider, locationMapperProvider, locationDataMapperProvider);
  }

  public static SelectedWidgetLocationDataRepository newInstance(
      PreferenceService preferenceService,
      LocationMapper locationMapper,
      LocationDataMapper locationDataMapper) {
    return new SelectedWidgetLocationDataRepository(preferenceService, locationMapper, locationDataMapper);
  }
}
