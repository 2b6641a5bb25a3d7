/*
 * Wraps KeyModule.provide() as a Dagger factory for the RadarViewModel key string: create()
 * returns one shared instance, and get() delegates to the static provide().
 */
package nl.elletec.buienradar.shared.ui.radar.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RadarViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RadarViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws a NullPointerException on a null result; the wrapped method
    // returns a string literal, so here the check always passes.
    return Preconditions.checkNotNullFromProvides(RadarViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final RadarViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RadarViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
