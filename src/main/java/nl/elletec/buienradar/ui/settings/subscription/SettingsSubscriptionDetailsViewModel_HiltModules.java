package nl.elletec.buienradar.ui.settings.subscription;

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

/**
 * This class should only be referenced by generated code! This class aggregates Hilt install
 * modules for the {@link nl.elletec.buienradar.ui.settings.subscription.SettingsSubscriptionDetailsViewModel}. It is a {@link Module} so that it can be included in the
 * modules list that Hilt's plugin generates for {@link dagger.hilt.android.AndroidEntryPoint}
 * classes.
 */
@OriginatingElement(
    topLevelClass = SettingsSubscriptionDetailsViewModel.class
)
public final class SettingsSubscriptionDetailsViewModel_HiltModules {
  /**
   * Puts the view model into the map keyed by its class inside the view model component, so the
   * default factory can build it by class.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(SettingsSubscriptionDetailsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SettingsSubscriptionDetailsViewModel vm);
  }

  /**
   * Lives in the activity-retained component and records only that the key exists. The class can
   * then be recognised without building the view model component.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(SettingsSubscriptionDetailsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value carries nothing; only the map key matters, so it is always true.
      return true;
    }
  }
}
