/*
 * Receives either a result value or a failure from an operation.
 */
package com.valraro.tfnetworkutils.mappers;

public interface Callback<T> {
	void onSuccess(T data);

	void onError(Throwable t);
}
