/*
 * Supplies TimeSpanModelMapper instances to Dagger. The mapper takes no dependencies, so the
 * factory itself is one shared stateless object, while get() and newInstance() build a new mapper
 * on each call.
 */
package nl.elletec.radargraph.ui.view.radar.selected.mappers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class TimeSpanModelMapper_Factory implements Factory<TimeSpanModelMapper> {
    @Override
    public TimeSpanModelMapper get() {
        return newInstance();
    }

    public static TimeSpanModelMapper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static TimeSpanModelMapper newInstance() {
        return new TimeSpanModelMapper();
    }

    // INSTANCE is created on the first create() call through JVM class initialization, so all
    // callers, including concurrent ones, receive the same factory.
    private abstract static class InstanceHolder {
        private static final TimeSpanModelMapper_Factory INSTANCE = new TimeSpanModelMapper_Factory();
    }
}
