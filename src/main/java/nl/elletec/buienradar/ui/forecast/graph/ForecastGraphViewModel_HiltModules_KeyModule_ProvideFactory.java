/*
 * Dagger factory for ForecastGraphViewModel's key-set entry. get and the static provide both
 * forward to KeyModule.provide, which returns true. The factory holds no state, so create returns
 * one shared instance kept in InstanceHolder.
 */
package nl.elletec.buienradar.ui.forecast.graph;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ForecastGraphViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The primitive result is boxed to Boolean to match Factory<Boolean>.
    return provide();
  }

  // Returns the same object on every call rather than building a new factory.
  public static ForecastGraphViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return ForecastGraphViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ForecastGraphViewModel_HiltModules.KeyModule.provide();
  }

  // Nested holder: the JVM builds INSTANCE the first time create touches this class, and class
  // initialization runs once.
  private static final class InstanceHolder {
    private static final ForecastGraphViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ForecastGraphViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
