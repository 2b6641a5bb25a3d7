/*
 * Factory for the KeyModule map entry: get() and provide() both delegate to KeyModule.provide(),
 * which always returns true, and create() hands out one shared instance.
 */
package nl.elletec.buienradar.ui.widget.permissions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class WidgetPermissionsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static WidgetPermissionsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return WidgetPermissionsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: the single stateless instance is created on first access through create(), and
   * class initialization makes this thread-safe without locks.
   */
  private static final class InstanceHolder {
    private static final WidgetPermissionsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WidgetPermissionsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
