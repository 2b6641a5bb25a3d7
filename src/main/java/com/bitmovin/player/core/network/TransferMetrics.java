/*
 * Mutable record of one HTTP transfer. The request type, requested URL and start time are fixed at
 * construction; the final URL, response code, byte count, end time and success flag are filled in
 * as the transfer proceeds. successful starts as true and stays true unless setSuccessful changes
 * it.
 */
package com.bitmovin.player.core.network;

import com.bitmovin.player.api.network.HttpRequestType;

public class TransferMetrics {

    private HttpRequestType requestType;
    private String requestUrl;
    private long bytesTransferred;
    private long startTimeMs;
    private long endTimeMs;
    private String url;
    private int responseCode;
    private boolean successful;

    public TransferMetrics(HttpRequestType requestType, String requestUrl, long startTimeMs) {
        this.requestType = requestType;
        this.requestUrl = requestUrl;
        this.startTimeMs = startTimeMs;
        this.successful = true;
    }

    public void addBytesTransferred(int size) {
        // Counts accumulate across reads, and the long field can hold totals above the int range.
        bytesTransferred += size;
    }

    /**
     * Meaningful only once setEndTimeMs has run. For example, a start of 1000 and an end of 1250
     * give 250 ms.
     */
    public long getDurationMs() {
        return this.endTimeMs - this.startTimeMs;
    }

    public String getUrl() {
        return url;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public HttpRequestType getRequestType() {
        return requestType;
    }

    public String getRequestUrl() {
        return requestUrl;
    }

    public boolean isSuccessful() {
        return successful;
    }

    public void setResponseCode(int responseCode) {
        this.responseCode = responseCode;
    }

    public void setEndTimeMs(long endTimeMs) {
        this.endTimeMs = endTimeMs;
    }

    public long getBytesTransferred() {
        return bytesTransferred;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setSuccessful(boolean successful) {
        this.successful = successful;
    }

}
