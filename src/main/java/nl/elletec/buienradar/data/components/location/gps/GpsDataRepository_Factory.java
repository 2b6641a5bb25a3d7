/*
 * Builds GpsDataRepository objects for Dagger from four providers: a Context, an Android
 * LocationManager, a GpsMapper and a Play services FusedLocationProviderClient. The scope
 * annotation records javax.inject.Singleton, yet this class holds no instance. Each get resolves
 * all four providers and passes them to newInstance, which calls the constructor, so this class
 * alone does not make the repository a singleton.
 */
package nl.elletec.buienradar.data.components.location.gps;

import android.content.Context;
import android.location.LocationManager;

import com.google.android.gms.location.FusedLocationProviderClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GpsDataRepository_Factory implements Factory<GpsDataRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<LocationManager> locationManagerProvider;

  private final Provider<GpsMapper> gpsMapperProvider;

  private final Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider;

  public GpsDataRepository_Factory(Provider<Context> contextProvider,
      Provider<LocationManager> locationManagerProvider, Provider<GpsMapper> gpsMapperProvider,
      Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider) {
    this.contextProvider = contextProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.gpsMapperProvider = gpsMapperProvider;
    this.fusedLocationProviderClientProvider = fusedLocationProviderClientProvider;
  }

  // Arguments are resolved in the order context, location manager, mapper, client. If one provider
  // throws, the build is aborted before the remaining providers are asked.
  @Override
  public GpsDataRepository get() {
    return newInstance(contextProvider.get(), locationManagerProvider.get(), gpsMapperProvider.get(), fusedLocationProviderClientProvider.get());
  }

  public static GpsDataRepository_Factory create(Provider<Context> contextProvider,
      Provider<LocationManager> locationManagerProvider, Provider<GpsMapper> gpsMapperProvider,
      Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider) {
    return new GpsDataRepository_Factory(contextProvider, locationManagerProvider, gpsMapperProvider, fusedLocationProviderClientProvider);
  }

  // Builds the repository from ready objects, bypassing both the providers and the recorded scope.
  public static GpsDataRepository newInstance(Context context, LocationManager locationManager,
      GpsMapper gpsMapper, FusedLocationProviderClient fusedLocationProviderClient) {
    return new GpsDataRepository(context, locationManager, gpsMapper, fusedLocationProviderClient);
  }
}
