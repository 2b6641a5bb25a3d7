/*
 * Registers WeerzineArticleDetailViewModel with Hilt's view model lookup through two Dagger
 * modules. One binds the instance into the ViewModel map, and the other marks its class key as
 * present in the activity-retained key set.
 */
package nl.elletec.buienradar.ui.weerzine.articledetails.viewmodel;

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
    topLevelClass = WeerzineArticleDetailViewModel.class
)
public final class WeerzineArticleDetailViewModel_HiltModules {
  /**
   * Installed in ViewModelComponent, so a new view model instance is bound into the map keyed by
   * its class.
   */
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(WeerzineArticleDetailViewModel.class)
    public abstract ViewModel binds(WeerzineArticleDetailViewModel vm);
  }

  /**
   * Lives in ActivityRetainedComponent, where the key set is read to decide which classes Hilt's
   * factory may create.
   */
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(WeerzineArticleDetailViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
