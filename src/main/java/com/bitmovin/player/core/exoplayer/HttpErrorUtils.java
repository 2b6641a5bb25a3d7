/*
 * Converts a failed load's details into the player's public network types for use by the load
 * error policy. toHttpRequest rebuilds an HttpRequest from the load event's data spec, URI and
 * headers. getRequestType reads the request type stored in a data spec's custom data.
 * isStatusCodeFallback tests an error's HTTP status against a configured list, and each public
 * method only delegates to a private one.
 */
package com.bitmovin.player.core.exoplayer;

import com.bitmovin.player.api.network.HttpRequest;
import com.bitmovin.player.api.network.HttpRequestType;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.dp4;
import unnamed.f06;
import unnamed.fo5;
import unnamed.g77;
import unnamed.ho5;
import unnamed.km1;
import unnamed.zc2;
import unnamed.zo4;

public abstract class HttpErrorUtils {
    public static final boolean isStatusCodeFallback(IOException error, List statusCodes) {
        return matchesStatusCode(error, statusCodes);
    }

    private static final boolean matchesStatusCode(IOException error, List statusCodes) {
        // Only a dp4 error carries a status; any other IOException passes null as the code to the
        // km1.A0 check.
        dp4 httpError = error instanceof dp4 ? (dp4)error : null;
        return km1.A0(statusCodes, httpError != null ? Integer.valueOf(httpError.k) : null);
    }

    private static final HttpRequest buildHttpRequest(fo5 loadErrorInfo) {
        zc2 dataSpec = loadErrorInfo.a.a;
        dataSpec.getClass();
        // The method name comes from the data spec's numeric method via HttpMethodMapper, so an
        // unrecognised value becomes GET.
        String method = HttpMethodMapper.toMethodName(dataSpec);
        ho5 loadEventInfo = loadErrorInfo.a;
        Map headers = loadEventInfo.c;
        headers.getClass();
        String url = loadEventInfo.b.toString();

        ArrayList headerPairs = new ArrayList(headers.size());
        for (Map.Entry entry : (Set<Map.Entry>) headers.entrySet()) {
            Object key = entry.getKey();
            Object values = entry.getValue();
            values.getClass();
            // A header with several values is flattened into one string with "," as the separator,
            // so the resulting map holds one string per header name.
            String value = km1.K0((Iterable)values, ",", null, null, 0, null, 62);

            headerPairs.add(new g77(key, value));
        }

        Map headerMap = f06.J(headerPairs);

        return new HttpRequest(url, headerMap, null, method);
    }

    private static final HttpRequestType resolveRequestType(fo5 loadErrorInfo) {
        IOException error = loadErrorInfo.b;
        com.bitmovin.player.core.network.DataSpecCustomData customData = null;
        zo4 dataSourceError = error instanceof zo4 ? (zo4)error : null;
        zc2 originalDataSpec;
        // The data spec attached to a zo4 error is preferred when present; otherwise the load
        // event's data spec is used.
        if (dataSourceError == null || (originalDataSpec = dataSourceError.i) == null) {
            originalDataSpec = loadErrorInfo.a.a;
            originalDataSpec.getClass();
        }

        Object customDataObject = originalDataSpec.j;
        if (customDataObject instanceof com.bitmovin.player.core.network.DataSpecCustomData) {
            customData = (com.bitmovin.player.core.network.DataSpecCustomData)customDataObject;
        }

        // Falls back to Unknown when there is no custom data, when the custom data is another
        // type, or when it holds a null request type.
        if (customData != null) {
            HttpRequestType requestType = customData.getRequestType();
            if (requestType != null) {
                return requestType;
            }
        }

        return HttpRequestType.Unknown;
    }

    public static final HttpRequest toHttpRequest(fo5 loadErrorInfo) {
        return buildHttpRequest(loadErrorInfo);
    }

    public static final HttpRequestType getRequestType(fo5 loadErrorInfo) {
        return resolveRequestType(loadErrorInfo);
    }
}
