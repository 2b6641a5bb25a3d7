package nl.elletec.radargraph.ui.view.scrubber;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Factory implementation for {@link ScrubberViewModel_HiltModules.KeyModule}
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ScrubberViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    /**
     * Creates a new factory by holding on an instance of this factory
     *
     * @return A new factory
     */
    public static ScrubberViewModel_HiltModules_KeyModule_ProvideFactory create() {
        // The factory has no state, so the one instance that the holder class creates lazily is
        // shared by all callers.
        return ScrubberViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.INSTANCE;
    }

    /**
     * call keyModule provide method
     *
     * @return The module provide method call
     */
    public static boolean provide() {
        // Delegates to KeyModule.provide, which always returns true.
        return ScrubberViewModel_HiltModules.KeyModule.provide();
    }

    /**
     * Returns a new instance of a {@link Boolean}
     *
     * @return Get a new instance of a {@link Boolean}
     */
    @Override
    public Boolean get() {
        // Boxes the primitive result. Because it is always true, every call returns an equal
        // Boolean.
        return provide();
    }

    private final static class InstanceHolder {
        private final static ScrubberViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ScrubberViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
