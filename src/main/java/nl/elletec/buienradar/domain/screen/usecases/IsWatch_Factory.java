/*
 * Builds IsWatch objects from a ScreenRepository; create or the constructor stores the provider,
 * and get() resolves it and passes the repository through newInstance to the IsWatch constructor.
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
public final class IsWatch_Factory implements Factory<IsWatch> {
  private final Provider<ScreenRepository> screenRepositoryProvider;

  public IsWatch_Factory(Provider<ScreenRepository> screenRepositoryProvider) {
    this.screenRepositoryProvider = screenRepositoryProvider;
  }

  @Override
  public IsWatch get() {
    // No scope is declared, so each call yields a fresh IsWatch, and any exception from the
    // provider propagates to the caller.
    return newInstance(screenRepositoryProvider.get());
  }

  public static IsWatch_Factory create(Provider<ScreenRepository> screenRepositoryProvider) {
    return new IsWatch_Factory(screenRepositoryProvider);
  }

  public static IsWatch newInstance(ScreenRepository screenRepository) {
    return new IsWatch(screenRepository);
  }
}
