/*
 * Factory that collects connection settings and builds a new NetworkHttpSource on each
 * createDataSource call. url and allowCrossProtocolRedirects are public fields set directly,
 * headers are added through setDefaultRequestProperties, and the constructor fixes both timeouts
 * at 8000.
 */
package unnamed;

import java.util.Map;

public final class HttpDataSourceFactory implements SourceFactory {
    public String url;
    public boolean allowCrossProtocolRedirects;
    public final RequestHeaders defaultRequestProperties = new RequestHeaders();
    public final int connectTimeoutMs;
    public final int readTimeoutMs;

    public HttpDataSourceFactory() {
        this.connectTimeoutMs = 8000;
        this.readTimeoutMs = 8000;
    }

    @Override
    public final SourceFactory setDefaultRequestProperties(Map map) {
        // Each call adds the given entries to the same RequestHeaders object instead of replacing
        // it, and then returns this factory.
        this.defaultRequestProperties.putAll(map);
        return this;
    }

    @Override
    public final HttpSource createDataSource() {
        String url = this.url;
        boolean allowCrossProtocolRedirects = this.allowCrossProtocolRedirects;
        int connectTimeoutMs = this.connectTimeoutMs;
        int readTimeoutMs = this.readTimeoutMs;
        RequestHeaders defaultRequestProperties = this.defaultRequestProperties;
        return new NetworkHttpSource(url, connectTimeoutMs, readTimeoutMs, allowCrossProtocolRedirects, false, defaultRequestProperties, null, false);
    }
}
