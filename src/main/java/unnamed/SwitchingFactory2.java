/*
 * Provider whose get builds a new object of one of nine types, chosen by the fixed index, from
 * dependencies pulled out of its three scoped providers. What each provider must yield depends on
 * the index: the first slot gives a StorageManager for 0 but a SessionManager for 7, so index and
 * providers must be paired to match. Any index outside 0 to 7 falls to the default and builds a
 * JobRunner. Every get queries the chosen providers again and constructs a fresh result.
 */
package unnamed;

public final class SwitchingFactory2 implements InstanceProvider {
    public final int index;
    public final ScopedProvider firstProvider;
    public final ScopedProvider secondProvider;
    public final ScopedProvider thirdProvider;

    public SwitchingFactory2(ScopedProvider firstProvider, ScopedProvider secondProvider, ScopedProvider thirdProvider, int index) {
        this.index = index;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }

    // Builds the instance selected by index from the three providers.
    @Override
    public final Object get() {
        // The index is fixed at construction, so a given instance builds the same type on every
        // call.
        int index = this.index;
        Provider thirdProvider = this.thirdProvider;
        Provider secondProvider = this.secondProvider;
        Provider firstProvider = this.firstProvider;
        switch (index) {
            case 0: {
                // Case 0 also uses three objects created here, not taken from the providers:
                // IndexedCallback(28), IndexedTransformer(6) and IndexedConsumer(6).
                IndexedCallback callback = new IndexedCallback(28);
                IndexedTransformer transformer = new IndexedTransformer(6);
                IndexedConsumer consumer = new IndexedConsumer(6);
                // Each cast throws ClassCastException if a provider yields another type.
                StorageManager storageManager = (StorageManager) firstProvider.get();
                SessionManager sessionManager = (SessionManager) secondProvider.get();
                UserSettings userSettings = (UserSettings) thirdProvider.get();
                return new Intermede(callback, transformer, consumer, storageManager, sessionManager, userSettings);
            }
            case 1: {
                HttpClientHolder httpClient = (HttpClientHolder) firstProvider.get();
                JsonCodec jsonCodec = (JsonCodec) secondProvider.get();
                DispatcherSet dispatchers = (DispatcherSet) thirdProvider.get();
                return new RemoteDataSource(httpClient, jsonCodec, dispatchers);
            }
            case 2: {
                LocationSource locationSource = (LocationSource) firstProvider.get();
                AppInfo appInfo = (AppInfo) secondProvider.get();
                LocaleSource localeSource = (LocaleSource) thirdProvider.get();
                // Argument order differs from fetch order: the second provider's AppInfo goes
                // first, then the first provider's LocationSource.
                return new DispatcherProvider3(appInfo, locationSource, localeSource);
            }
            case 3: {
                DispatcherSet dispatchers = (DispatcherSet) firstProvider.get();
                ApiClient apiClient = (ApiClient) secondProvider.get();
                EndpointConfig endpointConfig = (EndpointConfig) thirdProvider.get();
                return new ContentChecker(dispatchers, apiClient, endpointConfig);
            }
            case 4: {
                EndpointConfig endpointConfig = (EndpointConfig) firstProvider.get();
                DispatcherSet dispatchers = (DispatcherSet) secondProvider.get();
                // Only case 4 takes a dependency from outside the three providers, a CacheStore
                // from the static SuspendRunner.cacheStoreProvider.
                CacheStore cacheStore = (CacheStore) SuspendRunner.cacheStoreProvider.get();
                // Cases 4 and 6 take from the third provider a ContentChecker, the type that case
                // 3 builds.
                ContentChecker contentChecker = (ContentChecker) thirdProvider.get();
                return new ResourceLoader(endpointConfig, dispatchers, cacheStore, contentChecker);
            }
            case 5: {
                PreferenceStore preferenceStore = (PreferenceStore) firstProvider.get();
                DispatcherSet dispatchers = (DispatcherSet) secondProvider.get();
                FeatureToggles featureToggles = (FeatureToggles) thirdProvider.get();
                return new PreferenceRepository(preferenceStore, dispatchers, featureToggles);
            }
            case 6: {
                AdSettings adSettings = (AdSettings) firstProvider.get();
                ConsentStore consentStore = (ConsentStore) secondProvider.get();
                ContentChecker contentChecker = (ContentChecker) thirdProvider.get();
                return new AdCoordinator(adSettings, consentStore, contentChecker);
            }
            case 7: {
                // Like case 0 without the IndexedCallback, and with the first two providers
                // swapped: the session manager comes from the first, the storage manager from the
                // second.
                IndexedTransformer transformer = new IndexedTransformer(6);
                IndexedConsumer consumer = new IndexedConsumer(6);
                SessionManager sessionManager = (SessionManager) firstProvider.get();
                StorageManager storageManager = (StorageManager) secondProvider.get();
                UserSettings userSettings = (UserSettings) thirdProvider.get();
                return new SessionCoordinator(transformer, consumer, sessionManager, storageManager, userSettings);
            }
            // Any index other than 0 to 7, negative ones included, lands here.
            default: {
                NotificationStore notificationStore = (NotificationStore) firstProvider.get();
                JsonCodec jsonCodec = (JsonCodec) secondProvider.get();
                NotificationClient notificationClient = (NotificationClient) thirdProvider.get();
                return new JobRunner(notificationStore, jsonCodec, notificationClient);
            }
        }
    }
}
