/*
 * Exposes KeyModule.provide() as a Dagger factory for the view model key set entry. It keeps no
 * state, so create() always returns one shared instance, and get() boxes the boolean that
 * provide() returns.
 */
package nl.elletec.buienradar.ui.forecast.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata(
    "dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"
)
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ForecastListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ForecastListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ForecastListViewModel_HiltModules.KeyModule.provide();
  }

  // A lazy holder: INSTANCE is built when create() first touches this class, and JVM class
  // initialization makes that happen exactly once.
  private static final class InstanceHolder {
    private static final ForecastListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ForecastListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
