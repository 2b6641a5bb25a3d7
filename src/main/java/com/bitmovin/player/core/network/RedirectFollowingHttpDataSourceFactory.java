/*
 * Creates a RedirectFollowingHttpDataSource for each request, using the given default request
 * properties. The stored flag goes to the constructor's last parameter, and the other flags are
 * false.
 */
package com.bitmovin.player.core.network;

import java.util.Objects;

import unnamed.HttpDataSourceBaseFactory;
import unnamed.RequestProperties;

public final class RedirectFollowingHttpDataSourceFactory extends HttpDataSourceBaseFactory {
    private final boolean allowCrossProtocolRedirects;

    public RedirectFollowingHttpDataSourceFactory(boolean allowCrossProtocolRedirects) {
        this.allowCrossProtocolRedirects = allowCrossProtocolRedirects;
    }

    @Override
    public RedirectFollowingHttpDataSource createDataSourceInternal(RequestProperties defaultRequestProperties) {
        Objects.requireNonNull(defaultRequestProperties);
        // No content-type predicate is passed.
        return new RedirectFollowingHttpDataSource(false, defaultRequestProperties, null, false, this.allowCrossProtocolRedirects);
    }

}
