/*
 * Registers AdvertisementViewViewModel with Hilt's view-model lookup in two linked parts.
 * BindsModule puts the injected instance into a map keyed by its class inside ViewModelComponent.
 * KeyModule adds the same class key to a key set inside ActivityRetainedComponent. Both use the
 * same class key, so Hilt can match the two entries.
 */
package nl.elletec.buienradar.ui.advertisement.view;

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
    topLevelClass = AdvertisementViewViewModel.class
)
public final class AdvertisementViewViewModel_HiltModules {

  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {

    /**
     * This has no body because it only binds the concrete view model to the ViewModel map type.
     */
    @Binds
    @IntoMap
    @LazyClassKey(AdvertisementViewViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AdvertisementViewViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {

    @Provides
    @IntoMap
    @LazyClassKey(AdvertisementViewViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The boolean value carries no meaning of its own; only the presence of the key in the set
      // matters.
      return true;
    }
  }
}
