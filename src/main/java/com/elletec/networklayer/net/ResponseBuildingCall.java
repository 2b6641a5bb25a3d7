package com.elletec.networklayer.net;

import com.elletec.networklayer.pojo.rtl.Response;

import java.io.IOException;

import okhttp3.Request;

import retrofit2.Call;
import retrofit2.Callback;

/**
 * Delegating Call that runs buildStructure on the body before handing an enqueued response on.
 */
public class ResponseBuildingCall implements Call<Response> {
    private final Call<Response> delegate;

    public ResponseBuildingCall(Call<Response> delegate) {
        this.delegate = delegate;
    }

    /**
     * Only enqueue builds the structure; execute returns the delegate's body untouched.
     */
    @Override
    public retrofit2.Response<Response> execute() throws IOException {
        return delegate.execute();
    }

    @Override
    public void enqueue(Callback<Response> callback) {
        delegate.enqueue(new Callback<Response>() {
            @Override
            public void onResponse(Call<Response> call, retrofit2.Response<Response> response) {
                // Error responses have no body, so they pass through unchanged.
                if (response.body() != null) {
                    response.body().buildStructure();
                }

                callback.onResponse(call, response);
            }

            @Override
            public void onFailure(Call<Response> call, Throwable throwable) {
                callback.onFailure(call, throwable);

            }
        });
    }

    @Override
    public boolean isExecuted() {
        return delegate.isExecuted();
    }

    @Override
    public void cancel() {
        delegate.cancel();
    }

    @Override
    public boolean isCanceled() {
        return delegate.isCanceled();
    }

    @Override
    public Call<Response> clone() {
        // Wraps the clone so a retried call still builds its structure.
        return new ResponseBuildingCall(delegate.clone());
    }

    @Override
    public Request request() {
        return delegate.request();
    }

    @Override
    public okio.Timeout timeout() {
        return delegate.timeout();
    }
}
