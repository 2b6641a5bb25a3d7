/*
 * Factory that builds an HttpService from the RadarHttpClientFactory supplied by an
 * InstanceSource. Instances come from create, since the constructor is private.
 */
package unnamed;

public final class HttpServiceFactory implements InstanceFactory {
    private final InstanceSource okHttpFactoryProvider;

    private HttpServiceFactory(InstanceSource okHttpFactoryProvider) {
        this.okHttpFactoryProvider = okHttpFactoryProvider;
    }

    public static HttpServiceFactory create(InstanceSource provider) {
        return new HttpServiceFactory(provider);
    }

    public static HttpService newInstance(RadarHttpClientFactory radarHttpClientFactory) {
        return new HttpService(radarHttpClientFactory);
    }

    /**
     * Asks the source again on every call and returns a new HttpService each time; the cast fails
     * if the source yields another type.
     */
    @Override
    public HttpService get() {
        return newInstance((RadarHttpClientFactory) this.okHttpFactoryProvider.get());
    }
}
