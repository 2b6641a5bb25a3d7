package nl.elletec.radargraph.ui.view.refresh;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Factory implementation for {@link RefreshInterval}
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RefreshInterval_Factory implements Factory<RefreshInterval> {
    /**
     * Creates a new factory by holding on an instance of this factory
     *
     * @return A new factory
     */
    public static RefreshInterval_Factory create() {
        // The factory holds no state, so one shared instance serves every caller. The holder class
        // creates it only on first use.
        return RefreshInterval_Factory.InstanceHolder.INSTANCE;
    }

    /**
     * Creates a new instance of RefreshInterval by calling no args constructor
     *
     * @return A new instance of RefreshInterval
     */
    public static RefreshInterval newInstance() {
        return new RefreshInterval();
    }

    /**
     * Returns a new instance of RefreshInterval
     *
     * @return Get a new instance of RefreshInterval
     */
    @Override
    public RefreshInterval get() {
        // Every call builds a new RefreshInterval. Nothing here caches or reuses the result.
        return newInstance();
    }

    private final static class InstanceHolder {
        private final static RefreshInterval_Factory INSTANCE = new RefreshInterval_Factory();
    }
}
