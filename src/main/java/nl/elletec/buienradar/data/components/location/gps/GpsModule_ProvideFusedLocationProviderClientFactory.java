/*
 * Connects GpsModule's provideFusedLocationProviderClient method to Dagger. The factory holds the
 * module and a provider of FusedLocationProviderClientFactory. Each get resolves that helper,
 * whose constructor takes a Context, and hands it to the module method, which produces the client.
 * The module's result must not be null.
 */
package nl.elletec.buienradar.data.components.location.gps;

import com.google.android.gms.location.FusedLocationProviderClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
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
public final class GpsModule_ProvideFusedLocationProviderClientFactory implements Factory<FusedLocationProviderClient> {
  private final GpsModule module;

  private final Provider<FusedLocationProviderClientFactory> fusedLocationProviderClientFactoryProvider;

  public GpsModule_ProvideFusedLocationProviderClientFactory(GpsModule module,
      Provider<FusedLocationProviderClientFactory> fusedLocationProviderClientFactoryProvider) {
    this.module = module;
    this.fusedLocationProviderClientFactoryProvider = fusedLocationProviderClientFactoryProvider;
  }

  // Resolves a helper and calls the module on every request, because nothing is cached in this
  // class.
  @Override
  public FusedLocationProviderClient get() {
    return provideFusedLocationProviderClient(module, fusedLocationProviderClientFactoryProvider.get());
  }

  public static GpsModule_ProvideFusedLocationProviderClientFactory create(GpsModule module,
      Provider<FusedLocationProviderClientFactory> fusedLocationProviderClientFactoryProvider) {
    return new GpsModule_ProvideFusedLocationProviderClientFactory(module, fusedLocationProviderClientFactoryProvider);
  }

  // Throws a NullPointerException when the module method returns null, rather than passing null on
  // to whatever depends on the client.
  public static FusedLocationProviderClient provideFusedLocationProviderClient(GpsModule instance,
      FusedLocationProviderClientFactory fusedLocationProviderClientFactory) {
    return Preconditions.checkNotNullFromProvides(instance.provideFusedLocationProviderClient(fusedLocationProviderClientFactory));
  }
}
