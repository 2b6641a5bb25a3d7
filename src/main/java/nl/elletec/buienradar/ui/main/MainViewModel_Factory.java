/*
 * Builds MainViewModel from three providers, for the GPS start and stop use cases and the language
 * service, stored when create or the constructor runs. Each get pulls one value from every
 * provider and passes them to newInstance, which calls the constructor with them in the same
 * order.
 */
package nl.elletec.buienradar.ui.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.elletec.buienradar.domain.language.LanguageService;
import nl.elletec.buienradar.domain.location.gps.usecases.CloseGps;
import nl.elletec.buienradar.domain.location.gps.usecases.InitGps;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<InitGps> initGpsProvider;

  private final Provider<CloseGps> closeGpsProvider;

  private final Provider<LanguageService> languageServiceProvider;

  public MainViewModel_Factory(Provider<InitGps> initGpsProvider,
      Provider<CloseGps> closeGpsProvider, Provider<LanguageService> languageServiceProvider) {
    this.initGpsProvider = initGpsProvider;
    this.closeGpsProvider = closeGpsProvider;
    this.languageServiceProvider = languageServiceProvider;
  }

  @Override
  public MainViewModel get() {
    // Each provider is asked anew on every call, in the order init, close, language; nothing is
    // cached here.
    return newInstance(initGpsProvider.get(), closeGpsProvider.get(), languageServiceProvider.get());
  }

  public static MainViewModel_Factory create(Provider<InitGps> initGpsProvider,
      Provider<CloseGps> closeGpsProvider, Provider<LanguageService> languageServiceProvider) {
    return new MainViewModel_Factory(initGpsProvider, closeGpsProvider, languageServiceProvider);
  }

  public static MainViewModel newInstance(InitGps initGps, CloseGps closeGps,
      LanguageService languageService) {
    return new MainViewModel(initGps, closeGps, languageService);
  }
}
