/*
 * Dagger factory for the boolean marker from KeyModule; get and provide both delegate to
 * KeyModule.provide, so the value is always true.
 */
package nl.elletec.buienradar.ui.announcement.weatherwarning;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class WeatherWarningViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static WeatherWarningViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return WeatherWarningViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: the single stateless instance is created on the first create call, and class
   * initialization makes that thread safe.
   */
  private static final class InstanceHolder {
    static final WeatherWarningViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WeatherWarningViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
