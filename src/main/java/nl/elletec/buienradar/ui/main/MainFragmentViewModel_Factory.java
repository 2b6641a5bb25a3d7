/*
 * Builds MainFragmentViewModel instances from two providers, one for the repository and one for
 * connection availability, both stored by create or the constructor. Each get asks both providers
 * for a value and passes them in that order to newInstance, which calls the constructor.
 */
package nl.elletec.buienradar.ui.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.elletec.buienradar.domain.connection.ConnectionAvailability;
import nl.elletec.buienradar.domain.lorrovia.LorroviaRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MainFragmentViewModel_Factory implements Factory<MainFragmentViewModel> {
  private final Provider<LorroviaRepository> repositoryProvider;

  private final Provider<ConnectionAvailability> availabilityProvider;

  public MainFragmentViewModel_Factory(Provider<LorroviaRepository> repositoryProvider,
      Provider<ConnectionAvailability> availabilityProvider) {
    this.repositoryProvider = repositoryProvider;
    this.availabilityProvider = availabilityProvider;
  }

  @Override
  public MainFragmentViewModel get() {
    // Providers are read in argument order, repository first, and are asked again on every call
    // rather than cached here.
    return newInstance(repositoryProvider.get(), availabilityProvider.get());
  }

  public static MainFragmentViewModel_Factory create(
      Provider<LorroviaRepository> repositoryProvider,
      Provider<ConnectionAvailability> availabilityProvider) {
    return new MainFragmentViewModel_Factory(repositoryProvider, availabilityProvider);
  }

  public static MainFragmentViewModel newInstance(LorroviaRepository repository,
      ConnectionAvailability availability) {
    return new MainFragmentViewModel(repository, availability);
  }
}
