/*
 * Supplies TrackingInfoMapper objects to the Dagger graph. get() and newInstance() both call the
 * no-argument constructor, so every request yields a new mapper. create() instead returns one
 * factory object that all callers share.
 */
package nl.elletec.buienradar.data.components.xl.mappers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class TrackingInfoMapper_Factory implements Factory<TrackingInfoMapper> {
    @Override
    public TrackingInfoMapper get() {
        return newInstance();
    }

    public static TrackingInfoMapper_Factory create() {
        return TrackingInfoMapper_Factory.InstanceHolder.INSTANCE;
    }

    public static TrackingInfoMapper newInstance() {
        return new TrackingInfoMapper();
    }

    private static final class InstanceHolder {
        /**
         * Built the first time create() touches InstanceHolder, so JVM class initialization makes
         * this lazy and thread-safe without locking.
         */
        private static final TrackingInfoMapper_Factory INSTANCE = new TrackingInfoMapper_Factory();
    }
}
