/*
 * Copies the fields of a possibly rewritten HttpRequest back onto a DataSpec. The URL, method,
 * body and headers replace the old values, while the builder copy keeps the spec's other fields.
 */
package com.bitmovin.player.core.network;

import com.bitmovin.player.api.network.HttpRequest;
import com.bitmovin.player.core.exoplayer.HttpMethodMapper;
import com.bitmovin.player.core.source.DataSourceUrl;

import java.util.Map;

import unnamed.DataSpec;
import unnamed.DataSpecBuilder;
import unnamed.MapConstants;

public abstract class DataSpecs {

    public static final DataSpec apply(DataSpec dataSpec, HttpRequest request) {
        return applyRequest(dataSpec, request);
    }

    private static final DataSpec applyRequest(DataSpec dataSpec, HttpRequest request) {
        DataSpecBuilder builder = dataSpec.toBuilder();

        String url = request.getUrl();
        url.getClass();
        builder.uri = DataSourceUrl.parse(url);
        String method = request.getMethod();
        method.getClass();
        // The method name string is converted through HttpMethodMapper into the method code that
        // the DataSpec stores.
        builder.httpMethod = HttpMethodMapper.toMethodCode(method);
        builder.httpBody = request.getBody();
        Map<String, String> headers = request.getHeaders();
        Map<String, String> untypedHeaders = (Map) headers;
        // A request with null headers yields an empty header map, so the built spec never carries
        // null headers.
        Map<String, String> servedHeaders = untypedHeaders == null ? MapConstants.EMPTY_MAP : untypedHeaders;
        builder.httpRequestHeaders = servedHeaders;
        return builder.build();
    }

}
