/*
 * Turns GpsModule's provideLocationManager method into a Dagger Factory for Android's
 * LocationManager. The factory holds the module and a LocationManagerFactory provider. Each get
 * obtains a LocationManagerFactory, whose constructor takes a Context, and lets the module produce
 * the LocationManager from it.
 */
package nl.elletec.buienradar.data.components.location.gps;

import android.location.LocationManager;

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
public final class GpsModule_ProvideLocationManagerFactory implements Factory<LocationManager> {
  private final GpsModule module;

  private final Provider<LocationManagerFactory> locationManagerFactoryProvider;

  public GpsModule_ProvideLocationManagerFactory(GpsModule module,
      Provider<LocationManagerFactory> locationManagerFactoryProvider) {
    this.module = module;
    this.locationManagerFactoryProvider = locationManagerFactoryProvider;
  }

  // Resolves the helper and calls the module anew on each request, because this class stores no
  // LocationManager.
  @Override
  public LocationManager get() {
    return provideLocationManager(module, locationManagerFactoryProvider.get());
  }

  public static GpsModule_ProvideLocationManagerFactory create(GpsModule module,
      Provider<LocationManagerFactory> locationManagerFactoryProvider) {
    return new GpsModule_ProvideLocationManagerFactory(module, locationManagerFactoryProvider);
  }

  // Rejects a null LocationManager from the module with a NullPointerException instead of
  // returning it.
  public static LocationManager provideLocationManager(GpsModule instance,
      LocationManagerFactory locationManagerFactory) {
    return Preconditions.checkNotNullFromProvides(instance.provideLocationManager(locationManagerFactory));
  }
}
