/*
 * Creates SelectedLocationDataRepository objects from three injected dependencies: a preference
 * service, a location mapper and a location data mapper. The constructor stores one provider per
 * dependency. get() reads each provider once per call and forwards the three results to
 * newInstance, which runs the repository constructor. The static create method builds the factory
 * from providers. newInstance serves callers that already hold the dependencies themselves.
 */
package nl.elletec.buienradar.data.components.location.selectedlocation;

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
public final class SelectedLocationDataRepository_Factory implements Factory<SelectedLocationDataRepository> {
  // Providers rather than plain objects, so that each dependency is fetched only when get() runs.
  private final Provider<PreferenceService> preferenceServiceProvider;

  private final Provider<LocationMapper> locationMapperProvider;

  private final Provider<LocationDataMapper> locationDataMapperProvider;

  public SelectedLocationDataRepository_Factory(
      Provider<PreferenceService> preferenceServiceProvider,
      Provider<LocationMapper> locationMapperProvider,
      Provider<LocationDataMapper> locationDataMapperProvider) {
    this.preferenceServiceProvider = preferenceServiceProvider;
    this.locationMapperProvider = locationMapperProvider;
    this.locationDataMapperProvider = locationDataMapperProvider;
  }

  @Override
  public SelectedLocationDataRepository get() {
    // Calls the three providers in turn, on each invocation, and passes their results in the
    // constructor's parameter order.
    return newInstance(preferenceServiceProvider.get(), locationMapperProvider.get(), locationDataMapperProvider.get());
  }

  public static SelectedLocationDataRepository_Factory create(
      Provider<PreferenceService> preferenceServiceProvider,
      Provider<LocationMapper> locationMapperProvider,
      Provider<LocationDataMapper> locationDataMapperProvider) {
    return new SelectedLocationDataRepository_Factory(preferenceServiceProvider, locationMapperProvider, locationDataMapperProvider);
  }

  // No providers are involved here. The arguments are passed straight to the constructor as given.
  public static SelectedLocationDataRepository newInstance(PreferenceService preferenceService,
      LocationMapper locationMapper, LocationDataMapper locationDataMapper) {
    return new SelectedLocationDataRepository(preferenceService, locationMapper, locationDataMapper);
  }
}
