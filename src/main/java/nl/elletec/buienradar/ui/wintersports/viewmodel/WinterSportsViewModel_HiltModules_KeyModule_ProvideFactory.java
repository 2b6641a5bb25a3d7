/*
 * Factory for the KeyModule map entry: get() and provide() both delegate to KeyModule.provide(),
 * which always returns true, and create() hands out one shared instance.
 */
package nl.elletec.buienradar.ui.wintersports.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class WinterSportsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static WinterSportsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return WinterSportsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: the stateless singleton is built on first access through create(), and class
   * initialization makes this thread-safe without locks.
   */
  private static final class InstanceHolder {
    private static final WinterSportsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WinterSportsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
