/*
 * Wraps KeyModule.provide() as a Dagger factory for the ScrubberViewModel key string: create()
 * returns one shared instance, and get() delegates to the static provide().
 */
package nl.elletec.buienradar.shared.ui.scrubber;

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
public final class ScrubberViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ScrubberViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws a NullPointerException on a null result; the wrapped method
    // returns a string literal, so here the check always passes.
    return Preconditions.checkNotNullFromProvides(ScrubberViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ScrubberViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ScrubberViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
