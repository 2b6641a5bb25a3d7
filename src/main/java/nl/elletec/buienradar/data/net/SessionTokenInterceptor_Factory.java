/*
 * Supplies SessionTokenInterceptor objects, each built from the GetAppVersion the held provider
 * returns at get() time. It takes the same dependency as AppStandardInterceptor_Factory but
 * records the Singleton scope.
 */
package nl.elletec.buienradar.data.net;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.elletec.buienradar.domain.version.GetAppVersion;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class SessionTokenInterceptor_Factory implements Factory<SessionTokenInterceptor> {
    private final Provider<GetAppVersion> getAppVersionProvider;

    public SessionTokenInterceptor_Factory(Provider<GetAppVersion> getAppVersionProvider) {
        this.getAppVersionProvider = getAppVersionProvider;
    }

    @Override
    public SessionTokenInterceptor get() {
        // Creates a new interceptor on every call and keeps no cached instance. A single shared
        // interceptor exists only if the caller wrapping this factory caches the result.
        return newInstance(getAppVersionProvider.get());
    }

    public static SessionTokenInterceptor_Factory create(
            Provider<GetAppVersion> getAppVersionProvider) {
        return new SessionTokenInterceptor_Factory(getAppVersionProvider);
    }

    // Builds the interceptor from a GetAppVersion supplied directly, bypassing any Provider.
    public static SessionTokenInterceptor newInstance(GetAppVersion getAppVersion) {
        return new SessionTokenInterceptor(getAppVersion);
    }
}
