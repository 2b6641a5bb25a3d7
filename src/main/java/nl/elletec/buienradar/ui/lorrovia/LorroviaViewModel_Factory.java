/*
 * Supplies LorroviaViewModel instances to Dagger. The constructor and create() only store the
 * repository provider; get() asks that provider for a LorroviaRepository at call time and passes
 * it to newInstance, which calls the view model constructor directly.
 */
package nl.elletec.buienradar.ui.lorrovia;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.elletec.buienradar.domain.lorrovia.LorroviaRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
// GENERATED CODE
public final class LorroviaViewModel_Factory implements Factory<LorroviaViewModel> {
  private final Provider<LorroviaRepository> repositoryProvider;

  public LorroviaViewModel_Factory(Provider<LorroviaRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LorroviaViewModel get() {
    // Each get() builds a new view model, so two calls give two distinct instances even when the
    // provider hands back the same repository.
    return newInstance(repositoryProvider.get());
  }

  public static LorroviaViewModel_Factory create(
      Provider<LorroviaRepository> repositoryProvider) {
    return new LorroviaViewModel_Factory(repositoryProvider);
  }

  public static LorroviaViewModel newInstance(LorroviaRepository repository) {
    return new LorroviaViewModel(repository);
  }
}
