/*
 * Wraps a Retrofit Call as a Cancelable; cancel forwards directly to the wrapped call's cancel.
 */
package com.elletec.networklayer.utils;

import com.elletec.networklayer.async.Cancelable;

import retrofit2.Call;

public class RetrofitCancelable implements Cancelable {

    private final Call<?> call;

    public RetrofitCancelable(Call<?> call) {
        this.call = call;
    }

    @Override
    public void cancel() {
        call.cancel();
    }
}
