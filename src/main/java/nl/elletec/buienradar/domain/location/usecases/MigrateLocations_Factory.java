/*
 * Supplies MigrateLocations instances to Dagger from a single LocationRepository provider. The
 * factory stores only that provider. get() resolves it when called, and newInstance() wraps the
 * result in a new MigrateLocations.
 */
package nl.elletec.buienradar.domain.location.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.elletec.buienradar.domain.location.repository.LocationRepository;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MigrateLocations_Factory implements Factory<MigrateLocations> {
  private final Provider<LocationRepository> locationRepositoryProvider;

  public MigrateLocations_Factory(Provider<LocationRepository> locationRepositoryProvider) {
    this.locationRepositoryProvider = locationRepositoryProvider;
  }

  public static MigrateLocations_Factory create(
      Provider<LocationRepository> locationRepositoryProvider) {
    return new MigrateLocations_Factory(locationRepositoryProvider);
  }

  public static MigrateLocations newInstance(LocationRepository locationRepository) {
    return new MigrateLocations(locationRepository);
  }

  /**
   * Each call builds a separate MigrateLocations around whatever repository the provider returns
   * at that moment.
   */
  @Override
  public MigrateLocations get() {
    return newInstance(locationRepositoryProvider.get());
  }
}
