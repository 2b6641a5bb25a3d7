/*
 * Builds MainNavigationViewModel, whose constructor takes no arguments, so the factory holds no
 * providers. create returns one shared factory from a holder class initialized on first use, and
 * each get calls newInstance for a new view model.
 */
package nl.elletec.buienradar.ui.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MainNavigationViewModel_Factory implements Factory<MainNavigationViewModel> {
  @Override
  public MainNavigationViewModel get() {
    return newInstance();
  }

  public static MainNavigationViewModel_Factory create() {
    return InstanceHolder.instance();
  }

  public static MainNavigationViewModel newInstance() {
    return new MainNavigationViewModel();
  }

  private abstract static class InstanceHolder {
    /**
     * The factory holds no state, so a single instance serves all callers.
     */
    private static final MainNavigationViewModel_Factory INSTANCE = new MainNavigationViewModel_Factory();

    static MainNavigationViewModel_Factory instance() {
      return INSTANCE;
    }
  }
}
