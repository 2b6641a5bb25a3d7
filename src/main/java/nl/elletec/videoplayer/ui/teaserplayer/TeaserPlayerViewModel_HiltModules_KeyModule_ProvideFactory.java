/*
 * Adapts KeyModule.provide() to Dagger's Factory interface, so the key-set entry for
 * TeaserPlayerViewModel can be supplied like any other binding. get() boxes the boolean from
 * provide(). create() always returns the same instance, since the factory holds no state.
 */
package nl.elletec.videoplayer.ui.teaserplayer;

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
public final class TeaserPlayerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TeaserPlayerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TeaserPlayerViewModel_HiltModules.KeyModule.provide();
  }

  private abstract static class InstanceHolder {
    /**
     * The holder class is initialized on the first create() call, so the single instance is built
     * lazily and only once.
     */
    private static final TeaserPlayerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TeaserPlayerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
