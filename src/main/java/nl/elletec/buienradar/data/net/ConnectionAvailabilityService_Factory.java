/*
 * Supplies ConnectionAvailabilityService objects, each built from the Android Context that the
 * held provider returns when get() runs.
 */
package nl.elletec.buienradar.data.net;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class ConnectionAvailabilityService_Factory implements Factory<ConnectionAvailabilityService> {
    private final Provider<Context> contextProvider;

    public ConnectionAvailabilityService_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public ConnectionAvailabilityService get() {
        // Each call creates a new service. The Context comes from the provider at that moment, not
        // from the time this factory was built.
        return newInstance(contextProvider.get());
    }

    public static ConnectionAvailabilityService_Factory create(
            Provider<Context> contextProvider) {
        return new ConnectionAvailabilityService_Factory(contextProvider);
    }

    // Runs the constructor with an explicit Context, skipping the Provider, for callers that
    // already have one.
    public static ConnectionAvailabilityService newInstance(Context context) {
        return new ConnectionAvailabilityService(context);
    }
}
