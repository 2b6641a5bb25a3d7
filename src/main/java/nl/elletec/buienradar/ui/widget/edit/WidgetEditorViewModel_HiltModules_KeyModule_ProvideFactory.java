/*
 * Supplies the true key-set marker for WidgetEditorViewModel by delegating to KeyModule.provide.
 * The factory has no state, so create always returns one shared instance held in a nested class,
 * which the JVM initializes lazily and thread-safely the first time create is called.
 */
package nl.elletec.buienradar.ui.widget.edit;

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
public final class WidgetEditorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static WidgetEditorViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return WidgetEditorViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final WidgetEditorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WidgetEditorViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
