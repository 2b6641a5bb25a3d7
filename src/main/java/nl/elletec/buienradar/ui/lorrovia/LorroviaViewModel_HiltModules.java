/*
 * Registers LorroviaViewModel with Hilt under its fully qualified class name, in two places.
 * BindsModule, installed in the ViewModelComponent, puts the view model into a string-keyed map of
 * ViewModel bindings. KeyModule, installed in the ActivityRetainedComponent, adds the same name to
 * the set marked @HiltViewModelMap.KeySet.
 */
package nl.elletec.buienradar.ui.lorrovia;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = LorroviaViewModel.class
)
public final class LorroviaViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("nl.elletec.buienradar.ui.lorrovia.LorroviaViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(LorroviaViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must stay identical to the @StringKey on binds above, because both entries name the same
      // view model.
      return "nl.elletec.buienradar.ui.lorrovia.LorroviaViewModel";
    }
  }
}
