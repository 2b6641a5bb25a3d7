/*
 * Registers ScrubberViewModel with Hilt: BindsModule, in the ViewModel component, maps its class
 * name string to the instance, and KeyModule, in the activity-retained component, adds that string
 * to a key set.
 */
package nl.elletec.buienradar.shared.ui.scrubber;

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
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = ScrubberViewModel.class
)
public final class ScrubberViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Abstract with no body: Dagger fills it with the ScrubberViewModel binding, exposed under the
     * ViewModel type.
     */
    @Binds
    @IntoMap
    @StringKey("nl.elletec.buienradar.shared.ui.scrubber.ScrubberViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ScrubberViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the @StringKey above exactly, or the key set entry would not match the map
      // entry.
      return "nl.elletec.buienradar.shared.ui.scrubber.ScrubberViewModel";
    }
  }
}
