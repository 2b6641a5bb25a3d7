/*
 * Supplies FusedLocationProviderClientFactory objects to Dagger, each built from a Context taken
 * from the provider given to create. That helper type is what
 * GpsModule_ProvideFusedLocationProviderClientFactory takes a provider of.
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
public final class FusedLocationProviderClientFactory_Factory implements Factory<FusedLocationProviderClientFactory> {
  private final Provider<Context> contextProvider;

  public FusedLocationProviderClientFactory_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  // Asks the provider for a Context on every call and builds a new helper from it.
  @Override
  public FusedLocationProviderClientFactory get() {
    return newInstance(contextProvider.get());
  }

  public static FusedLocationProviderClientFactory_Factory create(
      Provider<Context> contextProvider) {
    return new FusedLocationProviderClientFactory_Factory(contextProvider);
  }

  public static FusedLocationProviderClientFactory newInstance(Context context) {
    return new FusedLocationProviderClientFactory(context);
  }
}
