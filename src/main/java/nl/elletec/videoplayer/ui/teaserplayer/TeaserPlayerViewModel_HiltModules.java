/*
 * Registers TeaserPlayerViewModel with Hilt's view-model lookup through two map entries that share
 * the class as their key. KeyModule sits in the activity-retained component and adds the class to
 * the key set of injectable view models. BindsModule sits in the view-model component and maps the
 * same key to the concrete instance, typed as ViewModel.
 */
package nl.elletec.videoplayer.ui.teaserplayer;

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
    topLevelClass = TeaserPlayerViewModel.class
)
public final class TeaserPlayerViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @LazyClassKey(TeaserPlayerViewModel.class)
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value only marks presence, because the map key carries the information.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(TeaserPlayerViewModel.class)
    public abstract ViewModel binds(TeaserPlayerViewModel viewModel);
  }
}
