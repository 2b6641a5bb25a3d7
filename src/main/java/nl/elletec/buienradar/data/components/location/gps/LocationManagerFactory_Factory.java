/*
 * Supplies LocationManagerFactory objects to Dagger, each constructed from a Context drawn from
 * the provider passed to create. GpsModule_ProvideLocationManagerFactory takes a provider of this
 * type to obtain a LocationManager.
 */
package nl.elletec.buienradar.data.components.location.gps;

import android.content.Context;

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
public final class LocationManagerFactory_Factory implements Factory<LocationManagerFactory> {
  private final Provider<Context> contextProvider;

  public LocationManagerFactory_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  // Returns a new LocationManagerFactory on each call, since nothing is cached here.
  @Override
  public LocationManagerFactory get() {
    return newInstance(contextProvider.get());
  }

  public static LocationManagerFactory_Factory create(Provider<Context> contextProvider) {
    return new LocationManagerFactory_Factory(contextProvider);
  }

  public static LocationManagerFactory newInstance(Context context) {
    return new LocationManagerFactory(context);
  }
}
