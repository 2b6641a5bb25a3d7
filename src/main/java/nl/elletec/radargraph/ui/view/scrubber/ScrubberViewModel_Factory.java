package nl.elletec.radargraph.ui.view.scrubber;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Factory implementation for {@link ScrubberViewModel}
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ScrubberViewModel_Factory implements Factory<ScrubberViewModel> {
    /**
     * Creates a new factory by holding on an instance of this factory
     *
     * @return A new factory
     */
    public static ScrubberViewModel_Factory create() {
        // The factory is stateless, so all callers get the single instance that the holder class
        // creates lazily.
        return ScrubberViewModel_Factory.InstanceHolder.INSTANCE;
    }

    /**
     * Creates a new instance of ScrubberViewModel by calling no args constructor
     *
     * @return A new instance of ScrubberViewModel
     */
    public static ScrubberViewModel newInstance() {
        return new ScrubberViewModel();
    }

    /**
     * Returns a new instance of ScrubberViewModel
     *
     * @return Get a new instance of ScrubberViewModel
     */
    @Override
    public ScrubberViewModel get() {
        // Each call returns a new ScrubberViewModel. This factory keeps no reference to it.
        return newInstance();
    }

    private final static class InstanceHolder {
        private final static ScrubberViewModel_Factory INSTANCE = new ScrubberViewModel_Factory();
    }
}
