/*
 * Registers RadarPickerViewModel with Hilt in two parts. BindsModule puts the view model into the
 * ViewModel map keyed by its class, and KeyModule adds the same class key to the activity-retained
 * key set, so Hilt's factory knows the class can be injected.
 */
package nl.elletec.buienradar.ui.today.radar.picker;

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
 * Module for binding {@link RadarPickerViewModel}.
 */
@OriginatingElement(
    topLevelClass = RadarPickerViewModel.class
)
public final class RadarPickerViewModel_HiltModules {
  /**
   * Only holds the nested modules and is never instantiated.
   */
  private RadarPickerViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(RadarPickerViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RadarPickerViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RadarPickerViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is only a marker; what matters is that the key is present in the set.
      return true;
    }
  }
}
