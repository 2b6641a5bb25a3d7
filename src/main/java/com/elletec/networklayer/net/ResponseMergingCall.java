package com.elletec.networklayer.net;

import android.support.annotation.Nullable;

import com.elletec.networklayer.pojo.rtl.Response;

import java.io.IOException;

import okhttp3.Request;

import retrofit2.Call;
import retrofit2.Callback;

/**
 * Delegating Call that merges the new page into the previous response, then builds the structure.
 */
public class ResponseMergingCall implements Call<Response> {
    private final Call<Response> delegate;
    @Nullable
    private final Response previousResponse;

    /**
     * previousResponse may be null on the first page and is passed to merge as is.
     */
    public ResponseMergingCall(Call<Response> delegate,@Nullable Response previousResponse) {
        this.previousResponse = previousResponse;
        this.delegate = delegate;
    }

    @Override
    public retrofit2.Response<Response> execute() throws IOException {
        // Only enqueue merges; execute returns the delegate's body unmerged.
        return delegate.execute();
    }

    @Override
    public void enqueue(Callback<Response> callback) {
        delegate.enqueue(new Callback<Response>() {
            @Override
            public void onResponse(Call<Response> call, retrofit2.Response<Response> response) {
                if (response.body() != null) {
                    // Merge must come before buildStructure so the structure covers the combined
                    // data.
                    response.body().merge(previousResponse);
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
        // Clones share the same previousResponse object rather than a copy.
        return new ResponseMergingCall(delegate.clone(), previousResponse);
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
