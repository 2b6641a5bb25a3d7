/*
 * Supplies GetScreenType objects built from IsTablet, IsWatch and a ScreenRepository. The three
 * providers are stored without being called. get() resolves them in that order and passes the
 * results to newInstance, which forwards them to the GetScreenType constructor.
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
public final class GetScreenType_Factory implements Factory<GetScreenType> {
  private final Provider<IsTablet> isTabletProvider;

  private final Provider<IsWatch> isWatchProvider;

  private final Provider<ScreenRepository> screenRepositoryProvider;

  public GetScreenType_Factory(Provider<IsTablet> isTabletProvider,
      Provider<IsWatch> isWatchProvider, Provider<ScreenRepository> screenRepositoryProvider) {
    this.isTabletProvider = isTabletProvider;
    this.isWatchProvider = isWatchProvider;
    this.screenRepositoryProvider = screenRepositoryProvider;
  }

  @Override
  public GetScreenType get() {
    // A new GetScreenType per call; the IsTablet and IsWatch arguments come from their own
    // providers, so whether they share one ScreenRepository with the third argument depends on how
    // those are bound.
    return newInstance(isTabletProvider.get(), isWatchProvider.get(), screenRepositoryProvider.get());
  }

  public static GetScreenType_Factory create(Provider<IsTablet> isTabletProvider,
      Provider<IsWatch> isWatchProvider, Provider<ScreenRepository> screenRepositoryProvider) {
    return new GetScreenType_Factory(isTabletProvider, isWatchProvider, screenRepositoryProvider);
  }

  public static GetScreenType newInstance(IsTablet isTablet, IsWatch isWatch,
      ScreenRepository screenRepository) {
    return new GetScreenType(isTablet, isWatch, screenRepository);
  }
}
