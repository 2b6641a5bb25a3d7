package nl.elletec.videoplayer.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.elletec.videoplayer.rtlxl.model.internal.TokenStorage;
import nl.elletec.videoplayer.utils.AppInfoProvider;

/**
 * Factory implementation for {@link DataRepositoryProvider}
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DataRepositoryProvider_Factory implements Factory<DataRepositoryProvider> {
    /**
     * Service that will be inject
     */
    private final Provider<AppInfoProvider> appInfoProvider;

    /**
     * Service that will be inject
     */
    private final Provider<TokenStorage> tokenStorageProvider;

    /**
     * Initialize a new instance of {@link DataRepositoryProvider_Factory}
     *
     * @param appInfoProvider {@link AppInfoProvider} service
     * @param tokenStorageProvider {@link TokenStorage} service
     */
    public DataRepositoryProvider_Factory(Provider<AppInfoProvider> appInfoProvider,
                                          Provider<TokenStorage> tokenStorageProvider) {
        // Only the providers are kept, so neither AppInfoProvider nor TokenStorage is obtained
        // until get() is called.
        this.appInfoProvider = appInfoProvider;
        this.tokenStorageProvider = tokenStorageProvider;
    }

    /**
     * Creates a new factory by holding on an instance of this factory
     *
     * @param appInfoProvider {@link AppInfoProvider} service
     * @param tokenStorageProvider {@link TokenStorage} service
     *
     * @return A new factory
     */
    public static DataRepositoryProvider_Factory create(Provider<AppInfoProvider> appInfoProvider,
                                                        Provider<TokenStorage> tokenStorageProvider) {
        // Each factory wraps its own pair of providers, so this returns a new factory on every
        // call.
        return new DataRepositoryProvider_Factory(appInfoProvider, tokenStorageProvider);
    }

    /**
     * Creates a new instance of {@link DataRepositoryProvider}
     *
     * @param appInfoProvider {@link AppInfoProvider}
     * @param tokenStorage {@link TokenStorage}
     *
     * @return A new instance of {@link DataRepositoryProvider}
     */
    public static DataRepositoryProvider newInstance(AppInfoProvider appInfoProvider,
                                                     TokenStorage tokenStorage) {
        // Lets callers that already hold both dependencies build the object without going through
        // providers.
        return new DataRepositoryProvider(appInfoProvider, tokenStorage);
    }

    /**
     * Returns a new instance of DataRepositoryProvider
     *
     * @return Get a new instance of DataRepositoryProvider
     */
    @Override
    public DataRepositoryProvider get() {
        // Resolves both providers on every call and returns a new DataRepositoryProvider each
        // time. Whether the dependencies are shared depends on the providers passed in.
        return newInstance(appInfoProvider.get(), tokenStorageProvider.get());
    }
}
