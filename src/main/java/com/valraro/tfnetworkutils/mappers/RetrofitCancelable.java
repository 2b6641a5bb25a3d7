/*
 * Adapts a Retrofit Call to Cancelable, so cancel aborts that call.
 */
package com.valraro.tfnetworkutils.mappers;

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
