/*
 * Exposes KeyModule.provide as a Dagger Factory of Boolean, qualified with HiltViewModelMap.KeySet
 * so it feeds the view-model key set rather than an ordinary Boolean binding. create hands out one
 * shared instance, and get and provide both return the module's constant true.
 */
package nl.elletec.buienradar.ui.today.timespans;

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
    "KotlinInternalInJava",
    "cast"
})
public final class TimeSpanDisplayViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TimeSpanDisplayViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Lazy holder idiom: INSTANCE is built only when InstanceHolder is first accessed.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TimeSpanDisplayViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final TimeSpanDisplayViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TimeSpanDisplayViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
