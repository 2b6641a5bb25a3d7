/*
 * Supplies URLConnectionBuilder objects. Each get() makes a new builder with its no-argument
 * constructor, while create() always returns the same shared factory.
 */
package nl.elletec.buienradar.data.net;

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
public final class URLConnectionBuilder_Factory implements Factory<URLConnectionBuilder> {
    @Override
    public URLConnectionBuilder get() {
        return newInstance();
    }

    public static URLConnectionBuilder_Factory create() {
        return URLConnectionBuilder_Factory.InstanceHolder.INSTANCE;
    }

    public static URLConnectionBuilder newInstance() {
        return new URLConnectionBuilder();
    }

    private static final class InstanceHolder {
        /**
         * Created lazily on the first create() call, because the JVM initializes InstanceHolder
         * only when it is first accessed.
         */
        private static final URLConnectionBuilder_Factory INSTANCE = new URLConnectionBuilder_Factory();
    }
}
