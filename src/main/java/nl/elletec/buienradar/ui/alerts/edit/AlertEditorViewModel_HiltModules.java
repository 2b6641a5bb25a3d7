/*
 * Registers AlertEditorViewModel with Hilt's view model lookup in two halves: KeyModule adds the
 * class to a key set in the activity-retained component, and BindsModule maps the same class key
 * to the instance in the view model component.
 */
package nl.elletec.buienradar.ui.alerts.edit;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = AlertEditorViewModel.class
)
public final class AlertEditorViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(AlertEditorViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key's presence in the set matters; the value is a constant true.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(AlertEditorViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AlertEditorViewModel alertEditorVM);
  }
}
