/*
 * Volley request that turns a response body into an instance of a given class with the Simple XML
 * Persister. It can pass the result through a post-processor, and it returns it with cache headers
 * parsed from the response. Both short constructors delegate to the full one with flags 14 and a
 * retry policy of zero retries.
 */
package com.sytanex.Buienradar.requests;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.toolbox.HttpHeaderParser;
import com.valraro.framework.net.RequestObject;
import com.valraro.framework.net.TFPostProcessor;
import com.valraro.framework.net.TFRequest;

import org.simpleframework.xml.Serializer;
import org.simpleframework.xml.core.Persister;

/**
 * Request for returning Object of a predefined xml structure
 */

public class XMLRequest<T> extends TFRequest<T> {

    private final Class<T> type;
    private final TFPostProcessor<T> postProcessor;


    public XMLRequest(RequestObject requestObject, Class<T> type,
                      Response.Listener<T> listener, Response.ErrorListener errorListener) {
        // DefaultRetryPolicy gets the request object's timeout in milliseconds, 0 retries and a
        // backoff multiplier of 1.0, so a timed-out request fails without another attempt.
        this(requestObject, type, listener, errorListener, null,
                14, new DefaultRetryPolicy(requestObject.timeoutMs,
                0, 1.0F));
    }

    public XMLRequest(RequestObject requestObject, Class<T> type,
                      Response.Listener<T> listener, Response.ErrorListener errorListener,
                      TFPostProcessor<T> postProcessor) {
        this(requestObject, type, listener, errorListener,
                postProcessor, 14,
                new DefaultRetryPolicy(requestObject.timeoutMs, 0, 1.0F));
    }

    public XMLRequest(RequestObject requestObject, Class<T> type,
                      Response.Listener<T> listener, Response.ErrorListener errorListener,
                      TFPostProcessor<T> postProcessor, int flags, RetryPolicy policy) {
        super(requestObject, listener, errorListener, flags, policy);
        this.type = type;
        this.postProcessor = postProcessor;
    }

    @Override
    protected Response<T> parseResponse(String json, NetworkResponse response) {
        T resp;
        Serializer s = new Persister();

        try {
            resp = s.read(type, json);
            // Null when the four-argument constructor was used, in which case the parsed object is
            // returned unchanged.
            if (postProcessor != null)
                resp = postProcessor.process(resp);
            return Response.success(resp, HttpHeaderParser.parseCacheHeaders(response));
        } catch (Exception e) {
            return Response.error(new ParseError(e));
        }
    }
}
