/*
 * Registers RadarViewModel with Hilt's view model lookup through two modules keyed by the same
 * class. BindsModule, in the view model component, contributes the instance binding to the map
 * that Hilt creates view models from. KeyModule, in the activity-retained component, contributes
 * the class to the key set Hilt uses to recognise injectable view models.
 */
package nl.elletec.radargraph.ui.view.radar.viewmodel;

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

@OriginatingElement(topLevelClass = RadarViewModel.class)
public final class RadarViewModel_HiltModules {
    @Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class BindsModule {
        @Binds
        @IntoMap
        @LazyClassKey(RadarViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel binds(RadarViewModel vm);
    }

    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
        /**
         * Always returns true; only the key matters, and its presence marks RadarViewModel as a
         * Hilt-injectable view model.
         */
        @Provides
        @IntoMap
        @LazyClassKey(RadarViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            return true;
        }
    }
}
