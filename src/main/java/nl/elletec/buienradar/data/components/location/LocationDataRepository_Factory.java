/*
 * Assembles LocationDataRepository objects for Dagger from five providers: the location API, the
 * preference service, a response mapper, a location mapper and a location data mapper. Create
 * stores the providers once. Each get resolves all five and passes them to newInstance, which
 * calls the repository constructor in the same argument order. The factory keeps no repository of
 * its own, so every get yields a new one.
 */
package nl.elletec.buienradar.data.components.location;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.elletec.buienradar.data.components.ResponseMapper;
import nl.elletec.buienradar.data.components.preferences.PreferenceService;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LocationDataRepository_Factory implements Factory<LocationDataRepository> {
  // Each provider field is read on every get and is never cached in this class.
  private final Provider<LocationApi> locationApiProvider;

  private final Provider<PreferenceService> preferenceServiceProvider;

  private final Provider<ResponseMapper> responseMapperProvider;

  private final Provider<LocationMapper> locationMapperProvider;

  private final Provider<LocationDataMapper> locationDataMapperProvider;

  public LocationDataRepository_Factory(Provider<LocationApi> locationApiProvider,
      Provider<PreferenceService> preferenceServiceProvider,
      Provider<ResponseMapper> responseMapperProvider,
      Provider<LocationMapper> locationMapperProvider,
      Provider<LocationDataMapper> locationDataMapperProvider) {
    this.locationApiProvider = locationApiProvider;
    this.preferenceServiceProvider = preferenceServiceProvider;
    this.responseMapperProvider = responseMapperProvider;
    this.locationMapperProvider = locationMapperProvider;
    this.locationDataMapperProvider = locationDataMapperProvider;
  }

  // Providers are resolved left to right. If one throws, the build stops before the later
  // providers are asked.
  @Override
  public LocationDataRepository get() {
    return newInstance(locationApiProvider.get(), preferenceServiceProvider.get(), responseMapperProvider.get(), locationMapperProvider.get(), locationDataMapperProvider.get());
  }

  public static LocationDataRepository_Factory create(
      Provider<LocationApi> locationApiProvider,
      Provider<PreferenceService> preferenceServiceProvider,
      Provider<ResponseMapper> responseMapperProvider,
      Provider<LocationMapper> locationMapperProvider,
      Provider<LocationDataMapper> locationDataMapperProvider) {
    return new LocationDataRepository_Factory(locationApiProvider, preferenceServiceProvider, responseMapperProvider, locationMapperProvider, locationDataMapperProvider);
  }

  // Builds a repository from ready objects without going through providers, keeping the same
  // parameter order as the constructor.
  public static LocationDataRepository newInstance(LocationApi locationApi,
      PreferenceService preferenceService, ResponseMapper responseMapper,
      LocationMapper locationMapper, LocationDataMapper locationDataMapper) {
    return new LocationDataRepository(locationApi, preferenceService, responseMapper, locationMapper, locationDataMapper);
  }
}
