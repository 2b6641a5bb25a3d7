package nl.elletec.buienradar.domain.alert.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import nl.elletec.buienradar.domain.alert.repository.AlertRepository;
import nl.elletec.buienradar.domain.backgroundlocation.usecases.EnsureBackgroundLocation;

/**
 * Dagger factory for MigrateAlertFromBE, which is built from an AlertRepository, a
 * ValidateNewAlertItem and an EnsureBackgroundLocation. get fetches each dependency from its
 * provider in that order and passes them to newInstance, which calls the constructor. The factory
 * keeps only providers, never a built instance, so every get yields a new object. create builds
 * the factory from the three providers.
 */
@DaggerGenerated
public final class MigrateAlertFromBE_Factory implements Factory<MigrateAlertFromBE> {
  private final Provider<AlertRepository> repositoryProvider;

  private final Provider<ValidateNewAlertItem> validateNewAlertItemProvider;

  private final Provider<EnsureBackgroundLocation> ensureBackgroundLocationProvider;

  public MigrateAlertFromBE_Factory(Provider<AlertRepository> repositoryProvider,
      Provider<ValidateNewAlertItem> validateNewAlertItemProvider,
      Provider<EnsureBackgroundLocation> ensureBackgroundLocationProvider) {
    this.repositoryProvider = repositoryProvider;
    this.validateNewAlertItemProvider = validateNewAlertItemProvider;
    this.ensureBackgroundLocationProvider = ensureBackgroundLocationProvider;
  }

  @Override
  public MigrateAlertFromBE get() {
    // Provider order matters only if building a dependency has side effects: the repository is
    // fetched first, then the validator, then the background-location use case.
    return newInstance(repositoryProvider.get(), validateNewAlertItemProvider.get(), ensureBackgroundLocationProvider.get());
  }

  public static MigrateAlertFromBE_Factory create(Provider<AlertRepository> repositoryProvider,
      Provider<ValidateNewAlertItem> validateNewAlertItemProvider,
      Provider<EnsureBackgroundLocation> ensureBackgroundLocationProvider) {
    return new MigrateAlertFromBE_Factory(repositoryProvider, validateNewAlertItemProvider, ensureBackgroundLocationProvider);
  }

  public static MigrateAlertFromBE newInstance(AlertRepository repository,
      ValidateNewAlertItem validateNewAlertItem, EnsureBackgroundLocation ensureBackgroundLocation) {
    // The three arguments are passed to the constructor unchanged, so newInstance can also be used
    // directly with existing dependencies, bypassing the providers.
    return new MigrateAlertFromBE(repository, validateNewAlertItem, ensureBackgroundLocation);
  }
}
