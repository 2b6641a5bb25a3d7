/*
 * Builds DarkModeViewModel instances for Dagger from three stored providers. Each get() call asks
 * every provider for a dependency and passes the results, in a fixed order, to the view model's
 * constructor through newInstance. create only wraps the providers, so nothing is resolved until
 * get() runs.
 */
package nl.elletec.buienradar.ui.darkmode;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.elletec.buienradar.domain.darkmode.usecases.GetCurrentDarkMode;
import nl.elletec.buienradar.domain.darkmode.usecases.SetDarkMode;
import nl.elletec.buienradar.ui.darkmode.mappers.DarkModeDisplayMapper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DarkModeViewModel_Factory implements Factory<DarkModeViewModel> {
  private final Provider<SetDarkMode> setDarkModeProvider;

  private final Provider<GetCurrentDarkMode> getCurrentDarkModeProvider;

  private final Provider<DarkModeDisplayMapper> displayMapperProvider;

  public DarkModeViewModel_Factory(Provider<SetDarkMode> setDarkModeProvider,
      Provider<GetCurrentDarkMode> getCurrentDarkModeProvider,
      Provider<DarkModeDisplayMapper> displayMapperProvider) {
    this.setDarkModeProvider = setDarkModeProvider;
    this.getCurrentDarkModeProvider = getCurrentDarkModeProvider;
    this.displayMapperProvider = displayMapperProvider;
  }

  @Override
  public DarkModeViewModel get() {
    // Each call resolves all three providers again and builds a new view model. The factory caches
    // nothing, so any sharing of dependencies comes only from how the providers themselves are
    // scoped.
    return newInstance(setDarkModeProvider.get(), getCurrentDarkModeProvider.get(), displayMapperProvider.get());
  }

  public static DarkModeViewModel_Factory create(Provider<SetDarkMode> setDarkModeProvider,
      Provider<GetCurrentDarkMode> getCurrentDarkModeProvider,
      Provider<DarkModeDisplayMapper> displayMapperProvider) {
    return new DarkModeViewModel_Factory(setDarkModeProvider, getCurrentDarkModeProvider, displayMapperProvider);
  }

  /**
   * This lets a caller that already holds the three dependencies skip the providers. The argument
   * order must match the DarkModeViewModel constructor.
   */
  public static DarkModeViewModel newInstance(SetDarkMode setDarkMode,
      GetCurrentDarkMode getCurrentDarkMode, DarkModeDisplayMapper displayMapper) {
    return new DarkModeViewModel(setDarkMode, getCurrentDarkMode, displayMapper);
  }
}
