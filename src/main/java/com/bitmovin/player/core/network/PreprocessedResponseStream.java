/*
 * Reads the whole body of an already opened HttpDataSource into memory and wraps it in an
 * HttpResponse with the source's URL, status code and flattened headers. It hands that response to
 * the preprocessing callback and serves the body of the returned response from an in-memory
 * stream. available2 triggers the load, so it has to be called before read. Until then read
 * reports end of stream. close closes only the in-memory stream, not the data source.
 */
package com.bitmovin.player.core.network;

import android.net.Uri;

import com.bitmovin.player.api.network.HttpRequest;
import com.bitmovin.player.api.network.HttpRequestType;
import com.bitmovin.player.api.network.HttpResponse;
import com.bitmovin.player.api.network.PreprocessHttpResponseCallback;

import java.io.ByteArrayInputStream;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Future;

import unnamed.DataSource;
import unnamed.HttpDataSource;

public final class PreprocessedResponseStream {
    private final HttpRequest request;
    private final PreprocessHttpResponseCallback callback;
    private final HttpRequestType requestType;
    private final HttpDataSource dataSource;
    private final int readLimit;
    private ByteArrayInputStream stream;

    public PreprocessedResponseStream(
        HttpRequest request,
        PreprocessHttpResponseCallback callback,
        HttpRequestType requestType,
        HttpDataSource dataSource,
        long overallBytes
    ) {
        this.request = (HttpRequest) Objects.requireNonNull(request);
        this.callback = (PreprocessHttpResponseCallback) Objects.requireNonNull(callback);
        this.requestType = (HttpRequestType) Objects.requireNonNull(requestType);
        this.dataSource = (HttpDataSource) Objects.requireNonNull(dataSource);
        // An overallBytes value outside the int range calls readLimitOverflow, which throws
        // IllegalStateException. For example, 3000000000 fails here. A value of -1 passes through
        // unchanged and later selects the read-to-end path.
        this.readLimit = StreamUtils.toIntOrDefault(
            overallBytes,
            () -> readLimitOverflow()
        );
    }

    private ByteArrayInputStream loadStream() {
        // The order matters: the body is read first, then the response is built from the source's
        // URI, code and headers, and then the callback may replace it.
        HttpResponse response = this.preprocess(this.createResponse(this.readBody(this.dataSource)));
        byte[] resultBytes = response.getBody();
        // Any earlier stream is replaced without being closed.
        this.stream = new ByteArrayInputStream(resultBytes);
        return this.stream;
    }

    private HttpResponse createResponse(byte[] body) {
        HttpRequest request = this.request;
        Uri uri = this.dataSource.getUri();
        if (uri == null) {
            throw new IllegalStateException("Uri in DataSource must not be null");
        } else {
            String url = uri.toString();
            if (url == null) {
                throw new IllegalStateException("Uri in DataSource must not be null");
            } else {
                int responseCode = this.dataSource.getResponseCode();
                Map<String, List<String>> headers = this.dataSource.getResponseHeaders();
                Objects.requireNonNull(headers);
                // Each header's list of values is collapsed into one string, because HttpResponse
                // takes a map of single strings.
                Map<String, String> flattenedHeaders = StreamUtils.flattenHeaders(headers);
                HttpResponse response = new HttpResponse(request, url, responseCode, flattenedHeaders, body);
                return response;
            }
        }
    }

    private static int throwReadLimitOverflow() {
        throw new IllegalStateException("overallBytesToRead must be <= " + Integer.MAX_VALUE);
    }

    /**
     * This is the fallback handed to StreamUtils.toIntOrDefault. It never returns normally.
     */
    public static int readLimitOverflow() {
        return throwReadLimitOverflow();
    }

    // Uses the callback's response when it delivers one, otherwise the original response.
    private HttpResponse preprocess(HttpResponse response) {
        try {
            // future.get() blocks until the callback finishes. Exceptions from the callback or
            // from get propagate unchecked through sneakyThrow.
            Future<HttpResponse> future = this.callback.preprocessHttpResponse(this.requestType, response);
            if (future != null) {
                HttpResponse preprocessed = future.get();
                if (preprocessed != null) {
                    return preprocessed;
                }
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }

        return response;
    }

    private byte[] readBody(DataSource dataSource) {
        // A limit of -1 reads until the source signals end of data. Any other limit reads at most
        // that many bytes.
        return this.readLimit == -1 ? StreamUtils.readAll(dataSource) : StreamUtils.readFully(dataSource, this.readLimit);
    }

    public int available2() {
        // Each call reads the data source again and builds a fresh stream. Because the stream is
        // fresh, the value returned is the full body length.
        return this.loadStream().available();
    }

    public void close() {
        try {
            ByteArrayInputStream inputStream = this.stream;
            if (inputStream != null) {
                inputStream.close();
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public int read(byte[] bytes, int offset, int length) {
        Objects.requireNonNull(bytes);
        // Returns -1 until available2 has created the stream.
        return this.stream != null ? this.stream.read(bytes, offset, length) : -1;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The declared RuntimeException return type lets callers write "throw sneakyThrow(e)", so
        // the compiler treats that point as the end of the method. The method itself never
        // returns.
        throw (T) thrown;
    }
}
