package nl.elletec.buienradar.domain.bemigration.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import nl.elletec.buienradar.domain.bemigration.BeMigrationRepository;

/**
 * Dagger factory for ShouldPopupMigrationToNL. get reads a BeMigrationRepository from its provider
 * and passes it to newInstance, creating a new use-case object on each call. create wraps the
 * provider, and newInstance can be used directly with a repository.
 */
@DaggerGenerated
public final class ShouldPopupMigrationToNL_Factory implements Factory<ShouldPopupMigrationToNL> {
  private final Provider<BeMigrationRepository> repositoryProvider;

  public ShouldPopupMigrationToNL_Factory(Provider<BeMigrationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ShouldPopupMigrationToNL get() {
    // The repository comes from the provider on each call, so the factory keeps no repository
    // between calls.
    return newInstance(repositoryProvider.get());
  }

  public static ShouldPopupMigrationToNL_Factory create(
      Provider<BeMigrationRepository> repositoryProvider) {
    return new ShouldPopupMigrationToNL_Factory(repositoryProvider);
  }

  public static ShouldPopupMigrationToNL newInstance(BeMigrationRepository repository) {
    return new ShouldPopupMigrationToNL(repository);
  }
}
