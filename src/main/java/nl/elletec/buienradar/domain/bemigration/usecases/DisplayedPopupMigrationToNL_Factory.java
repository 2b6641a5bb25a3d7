/*
 * Dagger factory for DisplayedPopupMigrationToNL. get reads a BeMigrationRepository from its
 * provider and passes it to newInstance, creating a new use-case object on each call. create wraps
 * the provider, and newInstance can be called directly with a repository.
 */
package nl.elletec.buienradar.domain.bemigration.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import nl.elletec.buienradar.domain.bemigration.BeMigrationRepository;

@DaggerGenerated
public final class DisplayedPopupMigrationToNL_Factory implements Factory<DisplayedPopupMigrationToNL> {
  private final Provider<BeMigrationRepository> repositoryProvider;

  public DisplayedPopupMigrationToNL_Factory(Provider<BeMigrationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DisplayedPopupMigrationToNL get() {
    // The provider is read on each call rather than once, so the factory never holds a repository
    // of its own.
    return newInstance(repositoryProvider.get());
  }

  public static DisplayedPopupMigrationToNL_Factory create(
      Provider<BeMigrationRepository> repositoryProvider) {
    return new DisplayedPopupMigrationToNL_Factory(repositoryProvider);
  }

  public static DisplayedPopupMigrationToNL newInstance(BeMigrationRepository repository) {
    return new DisplayedPopupMigrationToNL(repository);
  }
}
