/*
 * Registers WeerzineArticleListViewModel with Hilt's view model lookup in two halves that share
 * one class key. BindsModule, installed in the view model component, puts the instance into a map
 * keyed by the class. KeyModule, installed in the activity-retained component, adds the same key
 * to a key set, which lets the default view model factory recognise this class as injectable.
 */
package nl.elletec.buienradar.ui.weerzine.articlelist.viewmodel;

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
    topLevelClass = WeerzineArticleListViewModel.class
)
public final class WeerzineArticleListViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Binds rather than provides, so the map entry reuses the view model's own injectable
     * constructor and needs no extra factory method.
     */
    @Binds
    @IntoMap
    @LazyClassKey(WeerzineArticleListViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(WeerzineArticleListViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(WeerzineArticleListViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key's presence in the set matters, so the value is the constant true.
      return true;
    }
  }
}
