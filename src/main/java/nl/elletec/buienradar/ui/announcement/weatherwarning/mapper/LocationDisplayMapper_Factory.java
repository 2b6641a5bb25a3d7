/*
 * Builds LocationDisplayMapper for Dagger from a location icon mapper and an alert mapper. Both
 * come from providers stored at construction and asked only inside get(), so each call yields a
 * new mapper built from whatever those providers return then.
 */
package nl.elletec.buienradar.ui.announcement.weatherwarning.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LocationDisplayMapper_Factory implements Factory<LocationDisplayMapper> {
  private final Provider<LocationIconDisplayMapper> iconMapperProvider;

  private final Provider<AlertDisplayMapper> alertMapperProvider;

  public LocationDisplayMapper_Factory(Provider<LocationIconDisplayMapper> iconMapperProvider,
      Provider<AlertDisplayMapper> alertMapperProvider) {
    this.iconMapperProvider = iconMapperProvider;
    this.alertMapperProvider = alertMapperProvider;
  }

  @Override
  public LocationDisplayMapper get() {
    // The arguments follow the constructor's order, icon mapper first and alert mapper second; the
    // two provider types differ, so swapping them would not compile.
    return newInstance(iconMapperProvider.get(), alertMapperProvider.get());
  }

  public static LocationDisplayMapper_Factory create(
      Provider<LocationIconDisplayMapper> iconMapperProvider,
      Provider<AlertDisplayMapper> alertMapperProvider) {
    return new LocationDisplayMapper_Factory(iconMapperProvider, alertMapperProvider);
  }

  public static LocationDisplayMapper newInstance(LocationIconDisplayMapper iconMapper,
      AlertDisplayMapper alertMapper) {
    return new LocationDisplayMapper(iconMapper, alertMapper);
  }
}
