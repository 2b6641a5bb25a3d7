/*
 * Supplies OkHttpFactory objects, which combine a Context with three interceptors:
 * AppStandardInterceptor, LanguageInterceptor and SessionTokenInterceptor. The four providers are
 * only stored at construction. They are resolved together inside get(), and the results are passed
 * to the static newInstance(), which calls the OkHttpFactory constructor. RetrofitFactory_Factory
 * can use this class as its OkHttpFactory provider.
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
public final class OkHttpFactory_Factory implements Factory<OkHttpFactory> {
    private final Provider<Context> contextProvider;

    private final Provider<AppStandardInterceptor> appStandardInterceptorProvider;

    private final Provider<LanguageInterceptor> languageInterceptorProvider;

    private final Provider<SessionTokenInterceptor> sessionTokenInterceptorProvider;

    // Only keeps the providers and calls none of them. No Context or interceptor is created until
    // get() runs.
    public OkHttpFactory_Factory(Provider<Context> contextProvider,
            Provider<AppStandardInterceptor> appStandardInterceptorProvider,
            Provider<LanguageInterceptor> languageInterceptorProvider,
            Provider<SessionTokenInterceptor> sessionTokenInterceptorProvider) {
        this.contextProvider = contextProvider;
        this.appStandardInterceptorProvider = appStandardInterceptorProvider;
        this.languageInterceptorProvider = languageInterceptorProvider;
        this.sessionTokenInterceptorProvider = sessionTokenInterceptorProvider;
    }

    @Override
    public OkHttpFactory get() {
        // Java evaluates arguments left to right, so the providers are called in the order
        // Context, AppStandardInterceptor, LanguageInterceptor, SessionTokenInterceptor. If one
        // throws, the later providers are not called and no OkHttpFactory is built. A new
        // OkHttpFactory results from each call.
        return newInstance(contextProvider.get(), appStandardInterceptorProvider.get(), languageInterceptorProvider.get(), sessionTokenInterceptorProvider.get());
    }

    public static OkHttpFactory_Factory create(Provider<Context> contextProvider,
            Provider<AppStandardInterceptor> appStandardInterceptorProvider,
            Provider<LanguageInterceptor> languageInterceptorProvider,
            Provider<SessionTokenInterceptor> sessionTokenInterceptorProvider) {
        // Returns a new factory on each call, unlike the shared-instance create() used by the
        // no-argument factories.
        return new OkHttpFactory_Factory(contextProvider, appStandardInterceptorProvider, languageInterceptorProvider, sessionTokenInterceptorProvider);
    }

    // The parameter order must stay aligned with the OkHttpFactory constructor. get() and any
    // direct caller rely on it.
    public static OkHttpFactory newInstance(Context context,
            AppStandardInterceptor appStandardInterceptor, LanguageInterceptor languageInterceptor,
            SessionTokenInterceptor sessionTokenInterceptor) {
        return new OkHttpFactory(context, appStandardInterceptor, languageInterceptor, sessionTokenInterceptor);
    }
}
