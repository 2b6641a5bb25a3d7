/*
 * Maps by reporting to a callback, with no way to stop it.
 */
package com.valraro.tfnetworkutils.mappers;

public interface MapperAsyncNotCancelable<Target, Source> {
	void map(Source data, Callback<Target> callback) throws Throwable;
}
