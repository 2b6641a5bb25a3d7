package nl.elletec.radargraph.ui.view.viewmode;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Factory implementation for {@link ViewModeViewModel_HiltModules.KeyModule}
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ViewModeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    /**
     * Creates a new factory by holding on an instance of this factory
     *
     * @return A new factory
     */
    public static ViewModeViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return ViewModeViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.INSTANCE;
    }

    /**
     * call keyModule provide method
     *
     * @return The module provide method call
     */
    public static boolean provide() {
        return ViewModeViewModel_HiltModules.KeyModule.provide();
    }

    /**
     * Returns a new instance of a {@link Boolean}
     *
     * @return Get a new instance of a {@link Boolean}
     */
    @Override
    public Boolean get() {
        return provide();
    }

    private final static class InstanceHolder {
        private final static ViewModeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ViewModeViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
