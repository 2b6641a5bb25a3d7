/*
 * Registers BrPlusPayWallDialogViewModel for Hilt view-model lookup. KeyModule adds the class key
 * to the key set in the activity-retained component. BindsModule binds the view model as a
 * ViewModel under the same class key in the view-model component.
 */
package nl.elletec.buienradar.ui.dialogs.brpluspaywall;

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
    topLevelClass = BrPlusPayWallDialogViewModel.class
)
public final class BrPlusPayWallDialogViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(BrPlusPayWallDialogViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * This method is abstract because Dagger takes the argument from its own binding for
     * BrPlusPayWallDialogViewModel and only re-exposes it as a ViewModel map entry.
     */
    @Binds
    @IntoMap
    @LazyClassKey(BrPlusPayWallDialogViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(BrPlusPayWallDialogViewModel vm);
  }
}
