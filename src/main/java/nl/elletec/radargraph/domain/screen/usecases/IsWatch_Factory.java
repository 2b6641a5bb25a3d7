/*
 * Supplies IsWatch objects through Dagger's Factory interface: each get() asks the held provider
 * for a ScreenRepository and passes it to the IsWatch constructor through newInstance, and nothing
 * is cached here.
 */
package nl.elletec.radargraph.domain.screen.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.elletec.radargraph.domain.screen.ScreenRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IsWatch_Factory implements Factory<IsWatch> {
  private final Provider<ScreenRepository> repositoryProvider;

  public IsWatch_Factory(Provider<ScreenRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public IsWatch get() {
    // The provider is called on every get(), so whether repositories are shared depends on the
    // provider's own scoping.
    return newInstance(repositoryProvider.get());
  }

  public static IsWatch_Factory create(Provider<ScreenRepository> repositoryProvider) {
    return new IsWatch_Factory(repositoryProvider);
  }

  public static IsWatch newInstance(ScreenRepository repository) {
    return new IsWatch(repository);
  }
}
