/*
 * Wraps an HTTP data source to record one TransferMetrics per open-close cycle and forwards all
 * other calls unchanged. open creates fresh metrics with the requested URL and start time, then
 * stores the final URI and response code; read adds each chunk's byte count; close stamps the end
 * time and hands the metrics to the listener. Any exception from open, read or close marks the
 * metrics unsuccessful before it is rethrown, so the listener sees the failure. open must run
 * before read or close, because both use the metrics that open creates.
 */
package com.bitmovin.player.core.network;

import android.net.Uri;

import com.bitmovin.player.api.network.HttpRequestType;

import java.util.Map;

import unnamed.DataSpec;
import unnamed.HttpDataSource;
import unnamed.InvalidResponseCodeException;
import unnamed.TransferListener;

public class MetricsDataSource implements HttpDataSource {

    private final HttpRequestType requestType;
    private final HttpDataSource upstream;
    private Listener listener;
    private TransferMetrics metrics;

    public MetricsDataSource(HttpRequestType requestType, HttpDataSource dataSource, Listener listener) {
        this.requestType = requestType;
        this.upstream = dataSource;
        this.listener = listener;
    }

    @Override
    public void addTransferListener(TransferListener transferListener) {
        this.upstream.addTransferListener(transferListener);
    }

    @Override
    public void clearAllRequestProperties() {
        this.upstream.clearAllRequestProperties();
    }

    @Override
    public void clearRequestProperty(String s) {
        this.upstream.clearRequestProperty(s);
    }

    @Override
    public void close() {
        try {
            this.upstream.close();
        } catch (Exception exception) {
            this.metrics.setSuccessful(false);
            throw exception;
        } finally {
            // The finally block runs whether or not the upstream close throws, so the listener is
            // notified once per close with the end time set, even for failed transfers.
            this.metrics.setEndTimeMs(System.currentTimeMillis());
            Listener listener = this.listener;
            if (listener != null) {
                listener.onRequestFinished(this, this.metrics);
            }
        }
    }

    @Override
    public int getResponseCode() {
        return this.upstream.getResponseCode();
    }

    @Override
    public Map getResponseHeaders() {
        return this.upstream.getResponseHeaders();
    }

    @Override
    public Uri getUri() {
        return this.upstream.getUri();
    }

    @Override
    public long open(DataSpec dataSpec) {
        try {
            // Metrics are replaced on every open, so each request reported to the listener starts
            // with zero bytes and success set to true.
            this.metrics = new TransferMetrics(this.requestType, dataSpec.uri.toString(), System.currentTimeMillis());
            try {
                // lets the checked exception be caught although open() does not declare it
                if (false) {
                    throw (InvalidResponseCodeException) null;
                }
                long length = this.upstream.open(dataSpec);
                this.metrics.setUrl(this.upstream.getUri().toString());
                // Negative codes from the upstream are reported as 0; for example, -1 becomes 0.
                int responseCode = Math.max(0, this.upstream.getResponseCode());
                this.metrics.setResponseCode(responseCode);
                return length;
            } catch (InvalidResponseCodeException invalidResponseCodeException) {
                this.metrics.setSuccessful(false);
                // For a rejected response the code is taken from the exception, because open did
                // not return normally.
                this.metrics.setResponseCode(invalidResponseCodeException.responseCode);
                throw invalidResponseCodeException;
            } catch (Exception exception) {
                this.metrics.setSuccessful(false);
                throw exception;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public int read(byte[] bArr, int i, int i2) {
        try {
            int read = this.upstream.read(bArr, i, i2);
            // Negative read results such as -1 add nothing. For example, reads of 512, 300 and -1
            // leave 812 bytes counted.
            this.metrics.addBytesTransferred(Math.max(read, 0));
            return read;
        } catch (Exception exception) {
            this.metrics.setSuccessful(false);
            throw exception;
        }
    }

    @Override
    public void setRequestProperty(String s, String s2) {
        this.upstream.setRequestProperty(s, s2);
    }

    // rethrows any throwable unchanged without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public interface Listener {

        void onRequestFinished(MetricsDataSource metricsDataSource, TransferMetrics transferMetrics);
    }
}
