/*
 * Binds the domain-level GpsRepository type through GpsModule's provideGpsRepository method, which
 * takes the concrete GpsDataRepository. Each get resolves a GpsDataRepository from its provider
 * and passes it to the module. Callers asking for GpsRepository therefore receive whatever the
 * module returns for that repository.
 */
package nl.elletec.buienradar.data.components.location.gps;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.elletec.buienradar.domain.location.gps.repository.GpsRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GpsModule_ProvideGpsRepositoryFactory implements Factory<GpsRepository> {
  private final GpsModule module;

  private final Provider<GpsDataRepository> gpsDataRepositoryProvider;

  public GpsModule_ProvideGpsRepositoryFactory(GpsModule module,
      Provider<GpsDataRepository> gpsDataRepositoryProvider) {
    this.module = module;
    this.gpsDataRepositoryProvider = gpsDataRepositoryProvider;
  }

  // Asks the provider for a data repository every time. Sharing one instance depends on that
  // provider, not on this class.
  @Override
  public GpsRepository get() {
    return provideGpsRepository(module, gpsDataRepositoryProvider.get());
  }

  public static GpsModule_ProvideGpsRepositoryFactory create(GpsModule module,
      Provider<GpsDataRepository> gpsDataRepositoryProvider) {
    return new GpsModule_ProvideGpsRepositoryFactory(module, gpsDataRepositoryProvider);
  }

  // checkNotNullFromProvides throws a NullPointerException if the module returns null, so no null
  // GpsRepository is handed out.
  public static GpsRepository provideGpsRepository(GpsModule instance,
      GpsDataRepository gpsDataRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideGpsRepository(gpsDataRepository));
  }
}
