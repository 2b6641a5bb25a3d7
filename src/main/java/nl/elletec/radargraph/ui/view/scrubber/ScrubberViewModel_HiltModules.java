/*
 * Makes ScrubberViewModel available to Hilt's view-model lookup through two entries under the same
 * LazyClassKey: a map entry that yields the instance and a key-set entry that marks the class as
 * known.
 */
package nl.elletec.radargraph.ui.view.scrubber;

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
 * Dagger module in charge to provide {@link ScrubberViewModel} to the project graph
 */
@OriginatingElement(
    topLevelClass = ScrubberViewModel.class
)
public final class ScrubberViewModel_HiltModules {
    @dagger.Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class BindsModule {
        /**
         * Binds only aliases the injected ScrubberViewModel as a ViewModel in the
         * ViewModelComponent's class-keyed map, so no body is written.
         */
        @Binds
        @IntoMap
        @LazyClassKey(ScrubberViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel binds(ScrubberViewModel viewModel);
    }

    @dagger.Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
        @Provides
        @IntoMap
        @LazyClassKey(ScrubberViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            // The true value is a marker; what counts is the key's presence in the retained
            // component's set.
            return true;
        }
    }
}
