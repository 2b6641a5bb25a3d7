/*
 * Base for callback-based mappers; mapInternal hands any returned Cancelable to the
 * CancelDelegate, so cancelling the delegate stops the mapping, and a null return keeps the
 * earlier target.
 */
package com.valraro.tfnetworkutils.mappers;

import android.support.annotation.Nullable;

public abstract class MapperAsync<Target, Source> {
	private final CancelDelegate cancelDelegate;

	protected MapperAsync(CancelDelegate cancelDelegate) {
		this.cancelDelegate = cancelDelegate;
	}

	protected void mapInternal(Source data, Callback<Target> callback) {
		Cancelable cancelable = map(data, callback);
		if (cancelable != null) cancelDelegate.setTarget(cancelable);
	}

	@Nullable
	public abstract Cancelable map(Source data, Callback<Target> callback);
}
