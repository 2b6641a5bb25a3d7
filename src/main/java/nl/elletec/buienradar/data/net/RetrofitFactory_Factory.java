/*
 * Builds RetrofitFactory objects from an OkHttpFactory, the middle link between
 * OkHttpFactory_Factory and ApiFactory_Factory. The OkHttpFactory is taken from the held provider
 * when get() runs.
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
public final class RetrofitFactory_Factory implements Factory<RetrofitFactory> {
    private final Provider<OkHttpFactory> okHttpFactoryProvider;

    public RetrofitFactory_Factory(Provider<OkHttpFactory> okHttpFactoryProvider) {
        this.okHttpFactoryProvider = okHttpFactoryProvider;
    }

    @Override
    public RetrofitFactory get() {
        // Each call builds a new RetrofitFactory, and asking this provider may in turn build a new
        // OkHttpFactory with its interceptors. The Singleton scope in the annotation is not
        // enforced inside this method.
        return newInstance(okHttpFactoryProvider.get());
    }

    public static RetrofitFactory_Factory create(Provider<OkHttpFactory> okHttpFactoryProvider) {
        return new RetrofitFactory_Factory(okHttpFactoryProvider);
    }

    public static RetrofitFactory newInstance(OkHttpFactory okHttpFactory) {
        return new RetrofitFactory(okHttpFactory);
    }
}
