/*
 * Builds ApiFactory objects from a RetrofitFactory, the last step of the chain OkHttpFactory to
 * RetrofitFactory to ApiFactory in this package. The RetrofitFactory is fetched from the held
 * provider only when get() runs, not when this factory is constructed.
 */
package nl.elletec.buienradar.data.net;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class ApiFactory_Factory implements Factory<ApiFactory> {
    private final Provider<RetrofitFactory> retrofitFactoryProvider;

    public ApiFactory_Factory(Provider<RetrofitFactory> retrofitFactoryProvider) {
        this.retrofitFactoryProvider = retrofitFactoryProvider;
    }

    @Override
    public ApiFactory get() {
        // A new ApiFactory is made on every call and nothing is cached here. The Singleton scope
        // recorded in the annotation holds only if whatever wraps this factory keeps the first
        // result.
        return newInstance(retrofitFactoryProvider.get());
    }

    public static ApiFactory_Factory create(Provider<RetrofitFactory> retrofitFactoryProvider) {
        return new ApiFactory_Factory(retrofitFactoryProvider);
    }

    public static ApiFactory newInstance(RetrofitFactory retrofitFactory) {
        return new ApiFactory(retrofitFactory);
    }
}
