/*
 * Supplies the key-set entry for WeatherReportDetailViewModel as a Factory<Boolean>. get() boxes
 * the result of provide(), which delegates to KeyModule.provide() and so always yields true.
 * create() returns a single shared instance held in a nested holder class.
 */
package nl.elletec.buienradar.ui.weatherreport;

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
public final class WeatherReportDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static WeatherReportDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return WeatherReportDetailViewModel_HiltModules.KeyModule.provide();
  }

  // INSTANCE is created when InstanceHolder is first loaded, during the first create() call. JVM
  // class initialization makes that creation thread-safe.
  private static final class InstanceHolder {
    private static final WeatherReportDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WeatherReportDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
