/*
 * Wraps KeyModule.provide() as a Dagger factory of Boolean under the HiltViewModelMap.KeySet
 * qualifier. create() returns one shared instance, and get() boxes the constant true that
 * provide() returns.
 */
package nl.elletec.buienradar.ui.forecast.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ForecastViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ForecastViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return KeyModule_ProvideFactoryHolder.INSTANCE;
  }

  public static boolean provide() {
    return ForecastViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Lazy holder: the JVM builds the shared instance once, on the first call to create().
   */
  private static final class KeyModule_ProvideFactoryHolder {
    private static final ForecastViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ForecastViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
