/*
 * Exposes KeyModule's key-set entry for MainMenuBadgeViewModel as a Factory. get and the static
 * provide both just return KeyModule.provide, and create returns one shared instance from a nested
 * holder class that the JVM initializes on first use.
 */
package nl.elletec.buienradar.ui.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class MainMenuBadgeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MainMenuBadgeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static boolean provide() {
    return MainMenuBadgeViewModel_HiltModules.KeyModule.provide();
  }

  private abstract static class InstanceHolder {
    /**
     * The factory holds no state, so one instance is enough for every caller.
     */
    private static final MainMenuBadgeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MainMenuBadgeViewModel_HiltModules_KeyModule_ProvideFactory();

    static MainMenuBadgeViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
