/*
 * Registers WidgetEditorViewModel in the view model maps under its class key. BindsModule,
 * installed in the view model component, maps that key to the injected view model, while
 * KeyModule, installed in the activity-retained component, puts a true marker under the same key
 * into the key-set map; both entries use one key so the key-set lookup and the binding line up.
 */
package nl.elletec.buienradar.ui.widget.edit;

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
    topLevelClass = WidgetEditorViewModel.class
)
public final class WidgetEditorViewModel_HiltModules {

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(WidgetEditorViewModel.class)
    public abstract ViewModel binds(WidgetEditorViewModel ViewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(WidgetEditorViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
