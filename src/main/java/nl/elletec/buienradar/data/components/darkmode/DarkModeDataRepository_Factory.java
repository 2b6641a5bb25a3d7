/*
 * Builds DarkModeDataRepository objects for Dagger from five dependencies: a DelegateService, a
 * PreferenceService, a DarkModeMapper, a DelegateNightModeMapper and an IsWatch use case. Each
 * get() resolves every provider in constructor order and passes the results to newInstance(). The
 * DelegateService it needs is the type DelegateService_Factory builds, and that factory in turn
 * needs a UiModeManager, the type DarkModeModule_ProvideUiManagerFactory supplies. IsWatch is
 * requested both here and by DelegateService, so the two can receive different objects unless
 * IsWatch is scoped.
 */
package nl.elletec.buienradar.data.components.darkmode;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.elletec.buienradar.data.components.darkmode.mapper.DarkModeMapper;
import nl.elletec.buienradar.data.components.darkmode.mapper.DelegateNightModeMapper;
import nl.elletec.buienradar.data.components.preferences.PreferenceService;
import nl.elletec.buienradar.domain.screen.usecases.IsWatch;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DarkModeDataRepository_Factory implements Factory<DarkModeDataRepository> {
  private final Provider<DelegateService> delegateServiceProvider;

  private final Provider<PreferenceService> preferenceServiceProvider;

  private final Provider<DarkModeMapper> darkModeMapperProvider;

  private final Provider<DelegateNightModeMapper> delegateNightModeMapperProvider;

  private final Provider<IsWatch> isWatchProvider;

  public DarkModeDataRepository_Factory(Provider<DelegateService> delegateServiceProvider,
      Provider<PreferenceService> preferenceServiceProvider,
      Provider<DarkModeMapper> darkModeMapperProvider,
      Provider<DelegateNightModeMapper> delegateNightModeMapperProvider,
      Provider<IsWatch> isWatchProvider) {
    this.delegateServiceProvider = delegateServiceProvider;
    this.preferenceServiceProvider = preferenceServiceProvider;
    this.darkModeMapperProvider = darkModeMapperProvider;
    this.delegateNightModeMapperProvider = delegateNightModeMapperProvider;
    this.isWatchProvider = isWatchProvider;
  }

  @Override
  public DarkModeDataRepository get() {
    // Five provider calls happen for each repository. If any provider throws, no repository is
    // built and the exception propagates to the caller.
    return newInstance(delegateServiceProvider.get(), preferenceServiceProvider.get(), darkModeMapperProvider.get(), delegateNightModeMapperProvider.get(), isWatchProvider.get());
  }

  public static DarkModeDataRepository_Factory create(
      Provider<DelegateService> delegateServiceProvider,
      Provider<PreferenceService> preferenceServiceProvider,
      Provider<DarkModeMapper> darkModeMapperProvider,
      Provider<DelegateNightModeMapper> delegateNightModeMapperProvider,
      Provider<IsWatch> isWatchProvider) {
    return new DarkModeDataRepository_Factory(delegateServiceProvider, preferenceServiceProvider, darkModeMapperProvider, delegateNightModeMapperProvider, isWatchProvider);
  }

  /**
   * This direct construction path is shared by get() and by callers that already hold the
   * dependencies. The argument order must match the repository constructor.
   */
  public static DarkModeDataRepository newInstance(DelegateService delegateService,
      PreferenceService preferenceService, DarkModeMapper darkModeMapper,
      DelegateNightModeMapper delegateNightModeMapper, IsWatch isWatch) {
    return new DarkModeDataRepository(delegateService, preferenceService, darkModeMapper, delegateNightModeMapper, isWatch);
  }
}
