/*
 * Extends DefaultHttpDataSource and follows HTTP redirects in its own loop instead of letting the
 * connection follow them. Each hop is recorded in a map from the first requested URI to the latest
 * target. Later open calls for that URI go straight to the recorded target. The status code of the
 * last connection made is kept and returned by getResponseCode. Opening a connection for each hop
 * and reading redirect targets are both done through the superclass.
 */
package com.bitmovin.player.core.network;

import android.net.Uri;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.NoRouteToHostException;
import java.net.ProtocolException;
import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

import unnamed.ContentTypePredicate;
import unnamed.DataSpec;
import unnamed.DataSpecBuilder;
import unnamed.DefaultHttpDataSource;
import unnamed.RequestProperties;
import unnamed.UtilConstants;

public class RedirectFollowingHttpDataSource extends DefaultHttpDataSource {
    /**
     * This is 0 until the first connection. It is overwritten on every hop, so it ends up holding
     * the final non-redirect code.
     */
    private int responseCode = 0;
    /**
     * Entries persist for the life of the instance and are shared by every open call.
     */
    private final Map<Uri, Uri> redirectedUris = new HashMap<>();

    public RedirectFollowingHttpDataSource(
        boolean allowCrossProtocolRedirects,
        RequestProperties defaultRequestProperties,
        ContentTypePredicate contentTypePredicate,
        boolean keepPostFor302Redirects,
        boolean useCertificatePinner
    ) {
        super(
            null,
            8000,
            8000,
            useCertificatePinner,
            allowCrossProtocolRedirects,
            defaultRequestProperties,
            contentTypePredicate,
            keepPostFor302Redirects
        );
    }

    private static URL resolveRedirect(URL originalUrl, String location, boolean allowCrossProtocolRedirects) throws MalformedURLException, ProtocolException {
        if (location == null) {
            throw new ProtocolException("Null location redirect");
        } else {
            URL url = new URL(originalUrl, location);
            String protocol = url.getProtocol();
            if (!"https".equals(protocol) && !"http".equals(protocol)) {
                throw new ProtocolException("Unsupported protocol redirect: " + protocol);
            } else if (!allowCrossProtocolRedirects && !protocol.equals(originalUrl.getProtocol())) {
                String originalProtocol = originalUrl.getProtocol();
                throw new ProtocolException("Disallowed cross-protocol redirect (" + originalProtocol + " to " + protocol + ")");
            } else {
                return url;
            }
        }
    }

    @Override
    public int getResponseCode() {
        return responseCode;
    }

    @Override
    public HttpURLConnection makeConnection(DataSpec dataSpec) throws IOException {
        URL url = new URL(dataSpec.uri.toString());
        byte[] postBody = dataSpec.httpBody;
        int postMethod = dataSpec.httpMethod;
        long position = dataSpec.position;
        long length = dataSpec.length;
        boolean allowGzip = dataSpec.isFlagSet(1);
        Map requestHeaders = dataSpec.httpRequestHeaders;
        int redirectCount = 0;

        while(true) {
            int nextRedirectCount = redirectCount + 1;
            // The count is checked before a connection is made. Connections with counts 0 through
            // 20 are allowed, so at most 20 redirects are followed. If the 21st connection also
            // redirects, the next pass throws "Too many redirects: 22".
            if (redirectCount > 20) {
                throw new NoRouteToHostException("Too many redirects: " + nextRedirectCount);
            }

            HttpURLConnection urlConnection = openConnection(url, postMethod, postBody, position, length, allowGzip, false, requestHeaders);
            int responseCode = urlConnection.getResponseCode();
            this.responseCode = responseCode;
            // Codes 300 to 303 are always followed. Codes 307 and 308 are followed only when no
            // body remains to send, so a request with a body that gets a 307 is returned as is.
            // Every other code ends the loop.
            if (responseCode != 300 && responseCode != 301 && responseCode != 302 && responseCode != 303 && (postBody != null || responseCode != 307 && responseCode != 308)) {
                return urlConnection;
            }

            String location = urlConnection.getHeaderField("Location");
            // The redirect connection is released before the next hop. The body is dropped, so
            // later hops send none.
            urlConnection.disconnect();
            postBody = null;

            URL previousUrl = url;
            url = resolveRedirect(url, location, allowCrossProtocolRedirects);
            // Records the step from the previous hop to the new one, which lets recordRedirect
            // extend an existing chain.
            recordRedirect(Uri.parse(previousUrl.toString()), Uri.parse(url.toString()));
            redirectCount = nextRedirectCount;
        }
    }

    @Override
    public long open(DataSpec dataSpec) {
        // The recorded target replaces the requested URI before the superclass opens it, so known
        // redirect hops are skipped.
        return super.open(this.applyRedirect(dataSpec));
    }

    private DataSpec applyRedirect(DataSpec dataSpec) {
        Uri redirectedUri = this.getRedirectedUri(dataSpec.uri);
        if (redirectedUri != null) {
            DataSpecBuilder builder = dataSpec.buildUpon();
            builder.uri = redirectedUri;
            return builder.build();
        } else {
            return dataSpec;
        }
    }

    // Points an existing redirect chain to the newest target, or records a new redirect.
    private void recordRedirect(Uri uri, Uri redirectedUri) {
        // Example: with A→B recorded, a new step B→C rewrites the entry to A→C and adds nothing.
        // Only the first entry whose value matches is updated.
        Iterator iterator = redirectedUris.entrySet().iterator();

        while(iterator.hasNext()) {
            Map.Entry<Uri, Uri> entry = (Map.Entry)iterator.next();
            Uri value = (Uri)entry.getValue();
            int sdkInt = UtilConstants.SDK_INT;
            if (Objects.equals(value, uri)) {
                entry.setValue(redirectedUri);
                return;
            }
        }

        // When no chain ends at uri, a new entry is added. An existing entry keyed by uri is kept
        // rather than overwritten.
        if (!redirectedUris.containsKey(uri)) {
            redirectedUris.put(uri, redirectedUri);
        }

    }

    /**
     * makeConnection passes false for followRedirects, so redirects come back to its loop instead
     * of being followed by the connection.
     */
    public HttpURLConnection openConnection(URL url, int httpMethod, byte[] httpBody, long position, long length, boolean allowGzip, boolean followRedirects, Map<String, String> requestMap) throws IOException {
        return super.makeConnection(url, httpMethod, httpBody, position, length, allowGzip, followRedirects, requestMap);
    }

    /**
     * Returns null when no redirect was recorded for this URI.
     */
    public Uri getRedirectedUri(Uri originalUri) {
        return redirectedUris.get(originalUri);
    }
}
