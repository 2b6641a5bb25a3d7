/*
 * Registers ViewModeViewModel with Hilt's view-model lookup through two entries under one
 * LazyClassKey: a map entry that yields the instance and a key-set entry that marks the class as
 * known.
 */
package nl.elletec.radargraph.ui.view.viewmode;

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

/**
 * Dagger module in charge to provide {@link ViewModeViewModel} to the project graph
 */
@OriginatingElement(
    topLevelClass = ViewModeViewModel.class
)
public final class ViewModeViewModel_HiltModules {
    @dagger.Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class BindsModule {
        /**
         * Aliases the injected ViewModeViewModel, whose constructor takes HasGraph and
         * RadarGraphPreferences, as a ViewModel in the ViewModelComponent's class-keyed map.
         */
        @Binds
        @IntoMap
        @LazyClassKey(ViewModeViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel binds(ViewModeViewModel viewModel);
    }

    @dagger.Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
        @Provides
        @IntoMap
        @LazyClassKey(ViewModeViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            // Only the key matters here; the constant true just fills the value slot the key set
            // needs.
            return true;
        }
    }
}
