/*
 * A Dagger factory that supplies the key-set marker for BeachWeatherViewModel. get and provide
 * both defer to KeyModule.provide, and create returns a single shared instance.
 */
package nl.elletec.buienradar.ui.beachweather;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class BeachWeatherViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BeachWeatherViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Static entry point that forwards to the module's provider, so it returns true.
   */
  public static boolean provide() {
    return BeachWeatherViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final BeachWeatherViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BeachWeatherViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
