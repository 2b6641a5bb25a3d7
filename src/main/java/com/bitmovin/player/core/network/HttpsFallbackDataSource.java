/*
 * Wraps an HttpDataSource and forwards every call to it, adding null checks on arguments and
 * results. Only open behaves differently. A URI whose text begins with "//" has no scheme, so it
 * is first opened over https. If that open throws an IOException, a warning is logged and the
 * request is repeated over http. Absolute URIs are passed to the upstream source unchanged.
 */
package com.bitmovin.player.core.network;

import android.net.Uri;

import com.bitmovin.player.core.deficiency.ErrorLogger;
import com.bitmovin.player.core.deficiency.SourceWarningType;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import unnamed.DataSpec;
import unnamed.HttpDataSource;
import unnamed.StringPrefixUtils;
import unnamed.TransferListener;

public final class HttpsFallbackDataSource implements HttpDataSource {
    private final HttpDataSource upstream;
    private final ErrorLogger logger;

    public HttpsFallbackDataSource(HttpDataSource upstream, ErrorLogger logger) {
        // Both dependencies are required, so a null argument fails here with a
        // NullPointerException rather than on first use.
        this.upstream = (HttpDataSource) Objects.requireNonNull(upstream);
        this.logger = (ErrorLogger) Objects.requireNonNull(logger);
    }

    @Override
    public void addTransferListener(TransferListener transferListener) {
        Objects.requireNonNull(transferListener);
        this.upstream.addTransferListener(transferListener);
    }

    @Override
    public void clearAllRequestProperties() {
        this.upstream.clearAllRequestProperties();
    }

    @Override
    public void clearRequestProperty(String name) {
        Objects.requireNonNull(name);
        this.upstream.clearRequestProperty(name);
    }

    @Override
    public void close() {
        this.upstream.close();
    }

    @Override
    public int getResponseCode() {
        return this.upstream.getResponseCode();
    }

    @Override
    public Map<String, List<String>> getResponseHeaders() {
        Map<String, List<String>> headers = this.upstream.getResponseHeaders();
        // A null header map from upstream is turned into a NullPointerException instead of being
        // handed on.
        Objects.requireNonNull(headers);
        return headers;
    }

    @Override
    public Uri getUri() {
        return this.upstream.getUri();
    }

    @Override
    public long open(DataSpec dataSpec) {
        Objects.requireNonNull(dataSpec);
        String uriString = dataSpec.uri.toString();
        Objects.requireNonNull(uriString);
        // Only a scheme-less reference such as "//host/path" takes the fallback path. Anything
        // with a scheme skips the https attempt and the logging.
        if (!StringPrefixUtils.startsWith(uriString, "//", false)) {
            return upstream.open(dataSpec);
        }

        try {
            // open() declares no checked exception; this keeps the IOException handler valid
            if (false) {
                throw (IOException) null;
            }
            DataSpec httpsDataSpec = UriSchemeUtils.withScheme(dataSpec, "https");
            return this.upstream.open(httpsDataSpec);
        } catch (IOException e) {
            // The http retry below is not wrapped in another handler, so if it also fails, that
            // failure goes to the caller.
            this.logger.log(SourceWarningType.General, "Network-path reference URI could not be reached over https, falling back to http.");
            DataSpec httpDataSpec = UriSchemeUtils.withScheme(dataSpec, "http");
            return this.upstream.open(httpDataSpec);
        }
    }

    @Override
    public int read(byte[] bytes, int offset, int length) {
        Objects.requireNonNull(bytes);
        return this.upstream.read(bytes, offset, length);
    }

    @Override
    public void setRequestProperty(String name, String value) {
        Objects.requireNonNull(name);
        Objects.requireNonNull(value);
        this.upstream.setRequestProperty(name, value);
    }
}
