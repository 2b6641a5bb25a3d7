/*
 * Provider that builds a new ServiceFactory on every get() call, pulling a RetrofitFactory from
 * the wrapped provider each time, so no instance is cached.
 */
package unnamed;

public final class ServiceFactoryProvider implements ScopedFilter {
    private final InstanceProvider retrofitFactoryProvider;

    private ServiceFactoryProvider(InstanceProvider retrofitFactoryProvider) {
        this.retrofitFactoryProvider = retrofitFactoryProvider;
    }

    public static ServiceFactoryProvider create(InstanceProvider retrofitFactoryProvider) {
        return new ServiceFactoryProvider(retrofitFactoryProvider);
    }

    /**
     * Lets callers that already hold a RetrofitFactory build a ServiceFactory without a provider.
     */
    public static ServiceFactory newInstance(RetrofitFactory retrofitFactory) {
        return new ServiceFactory(retrofitFactory);
    }

    @Override
    public ServiceFactory get() {
        return newInstance((RetrofitFactory) this.retrofitFactoryProvider.get());
    }
}
