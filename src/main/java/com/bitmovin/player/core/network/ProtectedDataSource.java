/*
 * Wraps an HTTP data source so that the application's request callback can rewrite each open and
 * the response callback can replace each response. open builds the request in stages: it adds a
 * user agent, records the request type in the spec's custom data, converts the spec into an
 * HttpRequest (a DrmRequest when a PSSH box is set), then waits for the optional request callback
 * and applies its result before opening the upstream. If the response callback is set and the
 * request type is listed for preprocessing, reads come from a PreprocessedResponseStream;
 * otherwise they go straight to the upstream.
 */
package com.bitmovin.player.core.network;

import android.net.Uri;

import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.api.drm.DrmData;
import com.bitmovin.player.api.drm.DrmRequest;
import com.bitmovin.player.api.network.HttpRequest;
import com.bitmovin.player.api.network.HttpRequestType;
import com.bitmovin.player.api.network.PreprocessHttpRequestCallback;
import com.bitmovin.player.api.network.PreprocessHttpResponseCallback;
import com.bitmovin.player.core.deficiency.ErrorLogger;
import com.bitmovin.player.core.deficiency.SourceWarningType;
import com.bitmovin.player.core.exoplayer.HttpMethodMapper;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import unnamed.CoroutineError;
import unnamed.DataSpec;
import unnamed.DataSpecBuilder;
import unnamed.Function1;
import unnamed.Headers;
import unnamed.HttpDataSource;
import unnamed.MapBuilder;
import unnamed.RequestTypeSetter;
import unnamed.TransferListener;

/**
 * ProtectedDataSource implements a DataSource that is able to read
 * sources with custom [HttpRequestType]s.
 *
 * Depending on the [PlayerConfig.tweaksConfig.httpResponseTypesToPreprocess] it can be added
 * with a [PreprocessedResponseStream] instance that will handle the preprocessing of the
 * HTTP response.
 *
 * Furthermore, it intercepts and analyzes [DataSpec]s that are being opened so that [PreprocessHttpRequestCallback]
 * can be triggered and the [DataSpec] modified according to the requirements.
 */
public final class ProtectedDataSource implements HttpDataSource {

    private final String userAgent;
    private final HttpRequestType requestType;
    private final HttpDataSource upstream;
    private final PlayerConfig playerConfig;
    private final ErrorLogger errorLogger;

    /**
     * Set by each open. It is non-null only while the current response is being preprocessed, and
     * read and close consult it.
     */
    private PreprocessedResponseStream preprocessedStream;
    /**
     * Optional PSSH box. When set, requests are built as a DrmRequest that carries it.
     */
    private byte[] psshBox = null;

    public ProtectedDataSource(
        String userAgent,
        HttpRequestType requestType,
        HttpDataSource upstream,
        PlayerConfig playerConfig,
        ErrorLogger errorLogger
    ) {
        this.userAgent = userAgent;
        this.requestType = requestType;
        this.upstream = upstream;
        this.playerConfig = playerConfig;
        this.errorLogger = errorLogger;
    }

    /**
     * Returns the callback's replacement request, or null when no callback is configured, the
     * callback returns no future, or waiting on the future fails. The call blocks until the future
     * completes. A failure is logged as a general source warning with the current URI, and the
     * unmodified request is then used.
     */
    private HttpRequest preprocessRequest(HttpRequest httpRequest) {
        PreprocessHttpRequestCallback callback =
            this.playerConfig.getNetworkConfig().getPreprocessHttpRequestCallback();

        if (callback != null) {
            Future<HttpRequest> future = callback.preprocessHttpRequest(this.requestType, httpRequest);

            if (future != null) {
                try {
                    return future.get();
                } catch (InterruptedException | ExecutionException cause) {
                    String message =
                        "Could not retrieve preprocessed HTTP request from PreprocessHttpRequestCallback: " + getUri();
                    this.errorLogger.log(SourceWarningType.General, message);
                }
            }
        }

        return null;
    }

    private DataSpec addUserAgent(DataSpec dataSpec) {
        String userAgentHeader = (String) dataSpec.httpRequestHeaders.get("user-agent");
        if (userAgentHeader == null || userAgentHeader.length() <= 0) {
            MapBuilder builder = new MapBuilder(4, 7);
            builder.addAll((Set) dataSpec.httpRequestHeaders.entrySet());
            builder.add("user-agent", this.userAgent);
            Headers headers = builder.build(true);
            DataSpecBuilder dataSpecBuilder = dataSpec.toBuilder();
            dataSpecBuilder.httpRequestHeaders = headers;
            return dataSpecBuilder.build();
        }

        return dataSpec;
    }

    /**
     * Returns custom data that carries the given request type: a copy of the existing data with
     * the type replaced, or new data when none exists.
     */
    public static DataSpecCustomData resolveCustomData(
        HttpRequestType httpRequestType,
        DataSpecCustomData customData
    ) {
        return findOrCreateCustomData(httpRequestType, customData);
    }


    /**
     * See [DataSource.addTransferListener]
     */
    @Override
    public void addTransferListener(TransferListener transferListener) {
        transferListener.getClass();
        this.upstream.addTransferListener(transferListener);
    }

    /**
     * See [DataSource.clearAllRequestProperties]
     */
    @Override
    public void clearAllRequestProperties() {
        this.upstream.clearAllRequestProperties();
    }

    /**
     * See [DataSource.clearRequestProperty]
     */
    @Override
    public void clearRequestProperty(String name) {
        name.getClass();
        this.upstream.clearRequestProperty(name);
    }

    /**
     * See [DataSource.close]
     */
    @Override
    public void close() {
        // The preprocessed stream is closed before the upstream it reads from.
        PreprocessedResponseStream stream = this.preprocessedStream;
        if (stream != null) {
            stream.close();
        }
        this.upstream.close();
    }

    /**
     * See [HttpDataSource.getResponseCode]
     */
    @Override
    public int getResponseCode() {
        return this.upstream.getResponseCode();
    }

    /**
     * See [HttpDataSource.getResponseHeaders]
     */
    @Override
    public Map getResponseHeaders() {
        Map responseHeaders = this.upstream.getResponseHeaders();
        responseHeaders.getClass();
        return responseHeaders;
    }

    /**
     * See [DataSource.getUri]
     */
    @Override
    public Uri getUri() {
        return this.upstream.getUri();
    }

    /**
     * See [DataSource.open]
     *
     * The preprocessable requests will be handled and the preprocessable responses will be
     * wrapped in a [PreprocessedResponseStream].
     */
    @Override
    public long open(DataSpec dataSpec) {
        dataSpec.getClass();
        // The user agent is added before the request is built, so the request callback sees it and
        // can change it. The request type is written into the custom data of the spec that is
        // actually opened.
        DataSpec processedSpec = withRequestType(addUserAgent(dataSpec), requestType);
        HttpRequest originalRequest = toHttpRequest(processedSpec);
        HttpRequest preprocessedRequest = preprocessRequest(originalRequest);
        // Only a non-null result from the callback changes the spec; otherwise the spec from the
        // previous steps is opened.
        processedSpec = (preprocessedRequest != null) ? DataSpecs.apply(processedSpec, preprocessedRequest) : processedSpec;
        long contentLength = this.upstream.open(processedSpec);
        PreprocessHttpResponseCallback callback =
            this.playerConfig.getNetworkConfig().getPreprocessHttpResponseCallback();
        // The response callback applies only to request types listed in the tweaks config. For
        // example, if the set holds one type, requests of every other type read the upstream
        // directly even when a callback is set.
        Set allowedTypes =
            this.playerConfig.getTweaksConfig().getHttpResponseTypesToPreprocess();
        if (!allowedTypes.contains(this.requestType)) {
            callback = null;
        }

        if (callback != null) {
            HttpRequest request =
                (preprocessedRequest != null) ? preprocessedRequest : originalRequest;
            PreprocessedResponseStream stream = new PreprocessedResponseStream(
                request,
                callback,
                this.requestType,
                this.upstream,
                contentLength
            );
            // The length returned to the caller is the stream's value, not the upstream's
            // contentLength.
            long length = stream.available2();
            this.preprocessedStream = stream;
            return length;
        }

        // Clearing the field keeps read from using a stream left over from an earlier open of this
        // instance.
        this.preprocessedStream = null;
        return contentLength;
    }

    /**
     * See [DataSource.read]
     */
    @Override
    public int read(byte[] buffer, int offset, int readLength) {
        buffer.getClass();
        PreprocessedResponseStream stream = this.preprocessedStream;
        return stream != null
            ? stream.read(buffer, offset, readLength)
            : this.upstream.read(buffer, offset, readLength);
    }

    /**
     * See [DataSource.setRequestProperty]
     */
    @Override
    public void setRequestProperty(String name, String value) {
        name.getClass();
        value.getClass();
        // Always throws after the null checks; headers must be changed through the request
        // preprocessing callback instead.
        throw new UnsupportedOperationException("use preprocessHttpRequest to set a custom header");
    }

    private HttpRequest toHttpRequest(DataSpec dataSpec) {
        String uri = dataSpec.uri.toString();
        uri.getClass();
        Map headers = dataSpec.httpRequestHeaders;
        headers.getClass();
        byte[] body = dataSpec.httpBody;
        String method = HttpMethodMapper.toMethodName(dataSpec);
        // Without a PSSH box a plain HttpRequest is built; otherwise the box is attached as DRM
        // data of type PsshBox.
        if (this.psshBox == null) {
            return new HttpRequest(uri, headers, body, method);
        }
        DrmData drmData = new DrmData(this.psshBox, DrmData.Type.PsshBox);
        return new DrmRequest(drmData, uri, headers, body, method);
    }

    /**
     * Replaces the spec's custom data with func applied to the current value. Only null or
     * DataSpecCustomData values are accepted; any other type is reported through
     * CoroutineError.log, and the method then returns null.
     */
    private DataSpec withCustomData(DataSpec dataSpec, Function1 func) {
        Object customData = dataSpec.customData;
        if (customData == null || customData instanceof DataSpecCustomData) {
            DataSpecBuilder builder = dataSpec.toBuilder();
            builder.customData = func.invoke(customData);
            return builder.build();
        }
        CoroutineError.log("DataSpec customData must be of type DataSpecCustomData");
        return null;
    }

    private DataSpec withRequestType(DataSpec dataSpec, HttpRequestType httpRequestType) {
        // The setter receives the existing custom data and stores its result, so this source's
        // request type ends up on the opened spec.
        return withCustomData(dataSpec, new RequestTypeSetter(httpRequestType, 25));
    }

    private static final DataSpecCustomData findOrCreateCustomData(
            HttpRequestType httpRequestType,
            DataSpecCustomData existing
    ) {
        if (existing != null) {
            DataSpecCustomData result = existing.withRequestType(httpRequestType);
            if (result != null) {
                return result;
            }
        }
        return new DataSpecCustomData(httpRequestType);
    }

    /**
     * Must be called before open to affect the request, because toHttpRequest reads the box during
     * open.
     */
    public final void setPsshBox(byte[] bytes) {
        this.psshBox = bytes;
    }


}
