/*
 * Supplies the true flag that registers SettingsSubscriptionDetailsViewModel as a key in Hilt's
 * view-model key set by delegating to KeyModule.provide. The factory holds no state, so create
 * returns one shared instance.
 */
package nl.elletec.buienradar.ui.settings.subscription;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SettingsSubscriptionDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SettingsSubscriptionDetailsViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SettingsSubscriptionDetailsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class defers building INSTANCE until create first touches it, and class
   * initialization ensures it is created only once.
   */
  private static final class InstanceHolder {
    static final SettingsSubscriptionDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SettingsSubscriptionDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
