/*
 * Creates DeleteAlert for Dagger by combining an AlertRepository with the EnsureBackgroundLocation
 * use case. The two providers are stored at construction and resolved only when get() runs, so
 * building the factory does not yet obtain the repository or the location use case. Each get()
 * resolves both and returns a new DeleteAlert; UpsertAlert_Factory pairs the same two inputs with
 * a validator.
 */
package nl.elletec.buienradar.domain.alert.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.elletec.buienradar.domain.alert.repository.AlertRepository;
import nl.elletec.buienradar.domain.backgroundlocation.usecases.EnsureBackgroundLocation;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DeleteAlert_Factory implements Factory<DeleteAlert> {
  private final Provider<AlertRepository> alertRepositoryProvider;

  private final Provider<EnsureBackgroundLocation> ensureBackgroundLocationProvider;

  public DeleteAlert_Factory(Provider<AlertRepository> alertRepositoryProvider,
      Provider<EnsureBackgroundLocation> ensureBackgroundLocationProvider) {
    this.alertRepositoryProvider = alertRepositoryProvider;
    this.ensureBackgroundLocationProvider = ensureBackgroundLocationProvider;
  }

  @Override
  public DeleteAlert get() {
    // Both providers are read on every call and nothing is cached here, so whether deletions share
    // one repository instance depends on how that provider is set up.
    return newInstance(alertRepositoryProvider.get(), ensureBackgroundLocationProvider.get());
  }

  public static DeleteAlert_Factory create(Provider<AlertRepository> alertRepositoryProvider,
      Provider<EnsureBackgroundLocation> ensureBackgroundLocationProvider) {
    return new DeleteAlert_Factory(alertRepositoryProvider, ensureBackgroundLocationProvider);
  }

  public static DeleteAlert newInstance(AlertRepository alertRepository,
      EnsureBackgroundLocation ensureBackgroundLocation) {
    return new DeleteAlert(alertRepository, ensureBackgroundLocation);
  }
}
