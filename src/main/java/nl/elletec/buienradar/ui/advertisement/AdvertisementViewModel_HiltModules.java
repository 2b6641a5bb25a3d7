/*
 * Registers AdvertisementViewModel with Hilt's view-model lookup through two modules that must
 * stay paired. KeyModule adds the class key to the key set in the activity-retained component.
 * BindsModule maps the same class key to the AdvertisementViewModel instance inside the view-model
 * component.
 */
package nl.elletec.buienradar.ui.advertisement;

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
    topLevelClass = AdvertisementViewModel.class
)
public final class AdvertisementViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Always returns true; the entry exists to place the AdvertisementViewModel key into the key
     * set.
     */
    @Provides
    @LazyClassKey(AdvertisementViewModel.class)
    @IntoMap
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Exposes the concrete view model as ViewModel under the same class key that KeyModule uses,
     * so the two maps agree.
     */
    @Binds
    @LazyClassKey(AdvertisementViewModel.class)
    @IntoMap
    @HiltViewModelMap
    public abstract ViewModel binds(AdvertisementViewModel vm);
  }
}
