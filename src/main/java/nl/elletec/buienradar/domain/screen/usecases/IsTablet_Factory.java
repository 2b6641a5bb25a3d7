/*
 * Builds IsTablet objects from a ScreenRepository: the provider stored at construction is resolved
 * on each get() call and its value passed to newInstance, which calls the IsTablet constructor.
 */
package nl.elletec.buienradar.domain.screen.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.elletec.buienradar.domain.screen.ScreenRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IsTablet_Factory implements Factory<IsTablet> {
  private final Provider<ScreenRepository> screenRepositoryProvider;

  public IsTablet_Factory(Provider<ScreenRepository> screenRepositoryProvider) {
    this.screenRepositoryProvider = screenRepositoryProvider;
  }

  @Override
  public IsTablet get() {
    // No scope is declared, so every call returns a new IsTablet, and a null from the provider is
    // passed on unchanged.
    return newInstance(screenRepositoryProvider.get());
  }

  public static IsTablet_Factory create(Provider<ScreenRepository> screenRepositoryProvider) {
    return new IsTablet_Factory(screenRepositoryProvider);
  }

  public static IsTablet newInstance(ScreenRepository screenRepository) {
    return new IsTablet(screenRepository);
  }
}
