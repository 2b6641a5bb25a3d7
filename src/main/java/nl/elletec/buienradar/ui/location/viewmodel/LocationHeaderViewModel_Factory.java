/*
 * Builds LocationHeaderViewModel instances for the dependency graph. create stores a provider of
 * the mapper, and each get asks that provider for a mapper and passes it to newInstance, which
 * calls the constructor.
 */
package nl.elletec.buienradar.ui.location.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.elletec.buienradar.ui.mapping.mapper.LocationBarModelMapper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LocationHeaderViewModel_Factory implements Factory<LocationHeaderViewModel> {
  private final Provider<LocationBarModelMapper> mapperProvider;

  public LocationHeaderViewModel_Factory(Provider<LocationBarModelMapper> mapperProvider) {
    this.mapperProvider = mapperProvider;
  }

  @Override
  public LocationHeaderViewModel get() {
    // A mapper is requested from the provider on every call, so whether view models share one
    // depends on how that provider is bound.
    return newInstance(mapperProvider.get());
  }

  public static LocationHeaderViewModel_Factory create(
      Provider<LocationBarModelMapper> mapperProvider) {
    return new LocationHeaderViewModel_Factory(mapperProvider);
  }

  public static LocationHeaderViewModel newInstance(LocationBarModelMapper mapper) {
    return new LocationHeaderViewModel(mapper);
  }
}
