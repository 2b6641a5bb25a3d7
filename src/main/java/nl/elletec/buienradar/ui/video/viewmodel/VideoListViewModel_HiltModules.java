/*
 * Registers VideoListViewModel with Hilt's view model lookup in two halves. BindsModule, installed
 * in the view model component, puts the view model into a map keyed by its class. KeyModule,
 * installed in the activity-retained component, puts the same class key into a key set with the
 * value true. Both use the same LazyClassKey, so an entry in the key set matches an entry in the
 * binding map.
 */
package nl.elletec.buienradar.ui.video.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = VideoListViewModel.class
)
public final class VideoListViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(VideoListViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(VideoListViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(VideoListViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
