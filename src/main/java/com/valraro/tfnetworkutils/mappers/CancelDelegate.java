/*
 * Forwards cancel to a target that can be set after the delegate is handed out; cancelling before
 * any target is set does nothing.
 */
package com.valraro.tfnetworkutils.mappers;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public class CancelDelegate implements Cancelable {

	private Cancelable target;

	public CancelDelegate setWhenNotNull(@Nullable Cancelable cancelable) {
		if (cancelable != null) {
			setTarget(cancelable);
		}
		return this;
	}

	public void setTarget(@NonNull Cancelable cancelable) {
		target = cancelable;
	}

	@Override
	public void cancel() {
		if (target != null) target.cancel();
	}
}
