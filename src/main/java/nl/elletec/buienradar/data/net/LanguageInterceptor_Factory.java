/*
 * Supplies LanguageInterceptor objects, each built around the LanguageService that the held
 * provider returns at get() time.
 */
package nl.elletec.buienradar.data.net;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.elletec.buienradar.domain.language.LanguageService;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class LanguageInterceptor_Factory implements Factory<LanguageInterceptor> {
    private final Provider<LanguageService> languageServiceProvider;

    public LanguageInterceptor_Factory(Provider<LanguageService> languageServiceProvider) {
        this.languageServiceProvider = languageServiceProvider;
    }

    @Override
    public LanguageInterceptor get() {
        // Asks the provider on every call and builds a new interceptor each time. The scope
        // annotation carries no value, so nothing is cached here.
        return newInstance(languageServiceProvider.get());
    }

    public static LanguageInterceptor_Factory create(
            Provider<LanguageService> languageServiceProvider) {
        return new LanguageInterceptor_Factory(languageServiceProvider);
    }

    // Builds the interceptor from a LanguageService passed in directly, without a Provider, for
    // example from a test.
    public static LanguageInterceptor newInstance(LanguageService languageService) {
        return new LanguageInterceptor(languageService);
    }
}
